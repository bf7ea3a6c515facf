/*
 * Waits for the device's messaging token; with no messaging instance it returns at once.
 */
package app.login

import kotlinx.coroutines.tasks.await

/**
 * Fetches the device's Firebase messaging token; the token is not kept.
 */
suspend fun TokenCoroutine(viewModel: LoginViewModel) {
    viewModel.messaging?.token?.await()
}
