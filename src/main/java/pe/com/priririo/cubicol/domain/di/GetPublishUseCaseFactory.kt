/*
 * Gives Koin a GetPublishUseCase wired to the scope's PublishRepository; passed parameters are not
 * read.
 */
package pe.com.priririo.cubicol.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pe.com.priririo.cubicol.domain.repository.PublishRepository
import pe.com.priririo.cubicol.domain.usecase.publish.GetPublishUseCase

internal object GetPublishUseCaseFactory : Function2<Scope, ParametersHolder, GetPublishUseCase> {
    /**
     * Resolution is per call, through whichever scope invokes it.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetPublishUseCase(scope.get<PublishRepository>())
}
