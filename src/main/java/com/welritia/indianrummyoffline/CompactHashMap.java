/*
 * Implements a Map with three parallel arrays (entries, keys and valueArray) filled densely from
 * index 0 to elementCount - 1, plus a bucket table whose slots hold 1-based entry indices, with 0
 * meaning empty. Each entries word packs the key's hash bits above the mask with the 1-based index
 * of the next entry in the same bucket, so bucket chains need no node objects. The arrays are
 * allocated on the first put and sized from metadata. When put finds 9 or more entries already in
 * one bucket, every mapping moves into a LinkedHashMap kept in table, and the map methods forward
 * to it until clear resets the table.
 */
package com.welritia.indianrummyoffline;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * CompactHashMap is an implementation of a Map. All optional operations (adding and removing) are
 * supported. Keys and values can be any objects.
 */
public final class CompactHashMap extends AbstractMap implements Serializable {

    // Returned by removeHelper when the key is absent
    public static final Object NOT_FOUND = new Object();

    /**
     * The low bits (inside the mask) hold the next entry's index plus one, with 0 ending the
     * chain, and the high bits hold the key's hash outside the mask. Example with mask 3: hash
     * 0x2E whose next entry is index 0 is stored as 0x2C | 1 = 0x2D.
     */
    public transient int[] entries;

    /**
     * The hash table: null before the first insertion, an array of bucket heads, or a Map delegate
     * once a bucket grew too long.
     */
    public transient Object table;

    /**
     * These hold the key and value of entry i at index i; slots from elementCount onward stay null
     * because removal and clear null them.
     */
    public transient Object[] keys;
    public transient Object[] valueArray;

    /**
     * The three views are built on first request and cached; like the arrays, they are transient
     * and are not serialized.
     */
    public transient MapCollectionView keySetView;

    /** Number of entries stored in the arrays. */
    public transient int elementCount;

    public transient MapCollectionView entrySetView;
    public transient MapValuesView valuesView;

    /**
     * Holds the expected size until the arrays are allocated. Afterwards the low 5 bits store the
     * number of mask bits of the table and the higher bits count modifications.
     */
    public transient int metadata = EventLog.constrainSize(3, 1);

    /**
     * Reads back what writeObject wrote: a count, then that many key/value pairs, each reinserted
     * with put because the table and arrays are transient. A negative count raises
     * InvalidObjectException.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        int size = stream.readInt();
        if (size < 0) {
            throw new InvalidObjectException("Invalid size: " + size);
        }
        if (!(size >= 0)) {
            throw new IllegalArgumentException("Expected size must be >= 0");
        }
        // Save the expected size for the first allocation in put()
        metadata = EventLog.constrainSize(size, 1);
        for (int i = 0; i < size; i++) {
            put(stream.readObject(), stream.readObject());
        }
    }

    /**
     * Writes the size, then each key followed by its value, iterating the delegate when one exists
     * and the arrays otherwise.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        stream.writeInt(size());
        Map delegate = getDelegate();
        Iterator entryIterator;
        if (delegate != null) {
            entryIterator = delegate.entrySet().iterator();
        } else {
            entryIterator = new CompactHashMapIterator(this, 1);
        }
        while (entryIterator.hasNext()) {
            Map.Entry e = (Map.Entry) entryIterator.next();
            stream.writeObject(e.getKey());
            stream.writeObject(e.getValue());
        }
    }

    /**
     * Throws NullPointerException while keys is null, which is before the first put and after the
     * switch to a delegate; getEntries and getValues behave the same way.
     */
    public final Object[] getKeys() {
        return Objects.requireNonNull(keys);
    }

    public final Map getDelegate() {
        Object table = this.table;
        return (table instanceof Map) ? (Map) table : null;
    }

    /**
     * Finds the array index of key, or returns -1, when no delegate is in use; the stored hash
     * prefix is compared first, so equals runs only on entries whose high bits match.
     */
    public final int indexOf(Object key) {
        if (isUninitialized()) {
            return -1;
        }
        int hash = CompactHashing.hash(key);
        // The low 5 bits of metadata give the mask width; for example, 4 gives mask 15.
        int mask = (1 << (metadata & 31)) - 1;
        Object table = this.table;
        Objects.requireNonNull(table);
        int next = CompactHashing.tableGet(hash & mask, table);
        if (next == 0) {
            return -1;
        }
        int hashPrefix = hash & ~mask;
        do {
            // Chain pointers are 1-based so that 0 can mark the end of a chain.
            int nextIndex = next - 1;
            int entry = getEntries()[nextIndex];
            if ((entry & ~mask) == hashPrefix && EventLog.equal(key, keyAt(nextIndex))) {
                return nextIndex;
            }
            next = entry & mask;
        } while (next != 0);
        return -1;
    }

