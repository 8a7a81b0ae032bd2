/*
 * Maps long keys to objects using two parallel arrays kept sorted by key, so lookups are binary
 * searches over the first size slots. Removal is lazy: delete overwrites the value with the shared
 * DELETED marker and sets garbage, and gc later slides live entries down to close the gaps.
 * Methods that expose positions (size, indexOfKey, keyAt, valueAt) run gc first so their indexes
 * count only live entries. get and insert search across marked slots, whose keys still keep the
 * order.
 */
package collection;

public class LongSparseMap implements Cloneable {
    /**
     * Sentinel compared by identity; null cannot serve as the marker, because put accepts null as
     * an ordinary value.
     */
    private static final Object DELETED = new Object();
    /**
     * Set by delete and reset by gc and clear; while it is true, positions below size may include
     * marked slots.
     */
    private boolean garbage = false;

    private long[] keys;
    private Object[] values;
    private int size;

    public LongSparseMap() {
        // Default starting capacity of 10, passed through idealSize like any other nonzero
        // request.
        this(10);
    }

    // Compacts the arrays, dropping entries marked as deleted.
    private void gc() {
        int n = this.size;
        long[] keysX = this.keys;
        Object[] valuesX = this.values;
        // o is the write position; live entries are copied down to it in their existing order,
        // which keeps the keys sorted.
        int o = 0;

        for (int i = 0; i < n; i++) {
            Object val = valuesX[i];
            if (val != DELETED) {
                if (i != o) {
                    keysX[o] = keysX[i];
                    valuesX[o] = val;
                    // Nulls the vacated value slot so the moved reference isn't held twice; keys
                    // past the new size stay as stale numbers that nothing reads.
                    valuesX[i] = null;
                }
                o++;
            }
        }

        this.garbage = false;
        // Example: keys [1,2,3] with values [a,DELETED,c] and size 3 become keys [1,3,...] with
        // values [a,c,null] and size 2.
        this.size = o;
    }

    public void put(long key, Object value) {
        int i = this.size;
        // The fast path is only for a key greater than the current last key; an equal or smaller
        // key needs a search, so it goes to insert, which also replaces an existing value.
        if (i != 0 && key <= this.keys[i - 1]) {
            this.insert(key, value);
        } else {
            // Compacting a full array first may free room and avoid growing it.
            if (this.garbage && this.size >= this.keys.length) {
                this.gc();
            }

            i = this.size;
            if (i >= this.keys.length) {
                // Growth copies the whole old arrays; e.g. a full array of 10 is replaced by one
                // of idealSize(11) slots, and the new entry lands at index 10.
                int n = ArrayHelpers.idealSize(i + 1);
                long[] nkeys = new long[n];
                Object[] nvalues = new Object[n];

                System.arraycopy(this.keys, 0, nkeys, 0, this.keys.length);
                System.arraycopy(this.values, 0, nvalues, 0, this.values.length);

                this.keys = nkeys;
                this.values = nvalues;
            }

            this.keys[i] = key;
            this.values[i] = value;
            this.size = i + 1;
        }
    }

    public void clear() {
        int n = this.size;
        Object[] values = this.values;

        for(int i = 0; i < n; ++i) {
            // Drops value references so they can be collected; keys are left in place because size
            // 0 hides them.
            values[i] = null;
        }

        this.size = 0;
        this.garbage = false;
    }

