/*
 * Drives the settings screen through Robolectric against a server from
 * AppTestSupport.startStandIn. It covers activation with a registration code and the phone numbers
 * downloaded afterwards, refused codes, storing relatives' numbers, the audio stream and
 * notification channel shortcuts, ringtone picks that replace notification channels, and the reset
 * that clears everything. Every test opens the screen through open(), which waits for the device
 * id and sets the configured flag before the activity is built. Assertions read back what the
 * screen stored through the PropertyService from Koin, and stop() shuts down the server and Koin
 * after each test.
 */
package cz.bellara.jay.about

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.firebase.messaging.FirebaseMessaging
import cz.bellara.jay.AppTestSupport
import cz.bellara.jay.AppTestSupport.waitFor
import cz.bellara.jay.R
import cz.zalrovia.jay.model.room.Alarm
import cz.zalrovia.jay.model.room.AlarmDao
import cz.zalrovia.utils.ApplicationInfo
import cz.zalrovia.utils.NotificationService
import cz.zalrovia.utils.PropertyService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The settings screen as the alarm list's menu opens it, against the Mobile.API stand-in. */
@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    /**
     * JUnit builds a new instance for each test method, so each test starts its own server here
     * and stop() shuts it down.
     */
    private val standIn = AppTestSupport.startStandIn()
    private val application = RuntimeEnvironment.getApplication()
    /**
     * Resolved on first use and then kept, so every step of one test reads and writes the same
     * PropertyService.
     */
    private val properties by lazy { KoinContextHandler.get().get<PropertyService>() }
    /**
     * shadowOf on this manager later exposes deleted channels and posted notifications, which the
     * real manager does not report.
     */
    private val notifications = application.getSystemService(NotificationManager::class.java)!!

    @After
    fun stop() {
        // The server is shut down before Koin stops, so no request from the app is still pending
        // on it.
        standIn.shutdown()
        stopKoin()
    }

    /**
     * The configured flag is set before the activity is built, so the screen lays itself out as
     * configured or unconfigured from its first draw. The default, false, gives the activation
     * form.
     */
    private fun open(configured: Boolean = false): Activity {
        AppTestSupport.grantPermissions()
        val info = KoinContextHandler.get().get<ApplicationInfo>()
        // The device id is filled in after startup and is null until then; activation registers
        // this id, and later assertions look the registration up by it.
        waitFor { info.deviceId != null }
        properties.isApplicationConfigured(configured)
        // setup() takes the activity through create, start and resume and makes it visible, as a
        // real launch would.
        return Robolectric.buildActivity(AboutActivity::class.java, AboutActivity.createIntent(application))
            .setup().get()
    }

    /**
     * Runs the tasks queued on the main looper, such as the input watcher that enables or disables
     * the activation button.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Types the code, idles so the button's enabled state follows the text, then clicks the second
     * child of the field's parent as the activation button. The button is returned so that callers
     * can check whether the code enabled it.
     */
    private fun Activity.activate(code: String): View {
        val field = findViewById<EditText>(R.id.activation_code)!!
        field.setText(code)
        idle()
        val button = (field.parent as ViewGroup).getChildAt(1)
        button.performClick()
        return button
    }

    @Test
    fun activationShowsVersionAndConfiguredNumbers() {
        val activity = open()
        // The version name and build number come from the test build of the app.
        assertEquals("Jay_1.0", activity.text(R.id.version))
        assertEquals("1", activity.text(R.id.build))
        // The alarm detail section stays hidden while the app is unconfigured.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.alert_detail)!!.visibility)

        activity.activate("ABC123")
        // The configured flag and the downloaded numbers can arrive at different moments, so the
        // wait covers both.
        waitFor { properties.isApplicationConfigured() && activity.text(R.id.accept_phone_number).isNotEmpty() }

        val deviceId = KoinContextHandler.get().get<ApplicationInfo>().deviceId
        // The server keeps registrations by device id; this one registered under the given code
        // with the first name Petr.
        assertEquals("Petr", standIn.registeredDevices()[deviceId]!!.firstName)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.alert_detail)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.alert_detail_no_conf)!!.visibility)
        assertEquals("+420700000001", activity.text(R.id.accept_phone_number))
        assertEquals("+420700000002", activity.text(R.id.decline_phone_number))
        assertEquals("+420700000003", activity.text(R.id.alert_phone_numbers))

        // Configuration downloaded again restores what the server holds.
        properties.setPhoneNumberForConfirmation("111")
        // Downloading the configuration again overwrites the locally set "111" with the server's
        // accept number.
        activity.findViewById<View>(R.id.reconfigure_button)!!.performClick()
        waitFor { properties.getPhoneNumberToAcceptAlert() == "+420700000001" }
    }

    @Test
    fun shortOrRefusedCodeIsNotAcceptedAndConfigurationIsRefusedUnregistered() {
        val activity = open()
        // A five-character code leaves the button disabled; six characters enable it, but the
        // server refuses this code.
        assertFalse(activity.activate("ABC12").isEnabled)
        assertTrue(activity.activate("QQQ999").isEnabled)
        waitFor { ShadowToast.getTextOfLatestToast() == "Registrační kód nebyl přijat." }
        // After the refusal the code field is emptied and no device is registered on the server.
        assertEquals("", activity.text(R.id.activation_code))
        assertTrue(standIn.registeredDevices().isEmpty())

        // reconfigure_button2 belongs to the unconfigured layout; the server has no registration
        // for this device, so the configuration is refused and the flag stays false.
        activity.findViewById<View>(R.id.reconfigure_button2)!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast().startsWith("Konfigurace tohoto zařízení není dostupná") }
        assertFalse(properties.isApplicationConfigured())
    }

    @Test
    fun relativesAudioStreamAndChannelSettingsAreStored() {
        val activity = open(configured = true)
        activity.findViewById<EditText>(R.id.relatives_phone_number)!!.setText("+420777111222")
        activity.findViewById<View>(R.id.relatives_phone_number_button)!!.performClick()
        // The relatives' numbers are stored at once on the click, exactly as typed.
        assertEquals("+420777111222", properties.getPhonesOfRelatives())
        assertEquals("Telefonní číslo (čísla) byla uložena.", ShadowToast.getTextOfLatestToast())

        // Spinner position 1 stands for STREAM_RING here. The selection listener runs through the
        // looper, so the stored value is awaited rather than asserted at once.
        activity.findViewById<Spinner>(R.id.stream_spinner)!!.setSelection(1)
        waitFor { properties.getAudioStream() == AudioManager.STREAM_RING }

        // Each click starts the system channel settings screen; nextStartedActivity takes the
        // started intents in click order, so the list pairs with the two buttons.
        val started = listOf(R.id.notification_channel_settings_alarm_button, R.id.notification_channel_settings_other_button)
            .map { activity.findViewById<View>(it)!!.performClick(); shadowOf(activity).nextStartedActivity }
        assertEquals(listOf(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS),
            started.map { it.action })
        // Each shortcut passes the channel id currently stored for its kind of notification.
        assertEquals(listOf(properties.getDefaultAlertNotificationChannelId(), properties.getDefaultOtherNotificationChannelId()),
            started.map { it.getStringExtra(Settings.EXTRA_CHANNEL_ID) })
    }

    /**
     * Clicks a tone button, checks that it launched the system ringtone picker for a result, and
     * answers RESULT_OK with the given uri as the picked tone. idle() then lets the screen finish
     * its result handling.
     */
    private fun pick(activity: Activity, button: Int, uri: String) {
        activity.findViewById<View>(button)!!.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.action)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
            Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri.parse(uri)))
        idle()
    }

    @Test
    fun pickedToneReplacesChannelAndTestNotificationsUseIt() {
        val activity = open(configured = true)
        val oldAlarmChannel = properties.getDefaultAlertNotificationChannelId()
        // The old alarm channel is created first, so there is a channel whose deletion can be
        // checked.
        KoinContextHandler.get().get<NotificationService>().createAlertNotificationChannel(oldAlarmChannel)

        pick(activity, R.id.ring_tone_alarm_button, "file:///sdcard/tone.mp3")
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Omlouváme se, ale odkaz na zvolený zvuk má chybný formát."))
        assertEquals(oldAlarmChannel, properties.getDefaultAlertNotificationChannelId())
        assertTrue(properties.isDefaultRingTone(properties.getAlarmRingToneUri()))

        val alarmTone = "content://media/internal/audio/media/7"
        // Android does not let an app change the sound of a channel it has created, so a picked
        // tone is expected to come with a new channel id, and the old channel is deleted.
        pick(activity, R.id.ring_tone_alarm_button, alarmTone)
        val alarmChannel = properties.getDefaultAlertNotificationChannelId()
        assertNotEquals(oldAlarmChannel, alarmChannel)
        assertTrue(shadowOf(notifications).isChannelDeleted(oldAlarmChannel))
        assertEquals(Uri.parse(alarmTone), notifications.getNotificationChannel(alarmChannel).sound)
        assertEquals("Nastaveno uživatelem", activity.text(R.id.ring_tone_alarm_button))
        activity.findViewById<View>(R.id.ring_tone_alarm_test_button)!!.performClick()
        // The test button posts under TEST_NOTIFICATION_ID; the channel of that notification shows
        // the new channel is used.
        assertEquals(alarmChannel, shadowOf(notifications).getNotification(AboutFragment.TEST_NOTIFICATION_ID).channelId)

        val otherTone = "content://media/internal/audio/media/8"
        pick(activity, R.id.ring_tone_other_button, otherTone)
        val otherChannel = properties.getDefaultOtherNotificationChannelId()
        assertEquals(Uri.parse(otherTone), notifications.getNotificationChannel(otherChannel).sound)
        assertEquals("Nastaveno uživatelem", activity.text(R.id.ring_tone_other_button))
        activity.findViewById<View>(R.id.ring_tone_other_test_button)!!.performClick()
        // The same notification id is reused, so the lookup returns the notification from the last
        // test button press.
        assertEquals(otherChannel, shadowOf(notifications).getNotification(AboutFragment.TEST_NOTIFICATION_ID).channelId)
    }

    @Test
    fun resetDeletesChannelsAlarmsTopicAndSettings() {
        val activity = open(configured = true)
        val alarmChannel = properties.getDefaultAlertNotificationChannelId()
        val otherChannel = properties.getDefaultOtherNotificationChannelId()
        // Both channels are created so that their deletion by the reset can be checked.
        KoinContextHandler.get().get<NotificationService>().run {
            createAlertNotificationChannel(alarmChannel)
            createOtherNotificationChannel(otherChannel)
        }
        properties.setTopic("jay-unit-42")
        val alarmDao = KoinContextHandler.get().get<AlarmDao>()
        // Room refuses queries on the main thread by default, so the DAO is called on a new
        // thread, and join() makes the list complete before it is read.
        fun stored(): List<Alarm> = ArrayList<Alarm>().also { Thread { it += alarmDao.getAll() }.apply { start() }.join() }
        Thread { alarmDao.insertAll(Alarm(1001)) }.apply { start() }.join()
        // One stored alarm before the reset; the last line waits for it to be gone.
        assertEquals(1, stored().size)

        activity.findViewById<View>(R.id.reset_button)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs what the dialog's positive button queued on the main looper before the checks.
        idle()

        assertTrue(shadowOf(notifications).isChannelDeleted(alarmChannel))
        assertTrue(shadowOf(notifications).isChannelDeleted(otherChannel))
        // The topic set before the reset must be among the topics unsubscribed from messaging.
        assertTrue(FirebaseMessaging.getInstance().unsubscribedTopics.contains("jay-unit-42"))
        assertFalse(properties.isApplicationConfigured())
        assertEquals("", properties.getTopic())
        // The screen closes itself after the reset.
        assertTrue(activity.isFinishing)
        // The alarms are deleted off the main thread, so the check waits until the table is empty.
        waitFor { stored().isEmpty() }
    }
}
