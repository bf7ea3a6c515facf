/*
 * Builds the IncidenceViewMapper that AppModules registers as the single IncidenceMapper, passing
 * it the SecureStorage resolved from the scope.
 */
package app.di3

import app.data.SecureStorage
import app.incidence.IncidenceViewMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IncidenceMapperDefinition : Function2<Scope, ParametersHolder, IncidenceViewMapper> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IncidenceViewMapper {
        return IncidenceViewMapper(scope.get<SecureStorage>())
    }
}
