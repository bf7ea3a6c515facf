/*
 * Koin definition that produces an InvitationHandler and resolves its single constructor
 * dependency from the given scope by type.
 */
package app.di3

import app.invitation.InvitationHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InvitationHandlerDefinition : Function2<Scope, ParametersHolder, InvitationHandler> {
	override fun invoke(scope: Scope, parameter: ParametersHolder): InvitationHandler {
		return InvitationHandler(scope.get())
	}
}
