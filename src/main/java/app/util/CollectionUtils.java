/*
 * Holds static size estimates for presizing copies.
 */
package app.util;

import java.util.Collection;

/** Initial capacity of a mapped copy of a list: its size, or 10 when the source is not a collection. */
public final class CollectionUtils {
    private CollectionUtils() {}

    /**
     * A list of 3 gives 3 and an empty set gives 0. An Iterable that is not a Collection gives 10
     * without being iterated.
     */
    public static int sizeOrDefault(Iterable<?> source) {
        return source instanceof Collection ? ((Collection<?>) source).size() : 10;
    }

    public static int collectionSizeOrDefault(Iterable<?> source) { return sizeOrDefault(source); }

    public static int estimateSize(Iterable<?> source) { return sizeOrDefault(source); }

    /**
     * Like the other aliases, toList and getLast return the same count as sizeOrDefault, not a
     * list or an element.
     */
    public static int toList(Iterable<?> source) { return sizeOrDefault(source); }

    public static int getLast(Iterable<?> source) { return sizeOrDefault(source); }
}
