package app.di

import app.network.endpoints.GalriTiaEndPoints.GalriTiaEndPointsImpl
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

/**
 * Factory for creating qualified service endpoints
 */
val qualifiedServiceFactory: Definition<GalriTiaEndPointsImpl> =
    {
        GalriTiaEndPointsImpl(
            get(qualifier = named("SERVICE")), get()
        )
    }
