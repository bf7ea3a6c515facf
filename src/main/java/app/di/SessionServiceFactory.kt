package app.di

import app.network.endpoints.ScheduleEndPoints.ScheduleEndPointsImpl
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

/**
 * Factory for creating session service endpoints
 */
val sessionServiceFactory: Definition<ScheduleEndPointsImpl> = {
    ScheduleEndPointsImpl(
        get(qualifier = named("SERVICE")),
        get()
    )
}
