/*
 * Koin definition that constructs a ContactsMapperImpl with no arguments and resolves nothing from
 * the scope.
 */
package app.di

import app.courier.mapping.ContactsMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelDefinitionB : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return ContactsMapperImpl()
    }
}
