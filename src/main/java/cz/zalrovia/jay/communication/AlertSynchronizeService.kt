/*
 * Fetches this device's alarm list from the server and stores each alarm, with its unit fleets and
 * other fleets, in the local Room database. Each start intent is handled on the IntentService
 * worker thread. onHandleIntent checks for a device id, then loadListOfAlerts blocks on the
 * request and inserts the alarms one by one through alarmDao. Koin supplies the dependencies when
 * they are first used.
 */
package cz.zalrovia.jay.communication

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.os.Build
import cz.zalrovia.jay.communication.swagger.RetrofitApi
import cz.zalrovia.jay.model.room.AlarmDao
import cz.zalrovia.utils.ApplicationInfo
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import timber.log.Timber

internal class AlertSynchronizeService : IntentService("AlertSynchronizeService") {

    private val serviceJob: CompletableJob = Job()
    private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)

    private val applicationInfo: ApplicationInfo by inject()
    private val alarmDao: AlarmDao by inject()
    private val retrofitApi: RetrofitApi by inject()

    override fun onHandleIntent(intent: Intent?) {
        // Without a device id the intent is dropped and nothing is requested.
        if (applicationInfo.deviceId != null) {
            loadListOfAlerts()
        }
    }

    private fun loadListOfAlerts() {
        // runBlocking keeps the work inside onHandleIntent, so the intent is not finished until
        // the request and every insert complete.
        runBlocking {
            try {
                retrofitApi.alarmListApi
                    .alarmListGet(
                        Build.MANUFACTURER,
                        Build.DEVICE,
                        applicationInfo.applicationVersionName,
                        applicationInfo.applicationBuildNumber,
                        Build.VERSION.SDK_INT,
                        applicationInfo.deviceId
                    ).also {
                        // Null entries are skipped. Each alarm is stored with its fleets in its
                        // own insert call, so alarms stored before a failure stay in the database.
                        it.alarms?.filterNotNull()?.forEach { dto ->
                            val alarm = dto.toAlarm()
                            // Fleets carry the alarm's eventId to link them to it. A null eventId
                            // throws here, which ends the loop through the catch below.
                            val units = dto.unitFleet?.map { it.toUnitFleet(dto.eventId!!) }?.toTypedArray()
                                ?: emptyArray()
                            val others = dto.otherFleet?.map { f -> f.toOtherFleet(dto.eventId!!) }?.toTypedArray()
                                ?: emptyArray()
                            alarmDao.insert(alarm, units, others)
                        }
                    }
            } catch (e: Exception) {
                // Any failure, whether from the request or from mapping, is only logged, and the
                // rest of the list is not processed.
                Timber.e(e)
            }
        }
    }

    companion object {
        fun newInstance(context: Context): Intent {
            return Intent(context, AlertSynchronizeService::class.java)
        }
    }

    override fun onDestroy() {
        Timber.d("Ruším službu")
        super.onDestroy()
        serviceJob.cancel()
    }
}
