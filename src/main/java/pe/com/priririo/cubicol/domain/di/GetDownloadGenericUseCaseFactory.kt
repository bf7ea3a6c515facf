/*
 * Supplies Koin with GetDownloadGenericUseCase built on the scope's DownloadGenericFileRepository;
 * parameters are unused.
 */
package pe.com.priririo.cubicol.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pe.com.priririo.cubicol.domain.repository.DownloadGenericFileRepository
import pe.com.priririo.cubicol.domain.usecase.downloadGeneric.GetDownloadGenericUseCase

internal object GetDownloadGenericUseCaseFactory : Function2<Scope, ParametersHolder, GetDownloadGenericUseCase> {
    /**
     * Each call makes a new use case; repository sharing follows its own binding.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetDownloadGenericUseCase(scope.get<DownloadGenericFileRepository>())
}
