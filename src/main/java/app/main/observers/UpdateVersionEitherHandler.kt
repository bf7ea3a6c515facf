/*
 * Routes an UpdateVersionMainEntity result: failures go to handleUseCaseFailureFromBase, and
 * successes go to UpdateVersionLogger, which only prints them and changes no state.
 */
package app.main.observers

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.updateVersion.UpdateVersionMainEntity

class UpdateVersionEitherHandler(private val viewModel: MainViewModel) : (Either<Failure, UpdateVersionMainEntity>) -> Unit {
    override fun invoke(either: Either<Failure, UpdateVersionMainEntity>) {
        either.either(
            viewModel::handleUseCaseFailureFromBase,
            UpdateVersionLogger
        )
    }
}
