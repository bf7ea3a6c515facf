package app.di

import app.network.endpoints.FCMSubscribeEndPoints
import org.koin.core.definition.Definition

/**
 * Takes one unqualified dependency, unlike the endpoints that need the "SERVICE" qualifier.
 */
val MessagingTokenFactory: Definition<FCMSubscribeEndPoints> = {
    FCMSubscribeEndPoints.FCMSubscribeEndPointsImpl(get())
}
