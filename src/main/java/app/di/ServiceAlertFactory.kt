/*
 * Builds SessionEndPointsImpl from the dependency qualified "SERVICE" plus one more resolved by
 * type alone.
 */
package app.di

import app.network.endpoints.SessionEndPoints
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

val ServiceAlertFactory: Definition<SessionEndPoints> = {
    SessionEndPoints.SessionEndPointsImpl(get(named("SERVICE")), get())
}
