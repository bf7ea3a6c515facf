/*
 * Waits 100 ms, then asks the view model's navigator, when it is set, to update the calendar date.
 */
package app.calendar2

import pe.com.priririo.cubicol.features.base.navigator
import kotlinx.coroutines.delay

class AutoSelectLastDayJob(
    private val viewModel: CalendarViewModel
) {

    suspend operator fun invoke() {
        delay(100)
        viewModel.navigator?.updateCalendarDate()
    }
}
