/*
 * Creates a FeedbackHandler through its no-argument constructor, so this definition needs nothing
 * registered in the scope.
 */
package app.di3

import app.feedback.FeedbackHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FeedbackHandlerDefinition : Function2<Scope, ParametersHolder, FeedbackHandler> {
	override fun invoke(scope: Scope, parameter: ParametersHolder): FeedbackHandler
		= FeedbackHandler()
}
