/*
 * Handles the result of the app version check: failures go to GenericFailureRef, and a response
 * with status "success" (any case) and non-null datos has its version_code compared with 25. A
 * higher code shows the new-version prompt with the message, url and stored background color. A
 * lower code runs the update-version use case. An equal or null code does nothing.
 */
package app.main.observers

import androidx.lifecycle.viewModelScope
import pe.com.priririo.cubicol.domain.entity.Either
import pe.com.priririo.cubicol.domain.entity.Failure
import pe.com.priririo.cubicol.domain.entity.checkApp.CheckAppMainEntity
import pe.com.priririo.cubicol.domain.usecase.updateVersion.GetUpdateVersionUseCase
import pe.com.priririo.cubicol.model.NewVersionView

class CheckAppEitherHandler(private val viewModel:MainViewModel):(Either<Failure,CheckAppMainEntity>)->Unit {
  override fun invoke(p1:Either<Failure,CheckAppMainEntity>){
    p1.either(GenericFailureRef(viewModel),{value ->
      if (value.status.equals("success",ignoreCase = true)&&value.datos!=null){
        value.datos!!.version_code?.toInt()?.run {
          when {
            //servidor > dispositivo
            this>25 -> {
              viewModel.getNavigator()?.showNewVersion(
                NewVersionView(
                  value.datos!!.mensaje
                    ?:"",
                  value.datos!!.url
                    ?:"",
                  viewModel.secureStorage.getPrimaryBackgroundColor()))

            }
            // For example, a server code of 24 sends the fixed "25" and "android" on to
            // UpdateVersionEitherHandler.
            this<25->{
              viewModel.updateVersionUseCase(viewModel.viewModelScope,GetUpdateVersionUseCase.Params("25","android"),UpdateVersionEitherHandler(viewModel))
            }
          }
        }

      }
    })
  }
}
