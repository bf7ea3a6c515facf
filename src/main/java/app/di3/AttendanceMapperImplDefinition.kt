/*
 * Builds the mapper imported under the AttendanceMapperImpl alias from the SecureStorage found in
 * the Koin scope, with no qualifier or parameters.
 */
package app.di3

import attendance3.AttendanceAnnualConverterImpl as AttendanceMapperImpl
import app.data.SecureStorage
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val AttendanceMapperImplDefinition: (Scope, ParametersHolder) -> AttendanceMapperImpl = { scope, _ ->
    AttendanceMapperImpl(scope.get<SecureStorage>(null,null))
}
