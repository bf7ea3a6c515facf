/*
 * Waits one second, then calls onManualClicked(position) on the navigator as read after the wait;
 * a null navigator skips it.
 */
package app.main.observers

import pe.com.priririo.cubicol.features.base.navigator
import kotlinx.coroutines.delay

suspend fun ManualSetupCoroutine(viewModel: MainViewModel, position: Int) {
    delay(1000L)
    viewModel.navigator?.onManualClicked(position)
}
