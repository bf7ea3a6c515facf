/*
 * Live view of the union of two sets: contains and isEmpty consult both sets, iteration walks the
 * first set and then the second set's extra elements, and nothing is cached.
 */
package collect;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class UnionSet extends Sets.SetView<Object> {
    public final Set set1;
    public final Set set2;

    public UnionSet(HashSet set1, Set set2) {
        super();
        this.set1 = set1;
        this.set2 = set2;
    }

    @Override
    public final boolean contains(Object object) {
        return this.set1.contains(object) || this.set2.contains(object);
    }

    @Override
    public final boolean isEmpty() {
        return this.set1.isEmpty() && this.set2.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new UnionIterator(this);
    }

    @Override
    public final int size() {
        Set set1 = this.set1;
        // Recounted on every call; with {1, 2} and {2, 3}, size starts at 2 and gains one for 3,
        // giving 3.
        int size = set1.size();
        // Count the elements of the second set that the first one lacks
        for(Object element : this.set2) {
            if(!set1.contains(element)) {
                size++;
            }
        }

        return size;
    }
}
