/*
 * Koin definition that builds a BadgeHandler and resolves its one constructor argument from the
 * scope by type.
 */
package app.di3

import app.badge.BadgeHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BadgeHandlerDefinition : Function2<Scope, ParametersHolder, BadgeHandler> {
	override fun invoke(scope: Scope, parameter: ParametersHolder): BadgeHandler
		= BadgeHandler(scope.get())
}
