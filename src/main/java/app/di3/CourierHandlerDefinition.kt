/*
 * Koin definition for CourierHandler whose single dependency comes from the scope; resolution
 * fails if no matching definition is registered.
 */
package app.di3

import courier5.CourierHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CourierHandlerDefinition : Function2<Scope, ParametersHolder, CourierHandler> {
	override fun invoke(scope: Scope, parameter: ParametersHolder): CourierHandler {
		return CourierHandler(scope.get())
	}
}
