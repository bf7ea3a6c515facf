/*
 * Builds AlreLiaRoomEndPointsImpl from the "SERVICE"-qualified dependency and a second one Koin
 * resolves by type.
 */
package app.di

import app.network.endpoints.AlreLiaRoomEndPoints
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

val ServiceViewModelFactory: Definition<AlreLiaRoomEndPoints> = {
    AlreLiaRoomEndPoints.AlreLiaRoomEndPointsImpl(get(named("SERVICE")), get())
}
