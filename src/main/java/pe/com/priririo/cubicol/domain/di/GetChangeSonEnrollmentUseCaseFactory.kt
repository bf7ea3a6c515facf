/*
 * Builds GetChangeSonEnrollmentUseCase for Koin from the scope's ChangeSonEnrollmentRepository;
 * parameters are ignored.
 */
package pe.com.priririo.cubicol.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pe.com.priririo.cubicol.domain.repository.ChangeSonEnrollmentRepository
import pe.com.priririo.cubicol.domain.usecase.changeSonEnrollment.GetChangeSonEnrollmentUseCase

/**
 * Its Function2 shape matches a Koin definition lambda, so the object can be registered directly.
 */
internal object GetChangeSonEnrollmentUseCaseFactory: Function2<Scope, ParametersHolder, GetChangeSonEnrollmentUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetChangeSonEnrollmentUseCase(scope.get<ChangeSonEnrollmentRepository>())
}
