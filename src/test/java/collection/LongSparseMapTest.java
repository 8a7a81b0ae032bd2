/*
 * Tests LongSparseMap through put, insert, delete, lookups, clone and clear. It checks the order
 * of keys by index after the backing arrays grow and after deleted slots are reused or compacted.
 */
package collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LongSparseMapTest {
    @Test
    public void keepsKeysSortedAcrossGrowth() {
        LongSparseMap map = new LongSparseMap(0);
        // Puts 40, 38 down to 2, twenty keys in descending order, so each lands at the front while
        // the arrays grow from capacity 0.
        for (long key = 40; key > 0; key -= 2) {
            map.put(key, "v" + key);
        }
        map.put(41, "v41");
        map.put(7, "v7");
        map.put(40, "new");

        // Twenty even keys plus 41 and 7; putting 40 again only replaces its value, so the size is
        // 22 and 7 sits at index 3, after 2, 4 and 6.
        assertEquals(22, map.size());
        assertEquals(2L, map.keyAt(0));
        assertEquals(7L, map.keyAt(3));
        assertEquals("v41", map.valueAt(21));
        assertEquals("new", map.get(40));
        assertNull(map.get(5));
        assertEquals("none", map.getOrDefault(5, "none"));
        assertEquals(3, map.indexOfKey(7));
        // 5 would go between 4 and 6, at index 2.
        assertEquals(~2, map.indexOfKey(5));

        LongSparseMap copy = map.clone();
        map.clear();
        assertEquals(0, map.size());
        assertEquals("{}", map.toString());
        assertEquals(22, copy.size());
        assertEquals("v7", copy.get(7));
    }

    @Test
    public void deletedEntriesAreSkippedAndCompacted() {
        LongSparseMap map = new LongSparseMap();
        for (long key = 1; key <= 14; key++) {
            map.put(key * 10, key);
        }
        map.delete(20);
        map.delete(30);
        map.delete(99);
        assertNull(map.get(20));

        // 15 takes the deleted slot of 20; 35 finds the array full, so gc drops 30 to make room.
        map.put(15, "reused");
        map.insert(35, "in");
        // Fourteen keys, minus 20 and 30, plus 15 and 35; deleting the absent 99 changes nothing.
        assertEquals(14, map.size());
        assertEquals("reused", map.valueAt(1));
        assertEquals(35L, map.keyAt(2));
        assertEquals(3, map.indexOfKey(40));
        assertTrue(map.toString().startsWith("{10=1, 15=reused, 35=in, 40=4, "));
    }
}
