/*
 * Declares the app's notification operations: creating and deleting alert and other channels by id
 * with an optional sound, building three kinds of notification, and showing or hiding them by
 * integer id. Callers first get a NotificationCompat.Builder, then pass it with an id to
 * showNotification.
 */
package cz.zalrovia.utils

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri

import androidx.core.app.NotificationCompat

interface NotificationService {

    fun createAlertNotificationChannel(channelId: String, soundUri: Uri? = null)

    fun createOtherNotificationChannel(channelId: String, soundUri: Uri? = null)

    fun deleteNotificationChannel(channelId: String)

    fun createNotificationWithAcceptDecline(title: String, content: String, eventId: Long) : NotificationCompat.Builder

    fun createOtherNotification(title: String, content: String, pendingIntent: PendingIntent? = null) : NotificationCompat.Builder

    fun createStandardNotification(title: String, content: String, pendingIntent: PendingIntent? = null) : NotificationCompat.Builder

    fun showNotification(notificationId: Int, builder: NotificationCompat.Builder)

    fun hideNotification(notificationId: Int)

    fun getIntentToOpenNotificationChannelSettings(channelId: String) : Intent

    companion object {
        /**
         * Reusing one fixed id lets a new alert notification replace the previous one and lets
         * hideNotification remove it.
         */
        const val ALERT_NOTIFICATION_ID = 555
        const val CONFIRMATION_FAILED_NOTIFICATION_ID = 44
    }
}
