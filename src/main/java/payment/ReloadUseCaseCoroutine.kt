/*
 * Waits 800 ms, then reloads payments through the view model.
 */
package payment

import kotlinx.coroutines.delay

internal class ReloadUseCaseCoroutine(private val viewModel: PaymentViewModel) {
    suspend fun reloadUseCase() {
        delay(800L)
        this.viewModel.loadPayment()
    }
}
