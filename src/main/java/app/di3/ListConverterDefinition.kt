/*
 * Builds a ListConverterImpl and hands it one dependency fetched from the Koin scope by the
 * constructor parameter's type.
 */
package app.di3

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import util.convert.ListConverterImpl

object ListConverterDefinition : Function2<Scope, ParametersHolder, ListConverterImpl> {
	override fun invoke(scope: Scope, parameter: ParametersHolder): ListConverterImpl {
		return ListConverterImpl(scope.get())
	}
}
