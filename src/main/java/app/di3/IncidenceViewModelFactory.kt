/*
 * Builds an IncidenceViewModel from a use case, an IncidenceMapper and SecureStorage, each looked
 * up by type in the Koin scope. Passed parameters are unused.
 */
package app.di3

import app.data.SecureStorage
import app.incidence.IncidenceMapper
import features.ui.incidents.IncidenceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pe.com.priririo.cubicol.domain.usecase.incidence.GetIncidenceUseCase

val IncidenceViewModelFactory: Scope.(ParametersHolder) -> IncidenceViewModel = {
    _ -> IncidenceViewModel(
    getIncidenceUseCase = get<GetIncidenceUseCase>(),
        mapper = get<IncidenceMapper>(),
        secure = get<SecureStorage>()
    )
}