    public final Object keyAt(int index) {
        return getKeys()[index];
    }

    public final boolean isUninitialized() {
        return table == null;
    }

    /**
     * Fills the hole at entryIndex by moving the last live entry into it and repointing the one
     * link that referred to that entry. It reads the last index from size(), so it must run before
     * elementCount is decremented.
     */
    public final void removeEntry(int entryIndex, int mask) {
        Object oldTable = this.table;
        Objects.requireNonNull(oldTable);
        int[] entries = getEntries();
        Object[] keys = getKeys();
        Object[] values = getValues();

        int oldEntry;
        int oldNext;

        int lastEntryIndex = size() - 1;
        if (entryIndex < lastEntryIndex) {
            // Move the last entry into the freed slot
            Object oldKey = keys[entryIndex] = keys[lastEntryIndex];
            values[entryIndex] = values[lastEntryIndex];

            keys[lastEntryIndex] = null;
            values[lastEntryIndex] = null;

            entries[entryIndex] = entries[lastEntryIndex];
            entries[lastEntryIndex] = 0;

            // The moved key's bucket is recomputed from its hash, since entries keeps only the
            // bits above the mask.
            oldEntry = CompactHashing.hash(oldKey) & mask;
            oldNext = CompactHashing.tableGet(oldEntry, oldTable);
            int lastNext = lastEntryIndex + 1;
            if (oldNext == lastNext) {
                // The moved entry is the first in its bucket
                CompactHashing.tableSet(oldEntry, entryIndex + 1, oldTable);
                return;
            }

            // Find the entry whose next pointer refers to the moved entry and repoint it
            oldEntry = oldNext - 1;
            oldNext = entries[oldEntry] & mask;
            while (oldNext != lastNext) {
                oldEntry = oldNext - 1;
                oldNext = entries[oldEntry] & mask;
            }
            // Only the low pointer bits change and the hash prefix is kept. Example: with
            // entryIndex 1 and lastEntryIndex 3, a pointer of 4 becomes 2.
            entries[oldEntry] = ((entryIndex + 1) & mask) | (entries[oldEntry] & ~mask);
        } else {
            // Removing the last entry moves nothing, so no link needs repointing.
            keys[entryIndex] = null;
            values[entryIndex] = null;
            entries[entryIndex] = 0;
        }
    }

    /**
     * Returns the removed value or NOT_FOUND, so a stored null can be told apart from an absent
     * key; CompactHashing.remove supplies the index before the arrays are compacted.
     */
    public final Object removeHelper(Object key) {
        if (isUninitialized()) {
            return NOT_FOUND;
        }
        int mask = (1 << (metadata & 31)) - 1;
        Object table = this.table;
        Objects.requireNonNull(table);
        int index = CompactHashing.remove(key, null, mask, table, getEntries(), getKeys(), null);
        if (index == -1) {
            return NOT_FOUND;
        }
        Object moveMe = valueAt(index);
        removeEntry(index, mask);
        elementCount--;
        // Adding 32 bumps the modification count in the high bits without changing the 5 mask
        // bits.
        metadata += 32;
        return moveMe;
    }

    public final int[] getEntries() {
        return Objects.requireNonNull(entries);
    }

    public final Object[] getValues() {
        return Objects.requireNonNull(valueArray);
    }

    /**
     * Rebuilds the table with {@code newCapacity} buckets and links the entry being added.
     *
     * @return the new {@code mask} value to use
     */
    public final int resizeEntries(int mask, int newCapacity, int targetHash, int targetEntryIndex) {
        Object newTable = CompactHashing.createTable(newCapacity);
        int newMask = newCapacity - 1;
        // The rehash below pushes entries in front of each bucket head, so the entry linked here
        // ends up as the tail of its chain, which matches the 0 next pointer that put gives it.
        if (targetEntryIndex != 0) {
            // Link the entry being added into the new table
            CompactHashing.tableSet(targetHash & newMask, targetEntryIndex + 1, newTable);
        }
        Object oldTable = this.table;
        Objects.requireNonNull(oldTable);
        int[] entries = getEntries();

        // Rehash every chain of the old table into the new one
        for (int oldTableIndex = 0; oldTableIndex <= mask; oldTableIndex++) {
            int oldNext = CompactHashing.tableGet(oldTableIndex, oldTable);
            while (oldNext != 0) {
                int entryIndex = oldNext - 1;
                int oldEntry = entries[entryIndex];

                // Get the unchanged high bits of the entry
                int hashPrefix = oldEntry & ~mask;

                // Combine the high bits with the `oldTableIndex`, which is the low bits of the old hash
                int oldHash = hashPrefix | oldTableIndex;
                // Example: with mask 3 and newMask 15, an entry in old bucket 2 with prefix 0x1C
                // gives oldHash 0x1E, new bucket 14 and a stored prefix of 0x10.
                int newTableIndex = oldHash & newMask;
                int newNext = CompactHashing.tableGet(newTableIndex, newTable);
                // Head insertion: the entry becomes the bucket head and links to the previous
                // head.
                CompactHashing.tableSet(newTableIndex, oldNext, newTable);
                entries[entryIndex] = (oldHash & ~newMask) | (newNext & newMask);

                // The old next pointer is taken from oldEntry because entries[entryIndex] was just
                // overwritten.
                oldNext = oldEntry & mask;
            }
        }
        table = newTable;
        // Stores the bit length of newMask in the low 5 bits (4 for 15) and keeps the modification
        // count above them.
        metadata = ((32 - Integer.numberOfLeadingZeros(newMask)) & 0x1f) | (metadata & ~0x1f);
        return newMask;
    }

