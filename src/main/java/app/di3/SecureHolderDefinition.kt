/*
 * Koin definition that builds a SecureHolder and resolves its single constructor dependency from
 * the scope by type.
 */
package app.di3

import app.classroom2.SecureHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SecureHolderDefinition : Function2<Scope, ParametersHolder, SecureHolder> {
	override fun invoke(scope: Scope, parameter: ParametersHolder): SecureHolder {
		return SecureHolder(scope.get())
	}
}
