/*
 * Drives AlarmListActivity under Robolectric. Alarms are written to the Koin-provided AlarmDao and
 * PropertyService flags are set before launch, which decides what the screen shows. Each test
 * stores rows through store(), launches through launch(), then waits with AppTestSupport.waitFor
 * for the list or status view to settle. Only then does it check rendered rows, started services
 * and activities, notification channels or fragments. setUp grants permissions before any launch,
 * and tearDown stops Koin after each test.
 */
package cz.bellara.jay.alert

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cz.bellara.jay.AppTestSupport
import cz.bellara.jay.R
import cz.bellara.jay.about.AboutActivity
import cz.zalrovia.jay.communication.AlertSynchronizeService
import cz.zalrovia.jay.model.room.Alarm
import cz.zalrovia.jay.model.room.AlarmDao
import cz.zalrovia.jay.model.room.AlarmType
import cz.zalrovia.utils.PropertyService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.util.Date
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class AlarmListActivityTest {

    private val application = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so each access resolves from the Koin context current
     * at call time; tearDown's stopKoin ends that context after every test.
     */
    private val dao get() = KoinContextHandler.get().get<AlarmDao>()
    private val properties get() = KoinContextHandler.get().get<PropertyService>()

    @Before
    fun setUp() = AppTestSupport.grantPermissions()

    @After
    fun tearDown() = stopKoin()

    /**
     * Inserts on a worker thread and joins it, so the rows exist before the caller goes on and the
     * DAO is not called on the main thread, which Room rejects by default. Each alarm goes in with
     * two empty arrays as its remaining arguments.
     */
    private fun store(vararg alarms: Alarm) = thread { alarms.forEach { dao.insert(it, arrayOf(), arrayOf()) } }.join()

    /**
     * Collects the eventId of every stored alarm on a worker thread; join() makes the list
     * complete before it is returned, so an empty result means the table is empty.
     */
    private fun storedIds() = ArrayList<Long>().also { ids -> thread { ids += dao.getAll().map { it.eventId } }.join() }

    /**
     * Defaults to the package's launcher intent, so every plain launch also checks that the
     * manifest makes AlarmListActivity the launch entry. setup() runs create, start, post-create,
     * resume and visible before returning.
     */
    private fun launch(intent: Intent = application.packageManager.getLaunchIntentForPackage(application.packageName)!!): ActivityController<AlarmListActivity> {
        assertEquals(AlarmListActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(AlarmListActivity::class.java, intent).setup()
    }

    private fun Activity.list() = findViewById<RecyclerView>(R.id.alert_list)!!

    /**
     * The status text is found by position, as the second child of the list frame's parent, so
     * reordering that layout breaks this lookup.
     */
    private fun Activity.status() = findViewById<View>(R.id.alert_list_frame)!!.let {
        (it.parent as ViewGroup).getChildAt(1) as TextView
    }

    @Test
    fun startShowsStoredAlarmsNewestFirst() {
        // Alarm 2 is one minute old and alarm 1 is 3 × 24 × 3,600,000 = 259,200,000 ms old, so
        // newest first puts alarm 2 in row 0.
        val now = System.currentTimeMillis()
        val recent = Date(now - 60_000)
        store(
            Alarm(eventId = 1, orderSent = Date(now - 3 * 24 * 3600_000L), eventType = "Technická pomoc", whatHappened = "Strom na silnici",
                city = "Beroun", street = "Plzeňská", num1 = "5", type = AlarmType.INFO, confirmed = false),
            Alarm(eventId = 2, orderSent = recent, createdAt = recent, eventType = "Požár", whatHappened = "Hoří stodola",
                city = "Králův Dvůr", street = "Nádražní", num1 = "12", confirmed = true)
        )
        // With the app configured and rows present, the status line is expected to be hidden.
        properties.isApplicationConfigured(true)

        val controller = launch()
        val activity = controller.get()
        AppTestSupport.waitFor { activity.list().childCount == 2 }

        val first = activity.list().getChildAt(0)
        assertEquals("Hoří stodola", first.findViewById<TextView>(R.id.title)!!.text)
        // The preview joins the upper-cased eventType with city, street and num1.
        assertEquals("POŽÁR, Králův Dvůr Nádražní 12", first.findViewById<TextView>(R.id.preview)!!.text)
        // The recent, confirmed row's date text starts with DD, while the older unconfirmed INFO
        // row's starts with DU.
        assertTrue(first.findViewById<TextView>(R.id.date)!!.text.startsWith("DD"))
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.icon)!!.visibility)
        // Both orderSent and createdAt lie a minute back, which the expected 01: prefix reflects;
        // waitFor allows for the first timer tick.
        AppTestSupport.waitFor { first.findViewById<TextView>(R.id.timer)!!.text.startsWith("Od vyhlášení poplachu: 01:") }
        val second = activity.list().getChildAt(1)
        assertEquals("Strom na silnici", second.findViewById<TextView>(R.id.title)!!.text)
        assertTrue(second.findViewById<TextView>(R.id.date)!!.text.startsWith("DU"))
        // Only the recent row shows a countdown; the three-day-old INFO row hides it.
        assertEquals(View.GONE, second.findViewById<View>(R.id.timer)!!.visibility)
        assertEquals(View.GONE, activity.status().visibility)

        // the countdown stops with the screen
        val row = activity.list().getChildViewHolder(first) as AlarmListActivity.AlertEntityRecyclerViewAdapter.AlertEntityViewHolder
        assertNotNull(row.timer)
        // Pausing, stopping and destroying the activity must clear the holder's timer reference.
        controller.pause().stop().destroy()
        assertNull(row.timer)
    }

    @Test
    fun statusTellsNotActivatedThenEmpty() {
        // Without isApplicationConfigured(true) the first launch shows the not-activated notice.
        // Setting that flag makes a second launch show the empty-list text instead, since no
        // alarms were stored.
        val notConfigured = launch().get()
        AppTestSupport.waitFor { notConfigured.status().visibility == View.VISIBLE }
        assertTrue(notConfigured.status().text.startsWith("Aplikace není aktivována."))

        properties.isApplicationConfigured(true)
        val configured = launch().get()
        AppTestSupport.waitFor { configured.status().text.startsWith("Žádný alarm") }
    }

    @Test
    fun plainLaunchCreatesChannelsAndStartsSyncAndOldAlarmsGo() {
        // Both orderSent and orderUpdate lie 30 × 24 × 3,600,000 = 2,592,000,000 ms back, old
        // enough for the activity to delete the row when it resumes.
        store(Alarm(eventId = 5, orderSent = Date(System.currentTimeMillis() - 30 * 24 * 3600_000L),
            orderUpdate = Date(System.currentTimeMillis() - 30 * 24 * 3600_000L)))
        val activity = launch().get()

        val channels = application.getSystemService(NotificationManager::class.java)!!.notificationChannels.map { it.id }
        // Launching must register both default channel ids that PropertyService supplies.
        assertTrue(channels.containsAll(listOf(properties.getDefaultAlertNotificationChannelId(), properties.getDefaultOtherNotificationChannelId())))
        // Drains every service start recorded on the shadow application; nextStartedService
        // returns null once none are left, which ends the sequence.
        val started = generateSequence { shadowOf(application).nextStartedService }.map { it.component!!.className }.toList()
        assertTrue(AlertSynchronizeService::class.java.name in started)
        // resume deleted the old alarm
        AppTestSupport.waitFor { storedIds().isEmpty() }

        // Date(0) is the epoch, so this alarm is older than any cutoff and a refresh must remove
        // it as well.
        store(Alarm(eventId = 6, orderSent = Date(0), orderUpdate = Date(0)))
        activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!.also {
            // the listener a pull gesture calls
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                .get(it) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            // isRefreshing is already false right after onRefresh returns.
            assertTrue(!it.isRefreshing)
        }
        // Deletion may finish off the calling thread, so the table is polled rather than checked
        // once.
        AppTestSupport.waitFor { storedIds().isEmpty() }
    }

    @Test
    fun menuTapAndAlertIdOpenTheirScreens() {
        store(Alarm(eventId = 9, whatHappened = "Únik plynu"))
        val controller = launch()
        val activity = controller.get()

        // clickMenuItem goes through the activity's options-item handling; show_about must start
        // AboutActivity.
        shadowOf(activity).clickMenuItem(R.id.show_about)
        assertEquals(AboutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        AppTestSupport.waitFor { activity.list().childCount == 1 }
        // A row tap starts AlarmDetailActivity with the row's eventId as the long extra alert_id.
        // The lookup defaults to 0, so a missing extra fails the check.
        activity.list().getChildAt(0).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(AlarmDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(9L, detail.getLongExtra("alert_id", 0))

        // An intent from createIntent with id 9 makes the launched list forward straight to a
        // detail start carrying the same alert_id.
        val opened = launch(AlarmListActivity.createIntent(application, 9)).get()
        assertEquals(9L, shadowOf(opened).nextStartedActivity.getLongExtra("alert_id", 0))
    }

    @Test
    @Config(qualifiers = "sw600dp-land")
    fun tabletShowsTheDetailBesideTheList() {
        store(Alarm(eventId = 11, whatHappened = "Dopravní nehoda"))
        val controller = launch()
        assertNotNull(controller.get().supportFragmentManager.findFragmentById(R.id.alert_detail_container))
        // a recreated screen keeps the one detail pane it had
        val activity = controller.recreate().get()
        // Counting fragments by container id catches a duplicate added on recreate, which a mere
        // presence check would miss.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it.id == R.id.alert_detail_container })

        AppTestSupport.waitFor { activity.list().childCount == 1 }
        activity.list().getChildAt(0).performClick()
        // On a tablet a tap resumes the detail fragment in place instead of starting
        // AlarmDetailActivity. Other activity starts are tolerated, but none may target the detail
        // screen.
        AppTestSupport.waitFor { activity.supportFragmentManager.findFragmentById(R.id.alert_detail_container)?.isResumed == true }
        assertNull(shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == AlarmDetailActivity::class.java.name })
    }
}
