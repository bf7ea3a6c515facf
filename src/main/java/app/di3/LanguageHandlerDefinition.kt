/*
 * Creates a LanguageHandler through its no-argument constructor and reads neither the scope nor
 * the parameters.
 */
package app.di3

import app.language.LanguageHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LanguageHandlerDefinition : Function2<Scope, ParametersHolder, LanguageHandler> {
	override fun invoke(scope: Scope, parameter: ParametersHolder): LanguageHandler
		= LanguageHandler()
}
