/*
 * Adapters that let untyped dispatch callbacks feed the attendance screen's typed observers. Each
 * invoke builds a fresh observer on the fragment and passes it the cast value, keeping no state
 * between calls.
 */
package attendance2

import pe.com.priririo.cubicol.features.ui.attendance.AttendanceFragment

// The attendance screen's DispatchObserver callbacks take any value; each hands it on to the
// typed observer of that LiveData.

internal class FilterObserver(private val fragment: AttendanceFragment) : (Any?) -> Unit {
    /**
     * A null value passes through as null; a non-null value that is not a String makes the cast
     * throw ClassCastException.
     */
    override fun invoke(value: Any?) = BackgroundTintListener(fragment).invoke(value as String?)
}

internal class AttendanceDataObserver(private val fragment: AttendanceFragment) : (Any?) -> Unit {
    /**
     * The cast checks only that the value is a List, since element types are erased;
     * List<Nothing>? fits any element type the observer declares.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) = AttendanceListObserver(fragment).invoke(value as List<Nothing>?)
}

internal class AttendanceStateObserver(private val fragment: AttendanceFragment) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) = AttendanceTypesObserver(fragment).invoke(value as List<Nothing>?)
}

internal class PeriodObserver(private val fragment: AttendanceFragment) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) = AttendanceItemsObserver(fragment).invoke(value as List<Nothing>?)
}
