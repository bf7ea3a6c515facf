package collect;

import java.util.Iterator;

/**
 * Holds iterators over both sets of the given union, taken once when this iterator is created.
 */
public final class UnionIterator extends UnmodifiableIterator<Object> {
    public final UnionSet unionSet;
    public final Iterator<Object> first;
    public final Iterator<Object> second;

    public UnionIterator(UnionSet unionSet) {
        super();
        this.unionSet = unionSet;
        this.first = unionSet.set1.iterator();
        this.second = unionSet.set2.iterator();
    }
}
