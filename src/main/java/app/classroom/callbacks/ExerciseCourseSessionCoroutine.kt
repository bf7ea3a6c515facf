/*
 * Waits 300 ms in the calling coroutine, then asks the navigator, if any, to go back.
 */
package app.classroom.callbacks

import pe.com.priririo.cubicol.features.base.navigator
import kotlinx.coroutines.delay

suspend fun ExerciseCourseViewModel.onSessionFetched() {
    delay(300)
    this.navigator?.onBackPressed()
}
