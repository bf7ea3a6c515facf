/*
 * Exposes IOnlineClassEndPointsImpl as OnlineClassEndPoints; its first argument needs a definition
 * registered under the "SERVICE" qualifier, the second is resolved by type.
 */
package app.di

import pe.com.priririo.cubicol.data.network.source.IOnlineClassEndPoints as OnlineClassEndPoints
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

val ServiceDetailFactory: Definition<OnlineClassEndPoints> = {
    OnlineClassEndPoints.IOnlineClassEndPointsImpl(get(named("SERVICE")), get())
}
