/*
 * Feeds data messages to JayFirebaseMessagingService as Firebase-style intents. It checks the
 * stored Alarm, the posted notification and the delivery report standIn records. start() prepares
 * standIn, permissions, the Koin AlarmDao and device registration. deliver() builds the service
 * with the message intent, runs one start command and waits for stopSelf. A message without
 * eventId changes nothing, and an unknown type value is stored as AlarmType.ALARM.
 */
package cz.zalrovia.jay.communication.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import cz.bellara.jay.AppTestSupport
import cz.zalrovia.jay.model.room.AlarmDao
import cz.zalrovia.jay.model.room.AlarmType
import cz.zalrovia.jay.standin.MobileApiStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JayFirebaseMessagingServiceTest {

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var standIn: MobileApiStandIn
    private lateinit var alarmDao: AlarmDao

    @Before
    fun start() {
        standIn = AppTestSupport.startStandIn()
        AppTestSupport.grantPermissions()
        val koin = KoinContextHandler.get()
        alarmDao = koin.get()
        AppTestSupport.registerDevice()
    }

    @After
    fun stop() {
        standIn.shutdown()
        stopKoin()
    }

    @Test
    fun pushAlarmIsStoredNotifiedAndReported() {
        // Type INFO maps to AlarmType.INFO. The text becomes whatHappened and the notification
        // body, and the preview becomes the notification title.
        deliver("eventId" to "1001", "text" to "Hoří střecha rodinného domu", "preview" to "POŽÁR, Beroun", "type" to "INFO")

        // Waits for the delivery report before reading the table and the notifications.
        AppTestSupport.waitFor { standIn.deliveryReports().isNotEmpty() }
        val alarm = alarms().single()
        assertEquals(1001L, alarm.eventId)
        assertEquals("Hoří střecha rodinného domu", alarm.whatHappened)
        assertEquals(AlarmType.INFO, alarm.type)
        assertEquals(1001L, standIn.deliveryReports().single().eventId)
        val notification = notifications().single().notification
        // android.title and android.text are the Notification extras keys for title and text.
        assertEquals("POŽÁR, Beroun", notification.extras.getString("android.title"))
        assertEquals("Hoří střecha rodinného domu", notification.extras.getString("android.text"))
        assertEquals(listOf("Potvrdit", "Odmítnout"), notification.actions.map { it.title.toString() })
    }

    @Test
    fun pushWithUnknownTypeIsAnAlarmAndPushWithoutDataDoesNothing() {
        // Only Firebase metadata keys and no eventId, so nothing is stored, posted or reported,
        // and the service still stops itself.
        deliver("from" to "/topics/jsdh", "google.message_id" to "0:1")
        assertTrue(alarms().isEmpty())
        assertTrue(notifications().isEmpty())
        assertTrue(standIn.deliveryReports().isEmpty())

        // FIRE is not a known type value and falls back to ALARM.
        deliver("eventId" to "1001", "text" to "Požár", "type" to "FIRE")
        AppTestSupport.waitFor { standIn.deliveryReports().isNotEmpty() }
        assertEquals(AlarmType.ALARM, alarms().single().type)
    }

    /** A data message as Firebase hands it to the service: its data in the intent's extras. */
    private fun deliver(vararg data: Pair<String, String>) {
        // com.google.firebase.MESSAGING_EVENT is the action a FirebaseMessagingService receives
        // messages under. Each data pair goes in as a string extra.
        val intent = Intent(context, JayFirebaseMessagingService::class.java).setAction("com.google.firebase.MESSAGING_EVENT")
        data.forEach { intent.putExtra(it.first, it.second) }
        // startCommand with no flags and start id 1.
        val service = Robolectric.buildService(JayFirebaseMessagingService::class.java, intent).create().startCommand(0, 1).get()
        AppTestSupport.waitFor { shadowOf(service).isStoppedBySelf }
    }

    /**
     * Runs the DAO read on Dispatchers.IO, off the main thread, while blocking the test until it
     * returns.
     */
    private fun alarms() = runBlocking(Dispatchers.IO) { alarmDao.getAll() }

    private fun notifications() =
        shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).activeNotifications.toList()
}
