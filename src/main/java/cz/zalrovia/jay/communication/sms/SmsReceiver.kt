/*
 * Turns incoming SMS broadcasts into calls on one of two workers. onReceive rebuilds the sender
 * and full text from the PDUs. A message from a listed number that starts with a config prefix
 * goes to the config worker; otherwise a message from an alert number goes to the alert worker.
 * Dependencies come from Koin through inject(), and both workers are built on first use.
 */
package cz.zalrovia.jay.communication.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.SmsMessage
import cz.zalrovia.jay.communication.ApplicationConfigurator
import cz.zalrovia.jay.communication.swagger.RetrofitApi
import cz.zalrovia.jay.model.room.AlarmDao
import cz.zalrovia.utils.ApplicationInfo
import cz.zalrovia.utils.NotificationService
import cz.zalrovia.utils.PropertyService
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

// Listens for configuration SMS and alert SMS from the configured phone numbers
@Suppress("OVERRIDE_DEPRECATION")
class SmsReceiver : BroadcastReceiver(), KoinComponent {

    // Koin
    private val alarmDao : AlarmDao by inject()
    private val retrofitApi: RetrofitApi by inject()
    private val propertyService: PropertyService by inject()
    private val applicationInfo: ApplicationInfo by inject()
    private val notificationService: NotificationService by inject()
    private val applicationConfigurator: ApplicationConfigurator by inject()

    // Lazy: a receiver may be created before the application has started Koin
    private val configSmsWorker: ConfigSmsWorker by lazy { ConfigSmsWorkerImpl(propertyService, applicationConfigurator) }
    private val alertSmsWorker: AlertSmsWorker by lazy { AlertSmsWorkerImpl(alarmDao, notificationService, retrofitApi, applicationInfo) }

    override fun onReceive(context: Context, intent: Intent) {
        val extras = intent.extras

        // Boot-completed broadcasts carry no PDUs and are only logged; every other action is
        // treated as an SMS delivery.
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            Timber.d("ACTIVATED")
        } else {
            if (extras != null) {
                try {
                    // A pdus value of another type throws a ClassCastException, which the catch
                    // below logs; a missing key gives null and nothing is processed.
                    val smsExtra = extras["pdus"] as Array<Any>?
                    if (smsExtra != null) {
                        // A long message comes as several PDUs of one sender: their texts are
                        // joined and the whole message is read once.
                        var phoneNumber = ""
                        var message = ""
                        for (currentExtra in smsExtra) {
                            val sms: SmsMessage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // Android >= 6.0
                                val format = extras.getString("format")
                                SmsMessage.createFromPdu(currentExtra as ByteArray, format)
                            } else {
                                // Android  < 6.0
                                SmsMessage.createFromPdu(currentExtra as ByteArray)
                            }
                            // Overwritten for each PDU, so the sender of the last part is the one
                            // checked below.
                            phoneNumber = sms.displayOriginatingAddress
                            message += sms.displayMessageBody
                        }

                        if (isConfigPhoneNumber(phoneNumber)) {
                            // A listed sender whose text lacks both prefixes is not dropped here;
                            // it falls through to the alert check.
                            if (message.startsWith(PropertyService.CONFIG_SMS_PREFIX) || message.startsWith(PropertyService.CONFIG_SMS_PREFIX2)) {
                                configSmsWorker.processSms(message)
                                // Returning here keeps a config message from also being checked
                                // and handled as an alert.
                                return
                            }
                        }

                        // Alert Phone numbers for AlertSMS not for ConfigSMS (isConfigPhoneNumber)
                        if (propertyService.isAlertPhoneNumber(phoneNumber)) {
                            alertSmsWorker.processSMS(message)
                            return
                        }
                    }
                } catch (e: Exception) {
                    // A parse or worker failure is logged and swallowed, so the broadcast ends
                    // without rethrowing.
                    Timber.e(e, "Exception smsReceiver")
                }
            }
        }
    }

    // Check SMS from phone number in application configuration
    private fun isConfigPhoneNumber(phoneNumber: String): Boolean
    {
        // contains compares whole strings, so the sender must appear in the returned list written
        // exactly as the PDU reports it.
        return propertyService.getAlertPhoneNumbers().contains(phoneNumber)
    }
}
