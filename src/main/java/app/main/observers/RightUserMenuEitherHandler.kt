/*
 * Stores a successful RightUserMenuMainEntity in the view model's rightUserMenu and sends failures
 * to handleUseCaseFailureFromBase; neither path touches loading here.
 */
package app.main.observers

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.rightUserMenu.RightUserMenuMainEntity

class RightUserMenuEitherHandler(private val viewModel: MainViewModel) : (Either<Failure, RightUserMenuMainEntity>) -> Unit {
    override fun invoke(either: Either<Failure, RightUserMenuMainEntity>) {
        either.either(
            viewModel::handleUseCaseFailureFromBase) { result ->
            viewModel.rightUserMenu.setValue(result)
        }
    }
}
