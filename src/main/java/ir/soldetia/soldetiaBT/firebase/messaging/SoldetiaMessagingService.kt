/*
 * Turns incoming Firebase Cloud Messaging notification payloads into local system notifications
 * and hands each new registration token to FirebaseHandler to be stored. showNotification builds
 * and posts the notification and creates its channel on Android O and later. It lets showWebPage
 * attach a tap action that opens a URL from the data map, and uses getBitmapfromUrl for an
 * optional picture.
 */
package ir.soldetia.soldetiaBT.firebase.messaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import ir.soldetia.soldetiaBT.R
import ir.soldetia.soldetiaBT.presenter.FirebaseHandler

import java.net.HttpURLConnection
import java.net.URL

class SoldetiaMessagingService : FirebaseMessagingService() {
    /**
     * Data-only messages have a null notification and are ignored here.
     */
    override fun onMessageReceived(message: RemoteMessage) {

        message.notification?.let { notification ->

            showNotification(notification.title, notification.body, notification.imageUrl?.toString(), message.data)
        }

    }

    /**
     * FCM calls this whenever it issues or rotates the token, so storing the token here keeps the
     * saved value current.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        //save token
        FirebaseHandler.persistToken(token)

    }

    private fun showNotification(title: String?, body: String?, imageUrl: String?, data: Map<String, String>) {
        // The presence of this key alone suppresses display, whatever its value.
        if(data.containsKey("SoldetiaDashboardNotification")){
            return
        }
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The channel id is the app_name string, the same id created below. On Android O and later
        // a notification posted to a missing channel is not shown, so the two ids must stay in
        // step.
        val notificationBuilder = NotificationCompat.Builder(this, getString(R.string.app_name))
                .setSound(soundUri)
                .setSmallIcon(R.drawable.ic_launcher)
                .setStyle(NotificationCompat.BigTextStyle()
                        .bigText(body))
                .setContentTitle(title)
                .setContentText(body)
                .setOngoing(false)
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannel(
                    getString(R.string.app_name), getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW))
        }

        //change behavior to open website if user clicked on notification

        data.entries.forEach {
            // Map keys are unique, so at most one entry matches. Without a match no content intent
            // is set, and tapping the notification opens nothing.
            if(it.key==getString(R.string.webaddress_notification_data_key)){
                showWebPage(it.value,notificationBuilder)
            }
        }

        if (imageUrl != null) {
            // The image is downloaded synchronously before notify. The picture style then replaces
            // the BigTextStyle set above.
            val bitmap = getBitmapfromUrl(imageUrl)
            notificationBuilder.let {
                it.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null))
                it.setLargeIcon(bitmap)
            }
        }

        // Because the id is always 0, each new notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }


    private fun showWebPage(value: String,builder: NotificationCompat.Builder){
        val notifyIntent = Intent(Intent.ACTION_VIEW, Uri.parse(value))
                .apply {
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
        // FLAG_IMMUTABLE exists only from API 23, hence the version check, and Android 12 and
        // later require a mutability flag.
        val pendingIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        else
            PendingIntent.FLAG_UPDATE_CURRENT
        // Set the intent that fires when the user taps the notification
        builder.setContentIntent(PendingIntent.getActivities(this, 0,
                arrayOf(notifyIntent), pendingIntentFlags))

    }

    /**
     * Any failure, from a malformed URL to a network error, yields null, and decodeStream also
     * returns null for data it cannot decode. The inner finally disconnects before the outer catch
     * handles the exception.
     */
    private fun getBitmapfromUrl(imageUrl: String): Bitmap? {
        return try {
            val url = URL(imageUrl)
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                val input = connection.inputStream
                input.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }

        } catch (e: Exception) {
            null
        }

    }

}
