/*
 * Creates a new AttachRequestMapperImpl with no dependencies, so it reads neither the Koin scope
 * nor the parameters.
 */
package app.di3

import courier5.AttachRequestMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AttachRequestMapperDefinition : Function2<Scope, ParametersHolder, AttachRequestMapperImpl> {
	override fun invoke(scope: Scope, parameter: ParametersHolder): AttachRequestMapperImpl
		= AttachRequestMapperImpl()
}
