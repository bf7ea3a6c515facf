/*
 * Immutable hash set that stores its elements twice. They are kept in order in elements, which
 * serves iteration, copying and the list view. They are also kept in an open-addressed table that
 * contains searches by linear probing. The hash code is supplied by the creator and returned as
 * is, and EMPTY_SET is a shared zero-size instance backed by empty arrays.
 */
package collect;

import util.BindingAdapters;

import java.util.Iterator;

public final class RegularImmutableSet<E> extends ImmutableSet<E> {
    public static final Object[] EMPTY_ARRAY;
    public static final RegularImmutableSet<Object> EMPTY_SET;
    public final transient Object[] elements;
    public final transient int hashCode;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int size;

    @Override
    public final UnmodifiableListIterator<E> listIterator() {
        return asList().listIterator(0);
    }

    static {
        EMPTY_ARRAY = new Object[0];
        EMPTY_SET = new RegularImmutableSet<>(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
    }

    public RegularImmutableSet(int hashCode, int mask, int size, Object[] elements, Object[] table) {
        super();
        this.elements = elements;
        this.hashCode = hashCode;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final boolean contains(Object object) {
        // Null is never a member, and an empty table, as in EMPTY_SET, answers false without
        // hashing anything.
        if(object != null) {
            Object[] table = this.table;
            if(table.length != 0) {
                // Linear probing through the hash table until an empty slot is hit
                int index = BindingAdapters.smearedHash(object);
                while(true) {
                    // Masking wraps the probe back to the table start; with mask 7, index 8
                    // becomes 0. The loop stops only at a null slot or a match, so it relies on
                    // the table keeping at least one null slot.
                    index &= this.mask;
                    Object candidate = table[index];
                    if(candidate == null) {
                        break;
                    }
                    else if(candidate.equals(object)) {
                        return true;
                    }
                    ++index;
                }
            }
        }

        return false;
    }

    @Override
    public final int copyIntoArray(Object[] array) {
        Object[] elements = this.elements;
        int size = this.size;
        System.arraycopy(elements, 0, array, 0, size);
        // Returns the next free index in the target, equal to size since copying starts at 0; the
        // target needs room for size entries.
        return 0 + size;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayLength() {
        return this.size;
    }

    @Override
    public final int internalArrayOffset() {
        return 0;
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator();
    }

    @Override
    public final ImmutableList<E> createAsList() {
        Object[] elements = this.elements;
        int size = this.size;
        return ImmutableList.asImmutableList(size, elements);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
