/*
 * Passes every check-app failure unchanged to the view model's base failure handling.
 */
package app.main.observers

import pe.com.priririo.cubicol.domain.entity.Failure

class CheckAppFailureFunction(private val viewModel:MainViewModel):(Failure)->Unit {
  override fun invoke(p1:Failure){
    viewModel.handleUseCaseFailureFromBase(p1)
  }
}
