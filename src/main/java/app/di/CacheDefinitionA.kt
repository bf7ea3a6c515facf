/*
 * Koin definition that returns a fresh SchedulePrinMapperImpl, built without resolving anything
 * from the scope.
 */
package app.di

import app.schedule.SchedulePrinMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CacheDefinitionA : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return SchedulePrinMapperImpl()
    }
}
