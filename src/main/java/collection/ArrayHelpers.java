/*
 * Static helpers over sorted long key arrays: idealSize picks grown capacities and binarySearch
 * finds keys, returning a negative code that callers undo with ~.
 */
package collection;

/**
 * Shared empty arrays, capacity rounding and the binary search over the used part of a sorted key
 * array, for LongSparseMap.
 */
final class ArrayHelpers {
    static final long[] EMPTY_LONGS = new long[0];
    static final Object[] EMPTY_OBJECTS = new Object[0];

    private ArrayHelpers() {
    }

    /**
     * Rounds a capacity of at least need longs up so the array fills an allocation of
     * (1 << i) - 12 bytes, which spares a regrowth on every put.
     */
    static int idealSize(int need) {
        int bytes = need * 8;
        for (int i = 4; i < 32; i++) {
            if (bytes <= (1 << i) - 12) {
                // For need 3 the 24 bytes first fit at i=6, giving (64-12)/8 = 6 longs; need 0
                // gives (16-12)/8 = 0.
                return ((1 << i) - 12) / 8;
            }
        }
        return need;
    }

    /**
     * Searches keys[0, size) for key. Returns its index, or ~insertionPoint (a negative value)
     * when it is absent.
     */
    static int binarySearch(long[] keys, int size, long key) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint correct even when lo+hi overflows int.
            int mid = (lo + hi) >>> 1;
            long midKey = keys[mid];
            if (midKey < key) {
                lo = mid + 1;
            } else if (midKey > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // lo is where the key would go: searching 5 in {2,4,6,7} ends with lo=2 and returns ~2 =
        // -3.
        return ~lo;
    }
}
