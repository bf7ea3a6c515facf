/*
 * Notifies the navigator, if set, after a 400 ms delay.
 */
package app.classroom

import pe.com.priririo.cubicol.features.base.navigator
import kotlinx.coroutines.delay

suspend fun ClassRoomViewModel.setupActualPeriod() {
    delay(400L)
    navigator?.onActualPeriodReady()
}
