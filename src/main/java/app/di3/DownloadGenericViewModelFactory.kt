/*
 * The downloadGenericViewModel definition produces an EnrollmentViewModel, built from
 * SecureStorage and GetDownloadGenericUseCase resolved in the Koin scope. Parameters are ignored.
 */
package app.di3

import app.data.SecureStorage
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.enrollment.EnrollmentViewModel
import pe.com.priririo.cubicol.domain.usecase.downloadGeneric.GetDownloadGenericUseCase

val downloadGenericViewModel: (Scope, ParametersHolder) -> EnrollmentViewModel = { scope, _ ->
    EnrollmentViewModel(
            scope.get<SecureStorage>(null, null),
            scope.get<GetDownloadGenericUseCase>(null, null)
    )
}
