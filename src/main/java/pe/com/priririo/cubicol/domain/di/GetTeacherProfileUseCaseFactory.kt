/*
 * Builds a GetTeacherProfileUseCase for Koin, injecting the TeacherProfileRepository obtained from
 * the resolving scope.
 */
package pe.com.priririo.cubicol.domain.di

import org.koin.core.parameter.ParametersHolder
import pe.com.priririo.cubicol.domain.repository.TeacherProfileRepository
import pe.com.priririo.cubicol.domain.usecase.teacherProfile.GetTeacherProfileUseCase
import org.koin.core.scope.Scope

internal object GetTeacherProfileUseCaseFactory : (Scope, ParametersHolder) -> GetTeacherProfileUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetTeacherProfileUseCase {
        // The repository is looked up on each call, so a scoped TeacherProfileRepository
        // definition resolves within the requesting scope.
        return GetTeacherProfileUseCase(scope.get<TeacherProfileRepository>())
    }
}
