/*
 * Posts low-priority notifications to a given channel id through NotificationManagerCompat, and
 * can register a quiet, low-importance channel under CHANNEL_TRACKING on Android O and later. That
 * shared id links the two parts. On O and later, a notification posted to that channel appears
 * only after the channel has been registered.
 */
package at.zaldano.android.utils.tracking

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import at.zaldano.android.R

/** Manages notification channels and notifications. */
class NotificationHelper(
    private val context: Context
) {

    private fun createDebugNotificationChannels() {
        // NotificationChannel exists only from API 26, so older versions skip channel setup
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.tracking_debug_channel_name)
            val description = context.getString(R.string.tracking_debug_channel_description)

            val trackingDebugChannel =
                NotificationChannel(CHANNEL_TRACKING, name, NotificationManager.IMPORTANCE_LOW)
            trackingDebugChannel.description = description
            // Passing a null sound turns off the channel's default sound.
            trackingDebugChannel.setSound(null, null)

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(trackingDebugChannel)
        }
    }

    fun showNotification(channelId: String, notificationId: Int, title: String) {
        val builder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(title)
            .setSmallIcon(android.R.drawable.ic_dialog_alert)
            .setPriority(NotificationCompat.PRIORITY_LOW)

        // Posting again with an id that is still showing replaces that notification rather than
        // adding a new one.
        NotificationManagerCompat.from(context).notify(notificationId, builder.build())
    }

    companion object {
        const val CHANNEL_TRACKING = "TRACKING_LOG"
    }
}
