/*
 * Turns each push message that carries data into a stored alarm and an alert notification, then
 * reports delivery to the backend. The payload fields become an Alarm, AlarmDao stores it,
 * NotificationService shows it with accept and decline actions, and a coroutine in serviceScope
 * posts the device details with the event id. Dependencies come lazily from Koin on first use.
 * Messages whose data map is empty are ignored.
 */
package cz.zalrovia.jay.communication.push

import android.os.Build

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import cz.zalrovia.jay.communication.swagger.RetrofitApi
import cz.zalrovia.jay.communication.swagger.models.NotificationRequest
import cz.zalrovia.jay.model.room.Alarm
import cz.zalrovia.jay.model.room.AlarmDao
import cz.zalrovia.jay.model.room.AlarmType
import cz.zalrovia.jay.model.room.OtherFleet
import cz.zalrovia.jay.model.room.UnitFleet
import cz.zalrovia.utils.ApplicationInfo
import cz.zalrovia.utils.NotificationService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.core.KoinComponent
import org.koin.core.inject

import timber.log.Timber

class JayFirebaseMessagingService: FirebaseMessagingService(), KoinComponent {
    /**
     * Parent job of every delivery-report coroutine launched in serviceScope, which starts them on
     * the main dispatcher.
     */
    private val serviceJob = Job()
    private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)
    private val notificationService by inject<NotificationService>()
    private val retrofitApi by inject<RetrofitApi>()
    private val alarmDao by inject<AlarmDao>()
    private val applicationInfo by inject<ApplicationInfo>()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        if(remoteMessage.data.isNotEmpty()) {
            // A missing eventId becomes 0, while a non-numeric value makes toLong throw
            // NumberFormatException, which this method does not catch.
            val eventId = remoteMessage.data["eventId"]?.toLong() ?: 0L
            val text = remoteMessage.data["text"] ?: "Poplach!"
            val preview = remoteMessage.data["preview"] ?: "Poplach!"
            // An absent type becomes valueOf(""), which throws like any unknown name, so both fall
            // back to ALARM.
            val type = try {
                AlarmType.valueOf(remoteMessage.data["type"] ?: "")
            } catch (e: Exception) {
                AlarmType.ALARM
            }
            // The preview is stored as eventType and later passed to the notification before the
            // text.
            val alarm = Alarm(
                eventId = eventId,
                whatHappened = text,
                eventType = preview,
                type = type
            )
            // The alarm is stored with empty unit and other fleet arrays before the notification
            // is shown.
            alarmDao.insert(alarm, arrayOf<UnitFleet>(), arrayOf<OtherFleet>())
            // Every alarm uses the fixed notification id ALERT_NOTIFICATION_ID, with "Poplach" and an
            // empty text as fallbacks.
            notificationService.showNotification(NotificationService.ALERT_NOTIFICATION_ID, notificationService.createNotificationWithAcceptDecline(alarm.eventType ?: "Poplach", alarm.whatHappened ?: "", alarm.eventId))

            // Report delivery of the notification to the backend; failures are ignored
            serviceScope.launch {
                try {
                    // The event id is narrowed with toInt, so ids beyond the Int range wrap, e.g.
                    // 4294967297 becomes 1.
                    retrofitApi
                        .alarmNotificationApi
                        .alarmNotificationPost(
                            manufacturer = Build.MANUFACTURER,
                            device = Build.DEVICE,
                            versionName = applicationInfo.applicationVersionName,
                            buildNumber = applicationInfo.applicationBuildNumber,
                            build = Build.VERSION.SDK_INT,
                            deviceId = applicationInfo.deviceId,
                            request = NotificationRequest(
                                alarm.eventId.toInt(),
                                NotificationRequest.NotificationTypeEnum._1,
                                applicationInfo.deviceId
                            )
                        )
                } catch (ex: Exception) {
                    Timber.d("Ne vždy je připojení dostupné. Ale nic se neděje. Prostě jen nebudeme mít informaci o doručení zprávy uživateli.")
                }
            }
        }
    }
}
