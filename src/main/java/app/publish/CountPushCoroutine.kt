/*
 * Collects a flow of counts and writes each emitted value into the view model's count state flow.
 * run suspends until the flow completes or its coroutine is cancelled, so callers launch it in a
 * scope.
 */
package app.publish

import kotlinx.coroutines.flow.Flow

internal class CountPushCoroutine(
    private val countFlow: Flow<Int>,
    private val viewModel: PublishViewModel
) {
    private class CountPushCollector(private val viewModel: PublishViewModel) :
        kotlinx.coroutines.flow.FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            viewModel.countStateView.value = value
        }
    }

    suspend fun run() {
        countFlow.collect(CountPushCollector(viewModel))
    }
}
