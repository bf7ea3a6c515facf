/*
 * Returns a new ValidationMapperImpl, which takes no constructor arguments, each time Koin invokes
 * this definition.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import validation.ValidationMapperImpl

internal object ValidationMapperDefinition : Function2<Scope, ParametersHolder, ValidationMapperImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ValidationMapperImpl {
        return ValidationMapperImpl()
    }
}
