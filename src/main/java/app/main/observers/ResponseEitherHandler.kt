/*
 * Handles a response-body result for a key: failures go to the view model's handler, and successes
 * hide loading and pass the body and key to the navigator.
 */
package app.main.observers

import pe.com.priririo.cubicol.features.base.navigator
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import okhttp3.ResponseBody

class ResponseEitherHandler(private val viewModel: MainViewModel, private val key: String) : (Either<Failure, ResponseBody>) -> Unit {
    override fun invoke(either: Either<Failure, ResponseBody>) {
        either.either(viewModel::handleUseCaseFailureFromBase) { response ->
            viewModel.showLoading(false)
            // A null navigator skips the call and the branch yields Unit.
            viewModel.navigator?.handleResponse(response, key) ?: Unit
        }
    }
}
