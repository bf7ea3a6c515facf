/*
 * Routes a Failure to ForumViewModel's base failure handler so it can serve as a plain callback.
 */
package forum

import pe.com.priririo.cubicol.domain.entity.Failure

class ForumFailureFunction4(
    private val viewModel: ForumViewModel
) : Function1<Failure, Unit> {

    override operator fun invoke(f: Failure) = viewModel.handleUseCaseFailureFromBase(f)
}
