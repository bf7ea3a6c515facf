/*
 * Tutorial screen view model. It exposes its use cases and secure storage as public vals, which
 * the click listener calls directly.
 */
package tutorial

import app.data.SecureStorage
import pe.com.priririo.cubicol.domain.usecase.login.GetSaveUserLoggedUseCase
import pe.com.priririo.cubicol.domain.usecase.login.GetUserLoggedUseCase
import pe.com.priririo.cubicol.features.base.BaseViewModel

class TutorialViewModel(
    val saveUserUSeCase: GetSaveUserLoggedUseCase,
    val getUserLoggedUseCase: GetUserLoggedUseCase,
    val securePreferences: SecureStorage
) : BaseViewModel<TutorialNavigator>()
