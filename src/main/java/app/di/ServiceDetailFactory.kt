package app.di

import app.network.endpoints.OnlineClassEndPoints
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

/**
 * Resolution fails unless the "SERVICE" qualified definition is present in a loaded module.
 */
val ServiceDetailFactory: Definition<OnlineClassEndPoints> = {
    OnlineClassEndPoints.OnlineClassEndPointsImpl(get(named("SERVICE")), get())
}
