/*
 * Koin definition that builds CourierMoveEndPoints.Impl from two dependencies resolved in the
 * given scope.
 */
package app.di

import app.network.endpoints.CourierMoveEndPoints
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object ServiceFactoryDefinition : (Scope, ParametersHolder) -> CourierMoveEndPoints.Impl {
	/**
	 * The first argument comes from the "SERVICE" qualifier and the second by type alone;
	 * parameters go unused.
	 */
	override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
		CourierMoveEndPoints.Impl(scope.get(StringQualifier("SERVICE")), scope.get())
}
