/*
 * Splits the profile result: a failure goes to HandleUseCaseFailureFunction and a
 * SelectSonPrinEntity goes to HandleSelectSonFunction, each given the same view model.
 */
package app.main.observers

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.selectSon.SelectSonPrinEntity
import pe.com.priririo.cubicol.domain.entity.Failure

// Kotlin Lambda Class
class ProfileLoadHandler(
    private val viewModel: MainViewModel
) : (Either<Failure, SelectSonPrinEntity>) -> Unit {
    override fun invoke(either: Either<Failure, SelectSonPrinEntity>) {
        either.either(HandleUseCaseFailureFunction(viewModel), HandleSelectSonFunction(viewModel))
    }
}
