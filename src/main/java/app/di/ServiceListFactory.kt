/*
 * Builds CourierEndPointsImpl; the first argument needs a "SERVICE"-qualified definition, the
 * second only a type match.
 */
package app.di

import app.network.endpoints.CourierEndPoints
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

val ServiceListFactory: Definition<CourierEndPoints> = {
    CourierEndPoints.CourierEndPointsImpl(get(named("SERVICE")), get())
}
