/*
 * Broadcasts SMS_RECEIVED intents carrying hand-built PDUs and checks how the app treats
 * configuration and alert texts. Messages are acted on only when the sender is in
 * PropertyService's alert number set. A configuration message sets the accept and decline numbers
 * and the configured flag. An eventId>text alert stores an SMS-sourced Alarm, posts the SMS Alarm
 * notification and is reported to standIn. The parts of a multi-part message are read as one text.
 */
package cz.zalrovia.jay.communication.sms

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import cz.bellara.jay.AppTestSupport
import cz.zalrovia.jay.model.room.AlarmDao
import cz.zalrovia.jay.model.room.AlarmSource
import cz.zalrovia.jay.standin.MobileApiStandIn
import cz.zalrovia.utils.PropertyService
import java.io.ByteArrayOutputStream
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SmsReceiverTest {

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var standIn: MobileApiStandIn
    private lateinit var propertyService: PropertyService
    private lateinit var alarmDao: AlarmDao

    @Before
    fun start() {
        standIn = AppTestSupport.startStandIn()
        AppTestSupport.grantPermissions()
        val koin = KoinContextHandler.get()
        propertyService = koin.get()
        alarmDao = koin.get()
        AppTestSupport.registerDevice()
    }

    @After
    fun stop() {
        standIn.shutdown()
        stopKoin()
    }

    @Test
    fun configurationAndAlertSmsFromKnownNumbers() {
        // Registers the sender first; without it every message below would be ignored, as
        // otherSendersAndFormsChangeNothing shows.
        propertyService.addAlertPhoneNumber("+420700000003")

        // a long message comes in two parts
        receive("+420700000003", "**JAY_CONFIG**;CPS:+420700000001", ";DPS:+420700000002")
        // DPS appears only in the second part, so its effect shows the parts were joined.
        assertTrue(propertyService.isApplicationConfigured())
        assertEquals("+420700000001", propertyService.getPhoneNumberToAcceptAlert())
        assertEquals("+420700000002", propertyService.getPhoneNumberToDeclineAlert())

        // The text before the first > gives eventId 1001, and whatHappened keeps everything after
        // it, including the later >.
        receive("+420700000003", "1001>Požár > Beroun Husovo náměstí 12")
        AppTestSupport.waitFor { standIn.deliveryReports().isNotEmpty() && alarms().isNotEmpty() }
        val alarm = alarms().single()
        assertEquals(1001L, alarm.eventId)
        assertEquals("Požár > Beroun Husovo náměstí 12", alarm.whatHappened)
        assertEquals(AlarmSource.SMS, alarm.source)
        assertEquals(1001L, standIn.deliveryReports().single().eventId)
        val notification = notifications().single()
        assertEquals("SMS Alarm", notification.notification.extras.getString("android.title"))
        assertEquals(listOf("Potvrdit", "Odmítnout"), notification.notification.actions.map { it.title.toString() })
    }

    @Test
    fun otherSendersAndFormsChangeNothing() {
        propertyService.addAlertPhoneNumber("+420700000003")

        // First the unknown sender with both forms, then the known sender with no >, a non-numeric
        // id and a header using a space; none of them may change anything.
        receive("+420777123456", "**JAY_CONFIG**;CPS:+420700000001")
        receive("+420777123456", "1002>Požár")
        receive("+420700000003", "Požár bez čísla události")
        receive("+420700000003", "x>Požár")
        receive("+420700000003", "**JAY CONFIG**;CPS:+420700000001")

        assertFalse(propertyService.isApplicationConfigured())
        assertEquals(null, propertyService.getPhoneNumberToAcceptAlert())
        assertTrue(alarms().isEmpty())
        assertTrue(notifications().isEmpty())
        assertTrue(standIn.deliveryReports().isEmpty())
    }

    /** An SMS, in one or more parts, as the system broadcasts it; the alert notification follows a second later. */
    private fun receive(sender: String, vararg parts: String) {
        // pdus holds one byte array per part, and format 3gpp tells the platform how to parse
        // them.
        val intent = Intent("android.provider.Telephony.SMS_RECEIVED")
            .putExtra("pdus", parts.map { pdu(sender, it) as Any }.toTypedArray())
            .putExtra("format", "3gpp")
        context.sendBroadcast(intent)
        // Advances the main looper by one second, enough for the notification that follows an
        // alert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** A 3GPP SMS-DELIVER PDU: international sender, UCS-2 text. */
    private fun pdu(sender: String, text: String): ByteArray {
        val out = ByteArrayOutputStream()
        // The sender is written without its +, and its digit count goes into the header.
        val digits = sender.removePrefix("+")
        out.write(byteArrayOf(0x00, 0x04, digits.length.toByte(), 0x91.toByte()))
        (digits + "F".repeat(digits.length % 2)).chunked(2).forEach { out.write(("" + it[1] + it[0]).toInt(16)) }
        out.write(byteArrayOf(0x00, 0x08, 0x52, 0x01, 0x01, 0x21, 0x43, 0x65, 0x00))
        // UTF-16 big-endian text; out.write(Int) keeps only the low byte of the length, so each
        // part must stay within 255 bytes.
        val body = text.toByteArray(Charsets.UTF_16BE)
        out.write(body.size)
        out.write(body)
        return out.toByteArray()
    }

    /**
     * Runs the DAO read on Dispatchers.IO while blocking the test until it returns.
     */
    private fun alarms() = runBlocking(Dispatchers.IO) { alarmDao.getAll() }

    private fun notifications() =
        shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).activeNotifications.toList()
}
