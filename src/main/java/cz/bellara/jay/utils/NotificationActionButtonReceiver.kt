/*
 * Handles the broadcast fired when the user taps accept or decline on an alert notification and
 * reports that answer. createIntent packs the answer and alert id into an intent. onReceive
 * unpacks them and runs sendResponse in a main-thread coroutine, holding the broadcast open with
 * goAsync until it ends. sendResponse opens the alarm list, posts the answer to the server, then
 * shows a toast and hides the alert notification. If the request throws, the answer is given
 * instead by calling a stored phone number. Dependencies come from Koin.
 */
package cz.bellara.jay.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast

import cz.bellara.jay.alert.AlarmListActivity
import cz.zalrovia.jay.communication.swagger.RetrofitApi
import cz.zalrovia.jay.communication.swagger.apis.AlarmConfirmationApi
import cz.zalrovia.jay.communication.swagger.models.ConfirmAlarmRequest
import cz.zalrovia.jay.model.room.AlarmDao
import cz.zalrovia.utils.ApplicationInfo
import cz.zalrovia.utils.NotificationService
import cz.zalrovia.utils.PropertyService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.core.KoinComponent
import org.koin.core.inject

import timber.log.Timber

/**
 * Zpracovani udalosti, ktere se vygeneruji pri stisknuti tlacitka pro potvrzeni nebo odmitnuti ucasti.
 */
class NotificationActionButtonReceiver : BroadcastReceiver(), KoinComponent {

    /**
     * Every coroutine this receiver launches is a child of this job and runs on the main
     * dispatcher.
     */
    private val job = Job()
    private val coroutineScope = CoroutineScope(job + Dispatchers.Main)

    /**
     * Koin resolves each of these lazily, on first access rather than at construction.
     */
    private val alarmDao: AlarmDao by inject()
    private val retrofitApi: RetrofitApi by inject()
    private val notificationService: NotificationService by inject()
    private val propertyService: PropertyService by inject()
    private val applicationInfo: ApplicationInfo by inject()

    companion object {
        // onReceive reads back exactly these two extras, so both keys must stay in step with it.
        fun createIntent(context: Context, accept: Boolean, alertId: Long): Intent {
            val intent = Intent(context, NotificationActionButtonReceiver::class.java)
            intent.putExtra(EXTRA_ACCEPT, accept)
            intent.putExtra(EXTRA_EVENT_ID, alertId)
            return intent
        }

        private const val EXTRA_ACCEPT = "extra_accept"
        private const val EXTRA_EVENT_ID = "extra_alert_id"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) {
            return
        }

        // If extras exist but lack the flag, getBoolean gives false. A missing alert id falls back
        // to 0.
        val accept: Boolean? = intent.extras?.getBoolean(EXTRA_ACCEPT)
        val eventId: Long = intent.getLongExtra(EXTRA_EVENT_ID, 0)

        // Runs on the main thread, where the toasts need a looper; the suspending request does not
        // block it. goAsync keeps the broadcast open until the answer is handled.
        val pendingResult = goAsync()
        coroutineScope.launch {
            try {
                sendResponse(context, accept!!, eventId)
            } finally {
                // Being in finally, the broadcast is released even when sendResponse throws.
                pendingResult?.finish()
            }
        }
    }

    private suspend fun sendResponse(context: Context, accept: Boolean, eventId: Long) {
        // Spustim seznam vyjizdek.
        val intent = AlarmListActivity.createIntent(context, eventId)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The list opens before the network call, so it appears whatever the outcome.
        context.startActivity(intent)

        try {
            val alarmConfirmationApi: AlarmConfirmationApi = retrofitApi.alarmConfirmationApi
            // A true accept sends ActionEnum._4 and false sends _5. The id goes through toInt,
            // which keeps only its low 32 bits. The device id is sent both as an argument and
            // inside the request body.
            val apiResponse = alarmConfirmationApi.alarmConfirmationPost(
                Build.MANUFACTURER,
                Build.DEVICE,
                applicationInfo.applicationVersionName,
                applicationInfo.applicationBuildNumber,
                Build.VERSION.SDK_INT,
                applicationInfo.deviceId,
                ConfirmAlarmRequest(eventId.toInt(), if (accept) ConfirmAlarmRequest.ActionEnum._4 else ConfirmAlarmRequest.ActionEnum._5, applicationInfo.deviceId)
            )

            // A null errorCode is treated as success.
            if (apiResponse.errorCode == null) {
                val message = if (accept) "Účast byla potvrzena" else "Účast byla odmítnuta"
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()

                Timber.d("Účast byla zapsána na server.")
            } else {
                Timber.d("Účast nebylo možné zapsat, pác server vrátil nějakou business chybu.")
                Timber.d(apiResponse.errorCode.toString())
                Timber.d(apiResponse.description)

                when (apiResponse.errorCode) {
                    // Code 1 is passed over quietly. Any other code is logged as an error along
                    // with its description.
                    1 -> {
                    }
                    else -> {
                        Timber.e("Po odeslání účasti se ze serveru vrátil neočekávaný kód chyby ${apiResponse.errorCode}: ${apiResponse.description}")
                    }
                }
            }

            // Reached after any parsed server reply, whether success or business error. If an
            // exception is thrown, the notification stays and the phone fallback runs instead.
            notificationService.hideNotification(NotificationService.ALERT_NOTIFICATION_ID)
        } catch (exception: Exception) {
            // Any exception from building or sending the request lands here.
            sendResponseViaPhoneCall(context, eventId, accept)
        }
    }

    private fun sendResponseViaPhoneCall(context: Context, eventId: Long, accept: Boolean) {
        // The number is chosen by the answer. A null number means the app was not configured, so
        // only a toast is shown.
        val phoneNumber = if (accept) propertyService.getPhoneNumberToAcceptAlert() else propertyService.getPhoneNumberToDeclineAlert()

        if (phoneNumber == null) {
            val message = "Aplikace nebyla nastavena. Kontaktujte svého velitele."
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        } else {
            val intent = Intent(Intent.ACTION_CALL)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            // A stored number is turned into a "tel:" URI, which ACTION_CALL dials.
            val uri = "tel:$phoneNumber"
            intent.data = Uri.parse(uri)

            try {
                // ACTION_CALL needs the call permission; without it the dialer opens with the
                // number instead.
                context.startActivity(intent)
            } catch (e: SecurityException) {
                Timber.d("Tohle nastat může. Ale když to nebude fungovat, tak se nic neděje.")
                // setAction changes the same intent, so its NEW_TASK flag and tel URI carry over
                // to the dialer.
                context.startActivity(intent.setAction(Intent.ACTION_DIAL))
            }
        }
    }
}
