/*
 * Receives Firebase Cloud Messaging data messages, stores part of each one and shows a
 * notification that opens the splash screen. onMessageReceived reads fixed keys from the data map
 * into a PushData and saves nine of its fields through the injected repository, with nulls turned
 * into empty strings. It then serializes the PushData with Gson and hands it to sendNotification,
 * which puts the JSON in the "DATA" extra of the launch intent. onNewToken keeps the latest
 * registration token in SecureStorage. Both dependencies come from Koin and are resolved on first
 * use.
 */
package pe.com.priririo.cubicol.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import org.koin.android.ext.android.inject
import pe.com.priririo.cubicol.domain.repository.SavePushDataRepository
import pe.com.priririo.cubicol.features.ui.splash.SplashActivity
import pe.com.priririo.cubicol.model.PushData
import pe.cubicol.android.sanfrancisco.R
import app.data.SecureStorage

class MyFirebaseMessagingServices: FirebaseMessagingService()  {

    private val securePreferences: SecureStorage by inject()
    private val repository: SavePushDataRepository by inject()

    private fun sendNotification(remoteMessage: RemoteMessage, jsonData: String, data: PushData?) {

        val intent = Intent(this, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("DATA", jsonData)
        // On Android 12 and later a PendingIntent must declare its mutability, so FLAG_MUTABLE is
        // added only there.
        val pendingFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras, so tapping opens the app with the latest message's JSON.
        val pendingIntent = PendingIntent.getActivity(
            this, 0,
            intent, pendingFlags
        )

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, "VERBOSE_NOTIFICATION")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(data?.title)
            .setContentText(data?.body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8; the id matches the builder's channel, and
        // re-creating an existing channel does not change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                    "VERBOSE_NOTIFICATION",
                "My Channel cubicol",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        // A fixed notification id of 0 means each new message replaces the previous notification
        // instead of stacking.
        notificationManager.notify(0, notificationBuilder.build())

    }

    //PARA NOTIFICAR CUANDO ESTA EN PRIMER PLANO LA APP
    override  fun onMessageReceived(remoteMessage: RemoteMessage)  {
        super.onMessageReceived(remoteMessage)

        println("## SE RECIBIO NOTIFY EN 1ER PLANO")
        println("## EL JSON ES : ${remoteMessage.data}")
        val dataJSON = remoteMessage.data
        if(dataJSON.isNullOrEmpty()){
            //No hace nada
        }
        val gson = Gson()
        // Arguments follow PushData's constructor order, and a key missing from the payload
        // becomes null.
        val pushData = PushData(remoteMessage.data.get("descripcion"), remoteMessage.data.get("etiqueta"),
            remoteMessage.data.get("clicod"), remoteMessage.data.get("priority"),
            remoteMessage.data.get("publicacion"), remoteMessage.data.get("titulo"),
            remoteMessage.data.get("url_foto"), remoteMessage.data.get("body"),
            remoteMessage.data.get("tipo"), remoteMessage.data.get("fecha"),
            remoteMessage.data.get("curso"), remoteMessage.data.get("nom_curso"),
            remoteMessage.data.get("cur_nivel"), remoteMessage.data.get("nom_profesor")
        )

        //INSERTAR DATA
        val description = pushData.description ?: ""
        val label = pushData.label ?: ""
        val publication = pushData.publication ?: ""
        val title = pushData.title ?: ""
        val urlPhoto = pushData.urlPhoto ?: ""
        val body = pushData.body ?: ""
        val type = pushData.type ?: ""
        val date = pushData.date ?: ""
        val course = pushData.course ?: ""

        // Only these nine fields are stored; "clicod", "priority", "nom_curso", "cur_nivel" and
        // "nom_profesor" travel only in the JSON sent to the notification.
        repository.savePushData(
            description , label , publication , title , urlPhoto,
            body, type, date , course
        )
        val jsonInString = gson.toJson(pushData)
        sendNotification(remoteMessage, jsonInString, pushData)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Each refreshed token overwrites the one stored before.
        securePreferences.setFcmToken(token)
        println("### TOKEN DESDE FCM CLASS ES $token")

    }

}
