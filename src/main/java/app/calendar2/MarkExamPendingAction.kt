/*
 * A no-argument callback that sets the fragment's firstLoad back to true, which lets the next exam
 * list open the bottom sheet again.
 */
package app.calendar2

import kotlin.jvm.internal.Lambda
import pe.com.priririo.cubicol.features.ui.calendar.MyCalendarEventFragment

class MarkExamPendingAction(private val fragment: MyCalendarEventFragment) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        fragment.firstLoad = true
    }

}
