/*
 * Launches ManualAlarmActivity through the launcher intent the manifest declares for it. The tests
 * check its configured and not-configured layouts and what a button press sends. open() sets
 * permissions, optional device registration and the configured flag before building the activity,
 * so that state is in place during setup. standIn records the alarms the app sends, which the
 * tests read back through alarms(), and stop() shuts it down and stops Koin after each test.
 */
package cz.bellara.jay.manual_alarm

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import cz.bellara.jay.AppTestSupport
import cz.bellara.jay.AppTestSupport.waitFor
import cz.bellara.jay.R
import cz.zalrovia.utils.PropertyService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The manual alarm screen, opened through its own launcher entry in the manifest. */
@RunWith(RobolectricTestRunner::class)
class ManualAlarmActivityTest {

    /**
     * Started once per test instance, and JUnit creates a new instance for every test method.
     */
    private val standIn = AppTestSupport.startStandIn()
    private val application = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        standIn.shutdown()
        stopKoin()
    }

    /** Opens the screen as the launcher does; registered: the device has activated with ABC123. */
    private fun open(configured: Boolean, registered: Boolean = configured): Activity {
        AppTestSupport.grantPermissions()
        val koin = KoinContextHandler.get()
        // When registration is skipped, the press is refused, yet standIn still records the one
        // alarm sent.
        if (registered) AppTestSupport.registerDevice()
        koin.get<PropertyService>().isApplicationConfigured(configured)

        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.packageName)
        // single() fails unless the manifest lists ManualAlarmActivity as a launcher entry exactly
        // once.
        val entry = application.packageManager.queryIntentActivities(launcher, 0)
            .single { it.activityInfo.name == ManualAlarmActivity::class.java.name }
        val intent = Intent(launcher).setClassName(entry.activityInfo.packageName, entry.activityInfo.name)
        return Robolectric.buildActivity(ManualAlarmActivity::class.java, intent).setup().get()
    }

    /**
     * The button is the first child of alert_detail_no_conf, found by position.
     */
    private fun Activity.button(): View =
        (findViewById<ViewGroup>(R.id.alert_detail_no_conf)!!).getChildAt(0)

    @Test
    fun configuredRaisesAlarmAndCloses() {
        val activity = open(configured = true)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.alert_detail)!!.visibility)
        assertTrue(activity.button().isShown && activity.button().isEnabled)

        activity.button().performClick()
        // The activity finishes only after the send completes, so isFinishing is polled.
        waitFor { activity.isFinishing }
        // Exactly one alarm of eventType Ruční poplach, titled POPLACH!!!, must reach standIn.
        assertEquals(listOf("POPLACH!!!"), standIn.alarms().filter { it.eventType == "Ruční poplach" }.map { it.title })
        assertEquals("Poplach byl odeslán na server. Vyčkejte na svolání.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun refusedAlarmToastsAndStays() {
        val activity = open(configured = true, registered = false)
        activity.button().performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Poplach se nepodařilo vyhlásit." }
        // Runs everything queued on the main looper, so any finish() posted after the toast would
        // already have taken effect.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertEquals(1, standIn.alarms().size)
    }

    @Test
    fun notConfiguredShowsNoticeAndDisabledButton() {
        val activity = open(configured = false)
        // When not configured, alert_detail is shown while the button is both hidden and disabled.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.alert_detail)!!.visibility)
        assertFalse(activity.button().isShown)
        assertFalse(activity.button().isEnabled)
    }
}
