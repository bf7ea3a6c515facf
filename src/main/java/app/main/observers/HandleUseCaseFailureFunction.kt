/*
 * Passes each use case failure unchanged to the view model's handleUseCaseFailureFromBase.
 */
package app.main.observers

import pe.com.priririo.cubicol.domain.entity.Failure

class HandleUseCaseFailureFunction(private val viewModel: MainViewModel) : (Failure) -> Unit { override fun invoke(failure: Failure) { viewModel.handleUseCaseFailureFromBase(failure) } }
