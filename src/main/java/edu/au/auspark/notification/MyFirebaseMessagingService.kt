/*
 * Receives Firebase Cloud Messaging callbacks. Each incoming message's data map becomes a system
 * notification that opens NotificationActivity with the message's deeplink. A refreshed token is
 * always stored locally. It is also sent to NotificationRepository, which Koin injects, but only
 * when a student is logged in and a non-blank device id exists.
 */
package edu.au.auspark.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import edu.au.auspark.R
import org.koin.android.ext.android.inject
import unnamed.NotificationRepository
import unnamed.getDeviceId
import unnamed.StudentSessionKt.getStudent
import unnamed.notificationId
import unnamed.StudentSessionKt.setFirebaseToken

class MyFirebaseMessagingService: FirebaseMessagingService() {

    /**
     * Resolved lazily, on first use in registerDevice, so Koin must be running by then.
     */
    private val repository: NotificationRepository by inject()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Only the data map is read; title, body and deeplink all come from its keys.
        showNotification(remoteMessage.data)
    }

    override fun onNewToken(refreshedToken: String) {
        setFirebaseToken(this, refreshedToken) //Keep the refreshed token locally

        val deviceId = getDeviceId(this)
        //Register device if student logged in and device id presented
        if (getStudent(this) != null && deviceId != null && !deviceId.isBlank()) {
            registerDevice(deviceId, refreshedToken)
        }
    }

    private fun showNotification(data: Map<String, String>) {
        // A missing key becomes an empty string, so the notification still shows with empty text
        // or an empty link.
        val deeplink = data["deeplink"] ?: ""
        val intent = Intent(this, NotificationActivity::class.java)
        intent.putExtra("deepLink", deeplink)
        // Used together with NEW_TASK, CLEAR_TASK clears any existing task for the activity before
        // it starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The same id serves as the PendingIntent request code and the notification id. If an id
        // repeats, the new notification replaces the old one and reuses its pending intent slot.
        val id = notificationId(this)
        // FLAG_ONE_SHOT lets the pending intent be sent only once.
        val pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_ONE_SHOT)
        val channelId = resources.getString(R.string.my_firebase_messaging_service_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val title = data["title"] ?: ""
        val message = data["body"] ?: ""
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setVibrate(longArrayOf(100, 200, 300, 400, 500))
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id is also used as the channel's visible name. Creating a channel that
            // already exists does not change its importance.
            val channel = NotificationChannel(channelId,
                channelId,
                NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }

        notificationManager.notify(id, notificationBuilder.build())
    }

    private fun registerDevice(deviceId: String, firebaseToken: String) {
        repository.registerDevice(deviceId, firebaseToken)
    }
}
