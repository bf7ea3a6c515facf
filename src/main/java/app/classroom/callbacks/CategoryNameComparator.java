/*
 * Orders CategoryView objects by name; an element of any other type throws ClassCastException.
 */
package app.classroom.callbacks;

import java.util.Comparator;

import pe.com.priririo.cubicol.model.CategoryView;
import kotlin.comparisons.ComparisonsKt;

public final class CategoryNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        CategoryView category1 = (CategoryView)o1;
        CategoryView category2 = (CategoryView)o2;
        // Kotlin's compareValues places a null name before any non-null one.
        return ComparisonsKt.compareValues(category1.getName(), category2.getName());
    }
}
