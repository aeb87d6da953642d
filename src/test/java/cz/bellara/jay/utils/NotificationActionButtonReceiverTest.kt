/*
 * Exercises the Potvrdit and Odmítnout actions of the accept/decline notification. Each test posts
 * the notification through NotificationService and fires the chosen action's PendingIntent.
 * start() prepares standIn, permissions and device registration in that order. Tests then check
 * the confirmations standIn recorded, the latest toast, the activities started and whether the
 * notification was removed. With standIn shut down, accepting calls the configured confirmation
 * number, while declining shows a toast and keeps the notification.
 */
package cz.bellara.jay.utils

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import cz.bellara.jay.AppTestSupport
import cz.bellara.jay.alert.AlarmListActivity
import cz.zalrovia.jay.standin.MobileApiStandIn
import cz.zalrovia.utils.ApplicationInfo
import cz.zalrovia.utils.NotificationService
import cz.zalrovia.utils.PropertyService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NotificationActionButtonReceiverTest {

    private val context = RuntimeEnvironment.getApplication()
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * lateinit because start() creates a fresh one for each test and stop() shuts it down.
     */
    private lateinit var standIn: MobileApiStandIn
    private lateinit var applicationInfo: ApplicationInfo

    @Before
    fun start() {
        standIn = AppTestSupport.startStandIn()
        AppTestSupport.grantPermissions()
        applicationInfo = AppTestSupport.registerDevice()
    }

    @After
    fun stop() {
        standIn.shutdown()
        stopKoin()
    }

    @Test
    fun acceptAndDeclineAreSentOpenTheListAndHideTheNotification() {
        // Event 1001 is accepted here; the test pressing for 999 instead expects no confirmation
        // and no toast.
        press(1001, "Potvrdit")
        AppTestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "Účast byla potvrzena" }
        // single() also asserts that exactly one confirmation has been recorded so far.
        assertEquals(true, standIn.confirmations().single().accepted)
        // Whatever the answer, the list opens with the pressed alarm's id as alert_id.
        val list = shadowOf(context).nextStartedActivity
        assertEquals(AlarmListActivity::class.java.name, list.component!!.className)
        assertEquals(1001L, list.getLongExtra("alert_id", 0))
        assertTrue(notificationManager.activeNotifications.isEmpty())

        press(1001, "Odmítnout")
        AppTestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "Účast byla odmítnuta" }
        // After the second press exactly one confirmation is recorded, and its accepted flag is
        // now false.
        assertEquals(false, standIn.confirmations().single().accepted)
        assertTrue(notificationManager.activeNotifications.isEmpty())
    }

    @Test
    fun errorCodeFromServerHidesTheNotificationWithoutToast() {
        press(999, "Potvrdit")
        AppTestSupport.waitFor { notificationManager.activeNotifications.isEmpty() }
        assertTrue(standIn.confirmations().isEmpty())
        assertEquals(0, ShadowToast.shownToastCount())
        // The list is the only activity started; nothing else follows.
        assertEquals(listOf(AlarmListActivity::class.java.name), startedActivities().map { it.component!!.className })
    }

    @Test
    fun withoutConnectionTheConfiguredNumberIsCalledOrTheUserToldToConfigure() {
        // Only a confirmation number is configured. With standIn shut down, accepting falls back
        // to calling it, while declining ends in the not-configured toast.
        KoinContextHandler.get().get<PropertyService>().setPhoneNumberForConfirmation("+420700000001")
        standIn.shutdown()

        press(1001, "Potvrdit")
        val started = ArrayList<Intent>()
        // Each nextStartedActivity read consumes its entry, so starts are accumulated across polls
        // until both the list and the call have appeared.
        AppTestSupport.waitFor { started.addAll(startedActivities()); started.size == 2 }
        assertEquals(AlarmListActivity::class.java.name, started[0].component!!.className)
        assertEquals(Intent.ACTION_CALL, started[1].action)
        assertEquals("tel:+420700000001", started[1].dataString)

        press(1001, "Odmítnout")
        AppTestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "Aplikace nebyla nastavena. Kontaktujte svého velitele." }
        assertEquals(listOf(AlarmListActivity::class.java.name), startedActivities().map { it.component!!.className })
        // On this path the notification stays posted.
        assertEquals(1, notificationManager.activeNotifications.size)
    }

    /**
     * Drains every recorded activity start; nextStartedActivity returns null when none remain,
     * which ends the sequence.
     */
    private fun startedActivities() = generateSequence { shadowOf(context).nextStartedActivity }.toList()

    /** Shows the accept/decline notification for the alarm and presses one of its buttons. */
    private fun press(eventId: Long, button: String) {
        val notificationService = KoinContextHandler.get().get<NotificationService>()
        notificationService.showNotification(NotificationService.ALERT_NOTIFICATION_ID, notificationService.createNotificationWithAcceptDecline("Poplach", "Požár", eventId))
        // Finds the action by its visible title and sends its PendingIntent as a tap would;
        // single() fails if the title is missing or repeated.
        shadowOf(notificationManager).getNotification(NotificationService.ALERT_NOTIFICATION_ID).actions.single { it.title == button }.actionIntent.send()
    }
}
