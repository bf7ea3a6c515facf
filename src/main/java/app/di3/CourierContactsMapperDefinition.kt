/*
 * Creates a fresh CourierContactsMapperImpl on each call; it has no dependencies, so neither the
 * scope nor the parameters are read.
 */
package app.di3

import courier5.CourierContactsMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CourierContactsMapperDefinition : Function2<Scope, ParametersHolder, CourierContactsMapperImpl> {
	override fun invoke(scope: Scope, parameter: ParametersHolder): CourierContactsMapperImpl
		= CourierContactsMapperImpl()
}
