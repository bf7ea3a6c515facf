/*
 * Binds the FCMSubscribeEndPoints alias to its nested IFCMSubscribeEndPointsImpl, whose one
 * argument Koin resolves by type.
 */
package app.di

import pe.com.priririo.cubicol.data.network.source.IFCMSubscribeEndPoints as FCMSubscribeEndPoints
import org.koin.core.definition.Definition

val MessagingTokenFactory: Definition<FCMSubscribeEndPoints> = {
    FCMSubscribeEndPoints.IFCMSubscribeEndPointsImpl(get())
}
