/*
 * Builds a ConvertHandler and takes its one constructor dependency from the Koin scope, matched by
 * the parameter's type.
 */
package app.di3

import app.convert.ConvertHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConvertHandlerDefinition : Function2<Scope, ParametersHolder, ConvertHandler> {
	override fun invoke(scope: Scope, parameter: ParametersHolder): ConvertHandler
		= ConvertHandler(scope.get())
}
