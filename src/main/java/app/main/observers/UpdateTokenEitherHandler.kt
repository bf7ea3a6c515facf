package app.main.observers

import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.login.LoginEntity

class UpdateTokenEitherHandler(private val viewModel:MainViewModel):(Either<Failure,LoginEntity>)->Unit {
  override fun invoke(p1:Either<Failure,LoginEntity>){
    // On failure the loading state is left to the base failure handler, and the session can't go on.
    p1.either({
      viewModel.handleUseCaseFailureFromBase(it)
      viewModel.sessionState.value = false
    },{
      viewModel.showLoading(
        false)
      // The expired-token state is restored before the navigator is told about the new token.
      viewModel.restoreExpiredToken()
      viewModel.getNavigator()?.onTokenUpdated() ?: Unit
    })
  }
}