    public final Object valueAt(int index) {
        return getValues()[index];
    }

    /** Remove all mappings from this map. */
    @Override
    public final void clear() {
        if (isUninitialized()) {
            return;
        }

        // Log the modification in modCount
        metadata += 32;

        Map delegate = getDelegate();
        if (delegate != null) {
            // size() is read before the delegate is emptied and is saved as the sizing input for
            // the next allocation; with table null, the next put allocates fresh arrays.
            metadata = EventLog.constrainSize(size(), 3);
            delegate.clear();
            this.table = null;
            elementCount = 0;
            return;
        }

        // Only the first elementCount slots can be non-null, so only they are cleared; array
        // lengths and the bucket count are kept for reuse.
        Arrays.fill(getKeys(), 0, elementCount, null);
        Arrays.fill(getValues(), 0, elementCount, null);

        Object oldTable = this.table;
        Objects.requireNonNull(oldTable);
        // The table is zeroed in whichever form it has (byte[], short[] or int[]), so every bucket
        // reads as empty.
        if (oldTable instanceof byte[]) {
            Arrays.fill((byte[]) oldTable, (byte) 0);
        } else if (oldTable instanceof short[]) {
            Arrays.fill((short[]) oldTable, (short) 0);
        } else {
            Arrays.fill((int[]) oldTable, 0);
        }
        Arrays.fill(getEntries(), 0, elementCount, 0);

        this.elementCount = 0;
    }

    @Override
    public final boolean containsKey(Object key) {
        Map delegate = getDelegate();
        return (delegate != null)
                ? delegate.containsKey(key)
                : indexOf(key) != -1;
    }

