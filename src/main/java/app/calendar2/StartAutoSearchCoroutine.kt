/*
 * Waits 200 ms, then calls search on the navigator, skipping the call if it is null.
 */
package app.calendar2

import pe.com.priririo.cubicol.features.base.navigator
import kotlinx.coroutines.delay

suspend fun startAutoSearchCoroutine(viewModel: CalendarViewModel) {
    delay(200)
    viewModel.navigator?.search()
}
