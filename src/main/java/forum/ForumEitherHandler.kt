/*
 * Handles a file download result for ForumViewModel. A failure goes to the base failure handler,
 * and a body turns loading off and goes to the navigator's showDetails.
 */
package forum

import pe.com.priririo.cubicol.features.base.navigator
import okhttp3.ResponseBody
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure

class ForumEitherHandler(
    private val viewModel: ForumViewModel
) : Function1<Either<Failure, ResponseBody>, Unit> {

    override operator fun invoke(either: Either<Failure, ResponseBody>) {
        either.either(viewModel::handleUseCaseFailureFromBase) {
            viewModel.showLoading(false)
            // With no navigator attached, the body is dropped.
            viewModel.navigator?.showDetails(it) ?: Unit
        }
    }
}