    @Override
    public final boolean containsValue(Object value) {
        Map delegate = getDelegate();
        if (delegate != null) {
            return delegate.containsValue(value);
        }

        // Values are not hashed, so this is a linear scan of the live slots.
        for (int i = 0; i < elementCount; i++) {
            if (EventLog.equal(value, valueAt(i))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        MapCollectionView result = entrySetView;
        if (result == null) {
            entrySetView = result = new MapCollectionView(this, 0);
        }
        return result;
    }

    @Override
    public final Object get(Object key) {
        Map delegate = getDelegate();
        if (delegate != null) {
            return delegate.get(key);
        }
        // null is returned both for an absent key and for a key mapped to null.
        int index = indexOf(key);
        if (index == -1) {
            return null;
        }
        return valueAt(index);
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final Set keySet() {
        MapCollectionView result = keySetView;
        if (result == null) {
            keySetView = result = new MapCollectionView(this, 1);
        }
        return result;
    }

    @Override
    public final Object put(Object key, Object value) {

        if (isUninitialized()) {
            // Size and allocate the arrays on the first insertion
            ErrorLogger.checkState(isUninitialized(), "Arrays already allocated");

            int expectedSize = metadata;
            // Example: expected size 3 gives minBuckets 4 and 4 buckets; expected size 5 gives 6,
            // which is rounded down to 4 and doubled to 8. A doubling that overflows is clamped to
            // 2^30, and at least 4 buckets are used.
            int minBuckets = Math.max(expectedSize + 1, 2);
            int buckets = Integer.highestOneBit(minBuckets);
            if (minBuckets > (int) (buckets * 1.0)) {
                int doubled = buckets << 1;
                buckets = doubled <= 0 ? 1073741824 : doubled;
            }
            int tableSize = Math.max(4, buckets);
            this.table = CompactHashing.createTable(tableSize);
            // Records the mask width, for example 2 for 4 buckets, which makes the mask 3.
            metadata = ((32 - Integer.numberOfLeadingZeros(tableSize - 1)) & 0x1f) | (metadata & ~0x1f);
            // expectedSize may be 0; in that case the arrays are grown further down before the
            // first write.
            this.entries = new int[expectedSize];
            this.keys = new Object[expectedSize];
            this.valueArray = new Object[expectedSize];
        }
        Map delegate = getDelegate();
        if (delegate != null) {
            return delegate.put(key, value);
        }
        int[] entries = getEntries();
        Object[] keys = getKeys();
        Object[] values = getValues();

        int newEntryIndex = this.elementCount; // current size, and pointer to the entry to be appended
        int newSize = newEntryIndex + 1;
        int hash = CompactHashing.hash(key);
        int mask = (1 << (metadata & 31)) - 1; // current mask
        int slot = hash & mask;
        Object table = this.table;
        Objects.requireNonNull(table);
        int tableIndex = CompactHashing.tableGet(slot, table);
        if (tableIndex == 0) { // empty bucket
            // Growing once newSize exceeds mask keeps the entry count at or below the mask. With
            // mask 3, the 4th entry triggers growth to 16 buckets; the table grows fourfold while
            // mask is below 32 and twofold after that.
            if (newSize > mask) {
                // Resize and add new entry
                mask = resizeEntries(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, newEntryIndex);
            } else {
                Object currentTable = this.table;
                Objects.requireNonNull(currentTable);
                // The empty bucket now points at the new entry's 1-based index.
                CompactHashing.tableSet(slot, newSize, currentTable);
            }
        } else {
            int hashPrefix = hash & ~mask;
            int bucketLength = 0;
            int next;
            int entryPrefix;
            do {
                next = tableIndex - 1;
                int oldEntry = entries[next];
                entryPrefix = oldEntry & ~mask;
                // A matching key only replaces the value in place; the modification count is not
                // bumped.
                if (entryPrefix == hashPrefix && EventLog.equal(key, keys[next])) {
                    Object oldValue = values[next];
                    values[next] = value;
                    return oldValue;
                }
                tableIndex = oldEntry & mask;
                bucketLength++;
            } while (tableIndex != 0);

            // bucketLength counts the entries already in this chain. The delegate is sized to the
            // current bucket count with load factor 1.0 and is filled in array order.
            if (bucketLength >= 9) {
                // Too many collisions in one bucket: move all entries into a LinkedHashMap delegate
                Map newDelegate = new LinkedHashMap<>((1 << (metadata & 31)) - 1 + 1, 1.0F);
                int i = isEmpty() ? -1 : 0;
                while (i >= 0) {
                    newDelegate.put(keyAt(i), valueAt(i));
                    i++;
                    if (i < elementCount) {
                        continue;
                    }
                    i = -1;
                }
                // With the arrays dropped, get, put, remove, containsKey, containsValue and size
                // forward to the LinkedHashMap.
                this.table = newDelegate;
                this.entries = null;
                this.keys = null;
                this.valueArray = null;
                metadata += 32;
                return newDelegate.put(key, value);
            }

            if (newSize > mask) {
                // Resize and add new entry
                mask = resizeEntries(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, newEntryIndex);
            } else {
                // After the loop, next is the chain's last entry; its 0 pointer is replaced by
                // newSize, while entryPrefix keeps its hash bits.
                entries[next] = (newSize & mask) | entryPrefix;
            }
        }

        // Grow the entry arrays by about half their length
        int oldEntriesCapacity = getEntries().length;
        if (newSize > oldEntriesCapacity) {
            // Example: capacity 4 grows to (2 + 4) | 1 = 7 and capacity 0 grows to 1, never beyond
            // 1073741823.
            int newEntriesCapacity = Math.min(1073741823, (Math.max(1, oldEntriesCapacity >>> 1) + oldEntriesCapacity) | 1);
            if (newEntriesCapacity != oldEntriesCapacity) {
                this.entries = Arrays.copyOf(getEntries(), newEntriesCapacity);
                this.keys = Arrays.copyOf(getKeys(), newEntriesCapacity);
                this.valueArray = Arrays.copyOf(getValues(), newEntriesCapacity);
            }
        }
        // A 0 pointer makes the new entry a chain tail; the prefix uses the mask as updated by any
        // resize above.
        int newEntry = (~mask & hash) | (mask & 0);

        getEntries()[newEntryIndex] = newEntry;
        getKeys()[newEntryIndex] = key;
        getValues()[newEntryIndex] = value;
        this.elementCount = newSize;
        metadata += 32;
        return null;
    }

    @Override
    public final Object remove(Object key) {
        Map delegate = getDelegate();
        if (delegate != null) {
            return delegate.remove(key);
        }
        Object oldValue = removeHelper(key);
        // The sentinel becomes null, as for an absent key in get.
        return (oldValue == NOT_FOUND) ? null : oldValue;
    }

    @Override
    public final int size() {
        Map delegate = getDelegate();
        return (delegate != null) ? delegate.size() : elementCount;
    }

    @Override
    public final Collection values() {
        MapValuesView vs = valuesView;
        return (vs == null) ? (valuesView = new MapValuesView(this)) : vs;
    }
}
