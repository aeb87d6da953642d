/*
 * Builds and posts Android notifications for alarms and other events, and registers the
 * notification channels they use. Each create method picks a channel id and sound from the
 * property service and starts from the shared builder helper, which sets the icon, visibility and
 * priority. It returns a builder that the caller hands to showNotification, which posts it and
 * keeps the screen awake for ten seconds. On API 26+ a channel must be registered before
 * notifications that name it can be shown, and the constructor deletes the channel with id "alarm"
 * each time the service is built. A companion helper copies a raw sound resource to external
 * storage and registers it with the media store.
 */
package cz.bellara.jay.utils

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.MediaStore
import android.provider.Settings

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import cz.bellara.jay.R
import cz.bellara.jay.alert.AlarmDetailActivity
import cz.zalrovia.utils.NotificationService
import cz.zalrovia.utils.PropertyService

import java.io.File
import java.io.FileOutputStream

const val ALERT_MP3_FILE_ID = "alart"

/**
 * Gives "alart.mp3". The bare id is also the raw resource name in the default alert sound URI.
 */
const val ALERT_MP3_FILE_NAME = "$ALERT_MP3_FILE_ID.mp3"

/**
 * The lint suppression covers constants newer than the minimum API, such as the channel settings
 * action and extras used without a version check further down.
 */
