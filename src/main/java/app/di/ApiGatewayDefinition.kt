/*
 * Koin definition that builds a NetworkHandler from the scope's GatewayConfig; each endpoint
 * definition here asks for an unqualified NetworkHandler.
 */
package app.di

import network.NetworkHandler
import config.GatewayConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApiGatewayDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        val gatewayConfig = p1.get<GatewayConfig>(null, null as Function0<ParametersHolder>?)
        return NetworkHandler(gatewayConfig)
    }
}
