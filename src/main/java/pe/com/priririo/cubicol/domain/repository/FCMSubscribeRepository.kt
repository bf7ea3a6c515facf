/*
 * Subscribes to or unsubscribes from a topic depending on the subscribe flag, returning a String.
 */
package pe.com.priririo.cubicol.domain.repository

interface FCMSubscribeRepository {
    suspend fun getSubscribeFcmTopic(topic: String, subscribe: Boolean): String
}