@SuppressLint("InlinedApi")
class NotificationServiceImpl(
    private val context: Context,
    private val propertyService: PropertyService
) : NotificationService {

    /**
     * Runs on every construction, so a channel with id "alarm" is removed each time the service is
     * built; below API 26 the call does nothing.
     */
    init {
        deleteNotificationChannel("alarm")
    }

    /**
     * Channels exist only from API 26, so older versions skip the call, as does a null manager.
     */
    override fun deleteNotificationChannel(channelId: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(NotificationManager::class.java)
            notificationManager?.deleteNotificationChannel(channelId)
        }
    }

    companion object {
        /**
         * Reads the raw resource into memory and writes it as ALERT_MP3_FILE_NAME in the ringtones
         * folder of external storage. It then asks the media scanner to index the file and inserts
         * a media store row for it. Returns true once these steps have run and false if any of
         * them throws; the input stream is closed on both paths.
         */
        fun copyAlarmSoundToDevice(context: Context, resSound: Int): Boolean {
            val resources = context.resources
            val inputStream = resources.openRawResource(resSound)

            return try {
                // The buffer is sized from available() and filled with a single read before the
                // stream is closed.
                val b = ByteArray(inputStream.available())
                inputStream.read(b)
                inputStream.close()

                val alarmMp3Path = getAudioFilePath()
                val alarmMp3 = getAlertMp3Path()

                // mkdirs also creates any missing parent folders; without the folder the
                // FileOutputStream constructor would throw and the method would return false.
                if (!alarmMp3Path.exists()) {
                    alarmMp3Path.mkdirs()
                }

                // use closes the stream even when write throws, and a file already present at that
                // path is overwritten because the stream is opened without append.
                FileOutputStream(alarmMp3.absolutePath).use { fos ->
                    fos.write(b)
                    fos.flush()
                }

                context.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://" + alarmMp3.absolutePath)
                    )
                )

                // The row points at the copied file through DATA, and the flags mark it as usable
                // as a ringtone, a notification sound and an alarm sound, but not as music.
                val values = ContentValues()
                values.put(MediaStore.MediaColumns.DATA, alarmMp3.absolutePath)
                values.put(MediaStore.MediaColumns.TITLE, "exampletitle")
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3")
                values.put(MediaStore.Audio.AudioColumns.ARTIST, "JAY")

                values.put(MediaStore.Audio.Media.IS_RINGTONE, true)
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
                values.put(MediaStore.Audio.Media.IS_ALARM, true)
                values.put(MediaStore.Audio.Media.IS_MUSIC, false)
                // getContentUriForPath chooses the audio table from the path; a null result skips
                // the insert, but the method still returns true.
                val uri: Uri? = MediaStore.Audio.Media.getContentUriForPath(alarmMp3.absolutePath)
                if (uri != null) {
                    context.contentResolver.insert(uri, values)
                }
                true
            } catch (e: Exception) {
                inputStream.close()
                return false
            }
        }

        private fun getAudioFilePath(): File {
            // File drops the slashes around the child name, so this resolves to a ringtones folder
            // directly under the external storage root.
            return File(android.os.Environment.getExternalStorageDirectory(), "/ringtones/")
        }

        private fun getAlertMp3Path(): File {
            return File(getAudioFilePath(), ALERT_MP3_FILE_NAME)
        }
    }

    /**
     * Builds a quieter notification on the "other" channel. setDefaults(0) turns off the default
     * sound, vibration and lights, and a sound is added only when the property service returns a
     * ringtone URI, played on the notification stream. On API 26+ the channel's own settings
     * decide sound and importance instead of these builder calls.
     */
    override fun createOtherNotification(
        title: String,
        content: String,
        pendingIntent: PendingIntent?
    ): NotificationCompat.Builder {
        val notificationChannel = propertyService.getDefaultOtherNotificationChannelId()

        val result = getNotificationBuilder(notificationChannel)
            .setContentTitle(title)
            .setContentText(content)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setDefaults(0)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
        val soundUri = propertyService.getOtherRingToneUri()
        if (soundUri != null) {
            result.setSound(soundUri, AudioManager.STREAM_NOTIFICATION)
        }
        return result
    }

    /**
     * Builds an alarm-style notification on the alert channel. It uses the alarm ringtone on the
     * stream chosen by the property service, the default vibration and lights, maximum priority
     * and the alarm category, so the system can treat it as an alarm.
     */
    override fun createStandardNotification(
        title: String,
        content: String,
        pendingIntent: PendingIntent?
    ): NotificationCompat.Builder {
        val notificationChannel = propertyService.getDefaultAlertNotificationChannelId()

        return getNotificationBuilder(notificationChannel)
            .setContentTitle(title)
            .setContentText(content)
            .setContentIntent(pendingIntent)
            .setSound(propertyService.getAlarmRingToneUri(), propertyService.getAudioStream())
            .setAutoCancel(true)
            .setDefaults(NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
    }

    /**
     * Builds an ongoing alarm notification for one event. Tapping it opens the event's detail
     * screen, and two action buttons send accept or decline broadcasts carrying eventId. The
     * vibration pattern waits 1000 ms and then vibrates for 500 ms, and the white light blinks 500
     * ms on and 500 ms off.
     */
    override fun createNotificationWithAcceptDecline(
        title: String,
        content: String,
        eventId: Long
    ): NotificationCompat.Builder {
        val notificationChannel = propertyService.getDefaultAlertNotificationChannelId()

        val builder = getNotificationBuilder(notificationChannel)
            .setContentTitle(title)
            .setContentText(content)
            .setSound(propertyService.getAlarmRingToneUri(), propertyService.getAudioStream())
            .setAutoCancel(true)
            .setOngoing(true)
            .setVibrate(longArrayOf(1000, 500))
            .setLights(Color.WHITE, 500, 500)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_ALARM)

        // TaskStackBuilder adds the parent activities of the detail screen, so pressing back after
        // opening it from the notification walks up that stack rather than leaving the app.
        val resultIntent = AlarmDetailActivity.createIntent(
            context,
            eventId
        )

        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntentWithParentStack(resultIntent)

        // FLAG_IMMUTABLE exists only from API 23, so older versions get FLAG_UPDATE_CURRENT alone;
        // the same rule applies to both action intents below.
        val resultPendingIntent: PendingIntent? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                stackBuilder.getPendingIntent(
                    0,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                stackBuilder.getPendingIntent(
                    0,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

        builder.setContentIntent(resultPendingIntent)

        // The distinct request codes 1 and 2 keep the accept and decline PendingIntents apart,
        // even if their underlying intents compare equal.
        val acceptIntent: PendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getBroadcast(
                    context,
                    1,
                    NotificationActionButtonReceiver.createIntent(context, true, eventId),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    context,
                    1,
                    NotificationActionButtonReceiver.createIntent(context, true, eventId),
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

        val declineIntent: PendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getBroadcast(
                    context,
                    2,
                    NotificationActionButtonReceiver.createIntent(context, false, eventId),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    context,
                    2,
                    NotificationActionButtonReceiver.createIntent(context, false, eventId),
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

        // Accept is wired to the receiver intent built with true and decline to the one built with
        // false.
        builder.addAction(R.drawable.ic_btn_accept, "Potvrdit", acceptIntent)
            .addAction(R.drawable.ic_btn_decline, "Odmítnout", declineIntent)

        return builder
    }

    /**
     * Shared starting point for every builder: the given channel id, the app icon and maximum
     * priority. Public lock-screen visibility is set only on API 21+, and both branches use the
     * same constructor.
     */
    private fun getNotificationBuilder(notificationChannel: String): NotificationCompat.Builder {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            NotificationCompat.Builder(context, notificationChannel)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        } else {
            NotificationCompat.Builder(context, notificationChannel)
        }
            .setSmallIcon(R.drawable.ic_logo)
            .setPriority(NotificationCompat.PRIORITY_MAX)
    }

    /**
     * Does nothing while the screen is interactive. Otherwise a full wake lock with
     * ACQUIRE_CAUSES_WAKEUP turns the display on, and a partial lock keeps the CPU running. Both
     * locks are acquired with a timeout, so they end on their own; for example sec = 10 gives
     * 10000 ms. ON_AFTER_RELEASE lets the screen stay on briefly after the full lock ends.
     */
    private fun turnScreenOn(sec: Int, context: Context) {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager

        // isInteractive is available from API 20; older versions fall back to isScreenOn.
        val isScreenOn = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            powerManager.isInteractive // check if screen is on
        } else {
            powerManager.isScreenOn
        }

        if (!isScreenOn) {
            val wl = powerManager.newWakeLock(
                PowerManager.FULL_WAKE_LOCK or
                        PowerManager.ACQUIRE_CAUSES_WAKEUP or
                        PowerManager.ON_AFTER_RELEASE,
                "jay::wakelock"
            )

            val ms = sec * 1000L
            wl.acquire(ms)

            val wlcpu =
                powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "jay::cpuWakelock")
            wlcpu.acquire(ms)
        }
    }

    /**
     * Posting with an id that is already shown replaces that notification, and hideNotification
     * uses the same id to remove it.
     */
    override fun showNotification(notificationId: Int, builder: NotificationCompat.Builder) {
        // Gets an instance of the NotificationManager service
        val mNotifyMgr =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        mNotifyMgr.notify(notificationId, builder.build())

        // Runs after every post, so each shown notification may wake the device for ten seconds.
        turnScreenOn(10, context)
    }

    override fun hideNotification(notificationId: Int) {
        val mNotifyMgr =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancelling an id that is not currently shown has no effect.
        mNotifyMgr.cancel(notificationId)
    }

    /**
     * Builds an intent for the system settings page of one of this app's channels; that settings
     * action exists only from API 26.
     */
    override fun getIntentToOpenNotificationChannelSettings(channelId: String): Intent {
        val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
        return intent
    }

    /**
     * Registers the alert channel with high importance, public lock-screen visibility, lights,
     * vibration and permission to bypass Do Not Disturb. Once a channel exists, the system keeps
     * its sound, vibration and importance when it is created again with the same id, so a
     * different sound needs a new channel id or a deleted channel.
     */
    override fun createAlertNotificationChannel(channelId: String, soundUri: Uri?) {
        // A null soundUri falls back to the bundled raw ALERT_MP3_FILE_ID resource.
        val uri =
            soundUri ?: Uri.parse("android.resource://" + context.packageName + "/raw/" + ALERT_MP3_FILE_ID)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(NotificationManager::class.java)
            notificationManager?.let {
                val name = context.getString(R.string.channel_name)
                val descriptionText = context.getString(R.string.channel_description)
                val importance = NotificationManager.IMPORTANCE_HIGH

                val channel = NotificationChannel(channelId, name, importance).apply {
                    description = descriptionText
                    setSound(
                        uri,
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                            .build()
                    )
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                    enableLights(true)
                    // Sets the same high importance a second time.
                    this.importance = NotificationManager.IMPORTANCE_HIGH

                    shouldVibrate()
                    this.enableVibration(true)

                    this.setBypassDnd(true)
                }

                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    /**
     * Registers the "other" channel with default importance. Passing a null soundUri to setSound
     * gives the channel no sound at all; unlike the alert channel, there is no fallback to the
     * bundled sound.
     */
    override fun createOtherNotificationChannel(channelId: String, soundUri: Uri?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            val notificationManager: NotificationManager? =
                context.getSystemService(NotificationManager::class.java)
            notificationManager?.let {
                val name = context.getString(R.string.channel_name_other)
                val descriptionText = context.getString(R.string.channel_description)
                val importance = NotificationManager.IMPORTANCE_DEFAULT

                val channel = NotificationChannel(channelId, name, importance).apply {
                    setSound(
                        soundUri,
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                            .build()
                    )
                    description = descriptionText
                }
                // Register the channel with the system
                notificationManager.createNotificationChannel(channel)
            }
        }
    }
}
