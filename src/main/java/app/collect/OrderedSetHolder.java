/*
 * Wraps one final raw LinkedHashSet, created empty, that keeps elements in insertion order.
 */
package app.collect;

import java.util.LinkedHashSet;

public final class OrderedSetHolder {
    public final LinkedHashSet items;

    public OrderedSetHolder() {
        this.items = new LinkedHashSet();
    }
}
