/*
 * Subscribes or unsubscribes the device from a Firebase Cloud Messaging topic and reports the
 * outcome as a fixed message string instead of throwing. The topic name is normalised first, each
 * task is awaited through a helper that swallows task failures, and the message is then picked
 * from whether the task succeeded.
 */
package pe.com.priririo.cubicol.data.network.source

import com.google.firebase.messaging.FirebaseMessaging
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.tasks.await

interface IFCMSubscribeEndPoints {

    suspend fun getFCMSubscribe(topic: String, subscribe: Boolean): String

    class IFCMSubscribeEndPointsImpl(private val firebase: FirebaseMessaging) :
        IFCMSubscribeEndPoints {

        override suspend fun getFCMSubscribe(topic: String, subscribe: Boolean): String {
            var message = String()
            // With ignoreCase set, both ñ and Ñ become n, so "Año" becomes "Ano" and "AÑO" becomes
            // "AnO".
            val aTopic = topic.replace("ñ", "n", true)

            if (subscribe) {
                // await suspends the caller until the subscribe task completes, and the message is
                // then set from the task result.
                val task = firebase.subscribeToTopic(aTopic)
                awaitCompletion(task)
                message = if (task.isSuccessful) "Suscrito satisfactoriamente" else "No logro suscribirse"
            } else {
                val task = firebase.unsubscribeFromTopic(aTopic)
                awaitCompletion(task)
                message = if (task.isSuccessful) "No esta suscrito al tema" else "No logro des-suscribirse"
            }
            return message
        }

        private suspend fun awaitCompletion(task: Task<*>) {
            try {
                task.await()
            } catch (e: Exception) {
                // Task failures are swallowed so the caller can read isSuccessful, but if the
                // calling coroutine was cancelled, ensureActive rethrows that cancellation.
                currentCoroutineContext().ensureActive()
            }
        }
    }
}
