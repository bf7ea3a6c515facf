/*
 * Creates a ReviewHandler with no arguments and reads neither the Koin scope nor the parameters.
 */
package app.di3

import app.review.ReviewHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReviewHandlerDefinition : Function2<Scope, ParametersHolder, ReviewHandler> {
	override fun invoke(scope: Scope, parameter: ParametersHolder): ReviewHandler
		= ReviewHandler()
}
