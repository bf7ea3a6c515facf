/*
 * Result handlers for the main view model: a no-op and one streaming a count into the badge.
 */
package mainui

import androidx.lifecycle.viewModelScope
import app.main.observers.MainViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The courier menu result goes to courierMenuLive, which feeds the left drawer. */
typealias CourierMenuEitherHandler = app.main.observers.UseCaseEitherHandler

/** Ignores the result (the push inbox cleared before subscribing again). */
object EmptyResultHandler : (Any?) -> Unit {
    override fun invoke(result: Any?) {}
}

/** Keeps the notification badge on the count of stored pushes. */
class LocalSettingsHandler(private val viewModel: MainViewModel) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(count: Any) {
        // Each call starts a collector in viewModelScope, on the main thread, running until the
        // view model is cleared; a non-Flow value makes the cast throw.
        viewModel.viewModelScope.launch { (count as Flow<Int>).collect { viewModel.badgeLive.value = it } }
    }
}
