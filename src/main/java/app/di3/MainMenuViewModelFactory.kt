/*
 * Tells Koin how to assemble MainViewModel, the largest definition here. It fetches seventeen
 * dependencies from the scope and hands them to the constructor by position. These are
 * SecureStorage, CourierMessageMapper, TokenRepository2 and fourteen use cases.
 */
package app.di3

import app.data.SecureStorage
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.main.observers.MainViewModel
import app.rightmenu.TokenRepository2
import courier5.CourierMessageMapper
import pe.com.priririo.cubicol.domain.usecase.advertising.GetAdvertisingUseCase
import pe.com.priririo.cubicol.domain.usecase.changeSonEnrollment.GetChangeSonEnrollmentUseCase
import pe.com.priririo.cubicol.domain.usecase.checkApp.GetCheckAppUseCase
import pe.com.priririo.cubicol.domain.usecase.configLogin.GetConfigLoginUseCase
import pe.com.priririo.cubicol.domain.usecase.courier.GetCourierMenuUseCase
import pe.com.priririo.cubicol.domain.usecase.downloadFiles.GetDownloadFileUseCase
import pe.com.priririo.cubicol.domain.usecase.fcm.GetFCMSubscribeUseCase
import pe.com.priririo.cubicol.domain.usecase.login.GetLoginUseCase
import pe.com.priririo.cubicol.domain.usecase.loginWebView.GetLoginWebViewUseCase
import pe.com.priririo.cubicol.domain.usecase.rightUserMenu.GetRightUserMenuUseCase
import pe.com.priririo.cubicol.domain.usecase.room.GetCountPushUseCase
import pe.com.priririo.cubicol.domain.usecase.room.GetDeleteAllPushDataUseCase
import pe.com.priririo.cubicol.domain.usecase.selectSon.GetSelectSonUseCase
import pe.com.priririo.cubicol.domain.usecase.updateVersion.GetUpdateVersionUseCase

/**
 * The arguments all have different types, so swapping two would not compile. Each get still has to
 * name the exact registered type, because the lookup is by class with no qualifier. A missing or
 * only-qualified definition throws when the view model is first requested. The caller's holder is
 * discarded, so nothing can be injected at creation time.
 */
val MainMenuViewModelFactory: (Scope, ParametersHolder) -> MainViewModel = { scope, _ ->
    MainViewModel(
            scope.get<SecureStorage>(null,null),
            scope.get<GetCourierMenuUseCase>(null,null),
            scope.get<CourierMessageMapper>(null,null),
            scope.get<GetRightUserMenuUseCase>(null,null),
            scope.get<TokenRepository2>(null,null),
            scope.get<GetFCMSubscribeUseCase>(null,null),
            scope.get<GetCountPushUseCase>(null,null),
            scope.get<GetDeleteAllPushDataUseCase>(null,null),
            scope.get<GetSelectSonUseCase>(null,null),
            scope.get<GetCheckAppUseCase>(null, null),
            scope.get<GetUpdateVersionUseCase>(null,null),
            scope.get<GetAdvertisingUseCase>(null,null),
            scope.get<GetDownloadFileUseCase>(null,null),
            scope.get<GetLoginWebViewUseCase>(null, null),
            scope.get<GetLoginUseCase>(null, null),
            scope.get<GetConfigLoginUseCase>(null, null),
            scope.get<GetChangeSonEnrollmentUseCase>(null, null))
}
