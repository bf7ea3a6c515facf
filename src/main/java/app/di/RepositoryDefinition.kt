/*
 * Koin definition that builds a DownloadGenericMapperImpl from one dependency resolved in the
 * given scope.
 */
package app.di

import download.DownloadGenericMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepositoryDefinition : (Scope, ParametersHolder) -> DownloadGenericMapperImpl {
	/**
	 * Call-time parameters are ignored.
	 */
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = DownloadGenericMapperImpl(scope.get())
}
