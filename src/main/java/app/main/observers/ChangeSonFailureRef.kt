/*
 * Hands a failure from the Either result on to the view model's base failure handling.
 */
package app.main.observers

import pe.com.priririo.cubicol.domain.entity.Failure

// Kotlin Lambda Class
class ChangeSonFailureRef(private val viewModel: MainViewModel): (Failure) -> Unit {
    override fun invoke(fail: Failure) = viewModel.handleUseCaseFailureFromBase(fail)
}