    @Override
    public LongSparseMap clone() {
        try {
            LongSparseMap clone = (LongSparseMap)super.clone();
            // Array clones give the copy its own key and value arrays, so later puts or deletes on
            // either map don't affect the other; stored values themselves are shared.
            clone.keys = this.keys.clone();
            clone.values = this.values.clone();
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public Object get(long key) {
        return getOrDefault(key, null);
    }

    public Object getOrDefault(long key, Object valueIfKeyNotFound) {
        // Searches without compacting: marked slots keep their keys, so the order holds, and a hit
        // on a DELETED slot is reported as absent.
        int i = ArrayHelpers.binarySearch(this.keys, this.size, key);
        if (i >= 0 && this.values[i] != DELETED) {
            return this.values[i];
        } else {
            return valueIfKeyNotFound;
        }
    }

    public int indexOfKey(long key) {
        // Compacting first makes the returned index usable with keyAt and valueAt.
        if (this.garbage) {
            this.gc();
        }

        return ArrayHelpers.binarySearch(this.keys, this.size, key);
    }

    public long keyAt(int index) {
        if (this.garbage) {
            this.gc();
        }

        return this.keys[index];
    }

    public void insert(long key, Object value) {
        int i = ArrayHelpers.binarySearch(this.keys, this.size, key);
        if (i >= 0) {
            // An existing key, even one marked DELETED, is overwritten in place; garbage keeps its
            // current value.
            this.values[i] = value;
        } else {
            // A negative search result is the complement of the insertion point, e.g. -3 becomes
            // 2.
            i = ~i;
            // Reusing a DELETED slot at the insertion point keeps the order, since its key is the
            // first stored key larger than the new one.
            if (i < this.size && this.values[i] == DELETED) {
                this.keys[i] = key;
                this.values[i] = value;
            } else {
                if (this.garbage && this.size >= this.keys.length) {
                    this.gc();
                    // Compaction moved entries, so the insertion point is searched for again.
                    i = ~ArrayHelpers.binarySearch(this.keys, this.size, key);
                }

                if (this.size >= this.keys.length) {
                    int n = ArrayHelpers.idealSize(this.size + 1);
                    long[] nkeys = new long[n];
                    Object[] nvalues = new Object[n];

                    System.arraycopy(this.keys, 0, nkeys, 0, this.keys.length);
                    System.arraycopy(this.values, 0, nvalues, 0, this.values.length);

                    this.keys = nkeys;
                    this.values = nvalues;
                }

                // Shifts the tail one slot right to open index i; skipped when appending at the
                // end.
                if (this.size - i != 0) {
                    System.arraycopy(this.keys, i, this.keys, i + 1, this.size - i);
                    System.arraycopy(this.values, i, this.values, i + 1, this.size - i);
                }

                this.keys[i] = key;
                this.values[i] = value;
                ++this.size;
            }
        }
    }

    public void delete(long key) {
        int i = ArrayHelpers.binarySearch(this.keys, this.size, key);
        if (i >= 0 && this.values[i] != DELETED) {
            // Only marked: the key stays so searches still land here, and a second delete of the
            // same key does nothing.
            this.values[i] = DELETED;
            this.garbage = true;
        }
    }

    public int size() {
        if (this.garbage) {
            this.gc();
        }

        return this.size;
    }

    public Object valueAt(int index) {
        if (this.garbage) {
            this.gc();
        }

        return this.values[index];
    }

    @Override
    public String toString() {
        // size() compacts first, so the loop below sees only live entries and keyAt and valueAt
        // find nothing left to compact.
        if (this.size() <= 0) {
            return "{}";
        }
        // Initial capacity allows roughly 28 characters per entry.
        StringBuilder buffer = new StringBuilder(this.size * 28);
        buffer.append('{');

        for(int i = 0; i < this.size; ++i) {
            if (i > 0) {
                buffer.append(", ");
            }

            long key = this.keyAt(i);
            buffer.append(key);
            buffer.append('=');
            Object value = this.valueAt(i);
            // A map stored inside itself prints as a placeholder instead of recursing without end.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }

        buffer.append('}');
        return buffer.toString();
    }

    public LongSparseMap(int size) {
        // Capacity 0 takes the ArrayHelpers empty arrays, so the first put has to grow them.
        if (size == 0) {
            this.keys = ArrayHelpers.EMPTY_LONGS;
            this.values = ArrayHelpers.EMPTY_OBJECTS;
        } else {
            size = ArrayHelpers.idealSize(size);
            this.keys = new long[size];
            this.values = new Object[size];
        }

    }
}
