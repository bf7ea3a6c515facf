/*
 * Immutable set of exactly one element: membership, hash code and string form all come from that
 * element, and iteration yields it once.
 */
package collect;

import java.util.Iterator;

public final class SingletonImmutableSet<E> extends ImmutableSet<E> {
    public final transient E element;

    public SingletonImmutableSet(E object) {
        super();
        this.element = object;
    }

    @Override
    public final boolean contains(Object object) {
        return this.element.equals(object);
    }

    @Override
    public final int copyIntoArray(Object[] array) {
        // Writes at index 0 and returns 1, the next free index in the target array.
        array[0] = this.element;
        return 1;
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final UnmodifiableListIterator<E> listIterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator();
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final java.lang.String toString() {
        String text = this.element.toString();
        int length = String.valueOf(text).length();
        // Capacity is the text length plus the two brackets; for element text ab the builder
        // starts at 4 and produces [ab].
        StringBuilder builder = new StringBuilder(length + 2);
        builder.append('[');
        builder.append(text);
        builder.append(']');
        return builder.toString();
    }
}
