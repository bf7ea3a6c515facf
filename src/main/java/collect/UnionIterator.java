package collect;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Holds iterators over both sets of the given union, taken once when this iterator is created; it
 * walks the first set, then the elements of the second that the first lacks.
 */
public final class UnionIterator extends UnmodifiableIterator<Object> {
    public final UnionSet unionSet;
    public final Iterator<Object> first;
    public final Iterator<Object> second;
    private Object pending;
    private boolean hasPending;

    public UnionIterator(UnionSet unionSet) {
        super();
        this.unionSet = unionSet;
        this.first = unionSet.set1.iterator();
        this.second = unionSet.set2.iterator();
    }

    @Override
    public boolean hasNext() {
        if (first.hasNext()) return true;
        while (!hasPending && second.hasNext()) {
            Object element = second.next();
            if (!unionSet.set1.contains(element)) {
                pending = element;
                hasPending = true;
            }
        }
        return hasPending;
    }

    @Override
    public Object next() {
        if (first.hasNext()) return first.next();
        if (!hasNext()) throw new NoSuchElementException();
        hasPending = false;
        return pending;
    }
}
