package app.di

import app.network.endpoints.UpdateVersionEndPoints
import parameter.ParametersHolder
import qualifier.StringQualifier
import scope.Scope

/**
 * Same wiring as ServiceFactoryDefinition: the "SERVICE"-qualified binding comes first, then an
 * unqualified by-type lookup.
 */
object AltServiceFactoryDefinition : (Scope, ParametersHolder) -> UpdateVersionEndPoints.UpdateVersionEndPointsImpl {
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
		UpdateVersionEndPoints
			.UpdateVersionEndPointsImpl(scope.get(StringQualifier("SERVICE")), scope.get())
}
