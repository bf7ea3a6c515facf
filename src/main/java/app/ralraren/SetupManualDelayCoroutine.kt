/*
 * Adds click helpers that wait one second on viewModelScope, then ask the navigator to open the
 * setup manual.
 */
package app.ralraren

import pe.com.priririo.cubicol.features.base.navigator
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Returns the launched Job; cancelling the scope within the second skips the navigation.
 */
fun RalraRenViewModel.setupManualClicked() = viewModelScope.launch {
    kotlinx.coroutines.delay(1000)
    navigator?.openSetupManual()
}

/** LibraryListObserver's name for setupManualClicked. */
fun RalraRenViewModel.setupManualDelay() = setupManualClicked()
