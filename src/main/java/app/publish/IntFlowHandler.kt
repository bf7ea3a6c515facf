/*
 * Launches collection of a count flow in viewModelScope through CountPushCoroutine, so collection
 * stops when the view model is cleared.
 */
package app.publish

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class IntFlowHandler(private val viewModel: PublishViewModel) : (Flow<Int>) -> Unit {
    override fun invoke(p1: Flow<Int>) {
        viewModel.viewModelScope.launch {
            CountPushCoroutine(p1, viewModel).run()
        }
    }
}
