/*
 * Waits three seconds, then marks the splash as finished.
 */
package splash

import kotlinx.coroutines.delay

suspend fun SplashViewModel.splashDelay() {
    delay(3000)
    splashFinished.value = true
}
