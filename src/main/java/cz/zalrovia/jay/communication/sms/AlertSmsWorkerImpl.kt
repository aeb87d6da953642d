/*
 * Turns an alert SMS into an SMS-sourced alarm and then starts three independent actions. It saves
 * the alarm, shows a notification after one second unless the alarm was viewed recently, and
 * reports delivery to the server. Both coroutines share one job on the main dispatcher, and none
 * of the actions waits for another.
 */
package cz.zalrovia.jay.communication.sms

import android.os.Build
import android.os.Handler
import cz.zalrovia.jay.communication.swagger.RetrofitApi
import cz.zalrovia.jay.communication.swagger.models.NotificationRequest
import cz.zalrovia.jay.model.room.Alarm
import cz.zalrovia.jay.model.room.AlarmDao
import cz.zalrovia.jay.model.room.AlarmSource
import cz.zalrovia.jay.model.room.AlarmType
import cz.zalrovia.jay.model.room.OtherFleet
import cz.zalrovia.jay.model.room.UnitFleet
import cz.zalrovia.utils.ApplicationInfo
import cz.zalrovia.utils.NotificationService
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class AlertSmsWorkerImpl(
    private val alertDao: AlarmDao,
    private val notificationService: NotificationService,
    private val retrofitApi: RetrofitApi,
    private val applicationInfo: ApplicationInfo
) :
    AlertSmsWorker {
    private val serviceJob = Job()
    /**
     * All work launched from processSMS runs in this scope, so cancelling serviceJob would stop
     * every pending save and report.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)

    override fun processSMS(smsMessage: String) {
        // A message without '>' yields null, and the SMS is then silently ignored.
        val alarm = parseSms(smsMessage)
        if (alarm != null) {
            serviceScope.launch {
                alertDao.insertSuspended(alarm, arrayOf<UnitFleet>(), arrayOf<OtherFleet>())
            }
            if (shouldRunNotification(alarm.viewedAt)) {
                // Handler() binds to the calling thread's Looper, so processSMS must be called on
                // a thread that has one.
                Handler().postDelayed(
                    {
                        notificationService.showNotification(
                            NotificationService.ALERT_NOTIFICATION_ID,
                            notificationService.createNotificationWithAcceptDecline(
                                "SMS Alarm",
                                alarm.whatHappened?: "",
                                alarm.eventId)
                        )
                    },
                    1000)
            }
            serviceScope.launch {
                try {
                    // This report is sent even when the notification was suppressed, and it does
                    // not wait for the database insert.
                    retrofitApi.alarmNotificationApi.alarmNotificationPost(
                        Build.MANUFACTURER,
                        Build.DEVICE,
                        applicationInfo.applicationVersionName,
                        applicationInfo.applicationBuildNumber,
                        Build.VERSION.SDK_INT,
                        applicationInfo.deviceId,
                        NotificationRequest(
                            alarm.eventId.toInt(),
                            NotificationRequest.NotificationTypeEnum._1,
                            applicationInfo.deviceId)
                    )
                } catch (e: Exception) {
                    // Any network or server failure is only logged at debug level and otherwise
                    // dropped.
                    Timber.d("Ne vždy je připojení dostupné. Ale nic se neděje. Prostě jen nebudeme mít informaci o doručení zprávy uživateli.")
                }
            }
        }
    }

    private fun shouldRunNotification(viewedAt: Date?): Boolean {
        if (viewedAt == null) {
            return true
        }
        // Date.time is in milliseconds, so 120000 is two minutes; an alarm viewed three minutes
        // ago notifies, one viewed a minute ago does not.
        return viewedAt.time < Date().time - 120000
    }

    // Expected message format: "<eventId>><text>"; the text may hold '>' too
    private fun parseSms(smsMessage: String): Alarm? {
        // For "42>Fire > hall", limit 2 gives ["42", "Fire > hall"], so eventId is 42 and both
        // text fields are "Fire > hall". A non-numeric id makes toLong throw out of processSMS.
        val parts = smsMessage.split('>', limit = 2)
        if (parts.size == 2) {
            return Alarm(
                eventId = parts[0].toLong(),
                eventAddress = parts[1],
                whatHappened = parts[1],
                eventType = "SMS poplach",
                source = AlarmSource.SMS,
                type = AlarmType.ALARM)
        }
        return null
    }
}
