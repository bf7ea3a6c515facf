/*
 * Routes a String-or-Failure result to ChangeSonFailureRef or ChangeSonSuccessRef, which both act
 * on the same view model.
 */
package app.main.observers

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure

// Kotlin Lambda Class
class ChangeSonEnrollHandler(
    private val viewModel: MainViewModel
) : (Either<Failure, String>) -> Unit {
    override fun invoke(either: Either<Failure, String>) {
        either.either(ChangeSonFailureRef(viewModel), ChangeSonSuccessRef(viewModel))
    }
}
