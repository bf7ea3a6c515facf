/*
 * Adapts a use-case result callback to the gallery view model, handing the left branch to its base
 * failure handler and the right branch to handleGalleryUseCaseSuccess.
 */
package gallery

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.publish.PublishPrinEntity

class EitherResultHandler(private val viewModel: GalleryViewModel) :
    (Either<Failure, PublishPrinEntity>) -> Unit {

    override fun invoke(result: Either<Failure, PublishPrinEntity>) {
        result.either(
            fnL = viewModel::handleUseCaseFailureFromBase,
            fnR = viewModel::handleGalleryUseCaseSuccess
        )
    }
}
