/*
 * Builds the child enrollment-change repository from a single dependency, the aliased
 * IChangeSonEnrollment endpoints resolved from the scope.
 */
package app.di

import pe.com.priririo.cubicol.data.network.source.IChangeSonEnrollment as ChangeSonEndPoints
import data.repository.ChangeSonEnrollmentRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This is the only repository definition here with one constructor argument; Koin throws if that
 * endpoints type is unregistered.
 */
internal val SingleDependencyDefinition: (Scope, ParametersHolder) -> ChangeSonEnrollmentRepositoryImpl = { scope, _ ->
    ChangeSonEnrollmentRepositoryImpl(
        scope.get<ChangeSonEndPoints>()
    )
}
