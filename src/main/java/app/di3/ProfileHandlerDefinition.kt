/*
 * Creates a ProfileHandler through its no-argument constructor, so nothing is resolved from the
 * scope or the parameters.
 */
package app.di3

import app.profile.ProfileHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileHandlerDefinition : Function2<Scope, ParametersHolder, ProfileHandler> {
	override fun invoke(scope: Scope, parameter: ParametersHolder): ProfileHandler
		= ProfileHandler()
}
