package pe.com.priririo.cubicol.data.network.source

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

interface IFCMSubscribeEndPoints {

    suspend fun getFCMSubscribe(topic: String, subscribe: Boolean): String

    class IFCMSubscribeEndPointsImpl(private val firebase: FirebaseMessaging) :
        IFCMSubscribeEndPoints {

        override suspend fun getFCMSubscribe(topic: String, subscribe: Boolean): String {
            var message = String()
            // Because ignoreCase is true, both "ñ" and "Ñ" are replaced with "n" before the topic
            // is used.
            val aTopic = topic.replace("ñ", "n", true)

            if (subscribe) {
                // The listener sets the message, and await suspends the caller until the subscribe
                // task completes.
                firebase.subscribeToTopic(aTopic).addOnCompleteListener {
                    message = if (it.isSuccessful) "Suscrito satisfactoriamente" else "No logro suscribirse"
                }.await()
            } else {
                firebase.unsubscribeFromTopic(aTopic).addOnCompleteListener {
                    message = if (it.isSuccessful) "No esta suscrito al tema" else "No logro des-suscribirse"
                }.await()
            }
            return message
        }
    }
}
