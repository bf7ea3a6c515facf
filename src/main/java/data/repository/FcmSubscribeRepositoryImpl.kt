/*
 * Passes a topic and a subscribe flag straight to the FCM endpoint source and returns its String
 * result as is, with no mapping and no Either wrapping.
 */
package data.repository

import pe.com.priririo.cubicol.data.network.source.IFCMSubscribeEndPoints as FCMSubscribeEndPoints
import pe.com.priririo.cubicol.domain.repository.FCMSubscribeRepository

class FcmSubscribeRepositoryImpl(private val source: FCMSubscribeEndPoints) : FCMSubscribeRepository {

    override suspend fun getSubscribeFcmTopic(
        topic: String,
        subscribe: Boolean
    ): String {
        return source.getFCMSubscribe(topic = topic, subscribe = subscribe)
    }
}
