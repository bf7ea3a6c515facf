/*
 * Koin definition that builds an UpdateVersionEndPointsImpl from two dependencies resolved in the
 * given scope.
 */
package app.di

import app.network.endpoints.UpdateVersionEndPoints
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object AltServiceFactoryDefinition : (Scope, ParametersHolder) -> UpdateVersionEndPoints.UpdateVersionEndPointsImpl {
	/**
	 * The first argument is the "SERVICE"-qualified binding and the second is resolved by type;
	 * parametersHolder goes unread.
	 */
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
		UpdateVersionEndPoints
			.UpdateVersionEndPointsImpl(scope.get(StringQualifier("SERVICE")), scope.get())
}
