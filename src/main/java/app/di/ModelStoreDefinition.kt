/*
 * Koin definition that returns a new AdvertisingMapperImpl, constructed without resolving anything
 * from the scope.
 */
package app.di

import app.advertising.AdvertisingMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ModelStoreDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return AdvertisingMapperImpl()
    }
}
