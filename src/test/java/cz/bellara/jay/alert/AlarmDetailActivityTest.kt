/*
 * Exercises the alarm detail screen under Robolectric with the UpNavigation shadow. Most tests run
 * against a server from AppTestSupport.startStandIn, and the rest against MockWebServer answers or
 * no server at all. Each test stores the alarm in Room through open(), builds the activity from
 * its intent, and then waits on what the screen shows: the toolbar title, visible texts, the
 * participation list, the map, toasts and started intents. The server address reaches the app
 * through the jay.api.url system property. stop() clears that property, destroys every opened
 * controller, shuts down the server and stops Koin. Helpers run Room and blocking Retrofit calls
 * off the main thread and imitate pull-to-refresh through the SwipeRefreshLayout listener.
 */
package cz.bellara.jay.alert

import android.Manifest
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.material.tabs.TabLayout
import cz.bellara.jay.AppTestSupport
import cz.bellara.jay.AppTestSupport.waitFor
import cz.bellara.jay.R
import cz.bellara.jay.UpNavigation
import cz.zalrovia.jay.communication.swagger.RetrofitApi
import cz.zalrovia.jay.communication.swagger.models.ConfirmAlarmRequest
import cz.zalrovia.jay.communication.swagger.models.RegisterRequest
import cz.zalrovia.jay.gui.alert.AlarmDetailViewModel
import cz.zalrovia.jay.model.room.Alarm
import cz.zalrovia.jay.model.room.AlarmDao
import cz.zalrovia.jay.standin.MobileApiStandIn
import cz.zalrovia.utils.ApplicationInfo
import cz.zalrovia.utils.PropertyService
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.util.Date
import java.util.Locale
import java.util.TimerTask
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The alarm detail as the list opens it, against the Mobile.API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [UpNavigation::class])
class AlarmDetailActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Tests that shut the server down set this to null so stop() does not shut it down again; one
     * test later assigns a new server on the old port.
     */
    private var standIn: MobileApiStandIn? = null
    /**
     * Every controller from open() is kept so stop() can take it through pause, stop and destroy,
     * ending the screen's timers and requests before Koin stops.
     */
    private val opened = ArrayList<ActivityController<AlarmDetailActivity>>()
    /**
     * Getters, so each use resolves from whatever Koin context is current at that moment.
     */
    private val koin get() = KoinContextHandler.get()
    private val settings get() = koin.get<PropertyService>()

    @After
    fun stop() {
        // Controllers already destroyed inside a test are removed from the list first, so none is
        // destroyed twice.
        opened.forEach { it.pause().stop().destroy() }
        standIn?.shutdown()
        // Cleared so the next test does not inherit the address of a server that is already shut
        // down.
        System.clearProperty("jay.api.url")
        stopKoin()
    }

    @Test
    fun showsTheAlarmRefreshesItWhileRecentAndReturnsToTheList() {
        val server = start()
        val activity = open()
        // Room holds the title "Z Roomu"; the server's title replacing it shows that the first
        // load reached the server.
        waitFor { title(activity) == "Hoří střecha rodinného domu" }
        val stopwatch = activity.view<TextView>(R.id.text_view)
        // open() stores the alarm with orderSent set to now, so the elapsed time shown starts with
        // 00 minutes, and the stopwatch appears only for such a recent alarm.
        waitFor { stopwatch.isShown && stopwatch.text.startsWith("Od vyhlášení poplachu: 00:") }
        val first = stopwatch.text
        // Waiting for the text to change proves the stopwatch ticks.
        waitFor { stopwatch.text != first }

        // the next refresh comes within 10 s
        server.alarms()[0].whatHappened = "Hoří i garáž"
        // The edited server alarm shows up only at the next periodic refresh. If the first wait
        // gives up with IllegalStateException, a second wait covers the rest of that period.
        try {
            waitFor { title(activity) == "Hoří i garáž" }
        } catch (late: IllegalStateException) {
            waitFor { title(activity) == "Hoří i garáž" }
        }

        // another alarm loaded in its place stops this one's timers, the clock's too
        val viewModel = ViewModelProvider(activity).get(AlarmDetailViewModel::class.java)
        // The view model's clock timer, captured before another alarm is loaded.
        val clock = viewModel.timeTimer!!
        viewModel.loadAlert(2002)
        // java.util.Timer.schedule throws IllegalStateException once the timer is cancelled, which
        // shows that loadAlert(2002) cancelled the old clock.
        assertThrows(IllegalStateException::class.java) { clock.schedule(object : TimerTask() { override fun run() {} }, 1000) }

        // The menu item with android.R.id.home acts as the toolbar's up arrow. UpNavigation turns
        // navigateUpTo into starting the list and finishing, so the list shows up as the next
        // started activity.
        assertTrue(activity.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(android.R.id.home)))
        assertEquals(AlarmListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The back button leads to the list the same way.
        activity.onBackPressed()
        assertEquals(AlarmListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutServerShowsTheStoredAlarmAndASnackbarUntilTheServerAnswers() {
        // The server is started and stopped only to leave jay.api.url pointing at a port where
        // nothing listens.
        start().shutdown()
        standIn = null
        val port = System.getProperty("jay.api.url")!!.substringAfterLast(':').substringBefore('/').toInt()
        // orderSent one hour back (3_600_000 ms) makes the alarm old, so the screen shows no
        // stopwatch for it.
        val activity = open(alarm = Alarm(1001, orderSent = Date(System.currentTimeMillis() - 3_600_000), whatHappened = "Z Roomu"))
        waitFor { title(activity) == "Z Roomu" && texts(activity).contains(SNACKBAR) }
        // an old alarm has no stopwatch
        waitFor { !activity.view<View>(R.id.text_view).isShown }

        // A new server on the same port is reached through the address the app already holds,
        // without restarting anything.
        standIn = MobileApiStandIn.sample().also { it.start(port) }
        // The pull asks for a refresh; the server's title replaces the Room one and the connection
        // snackbar goes away.
        pull(activity.view(R.id.swipe_refresh_layout))
        waitFor { title(activity) == "Hoří střecha rodinného domu" && !texts(activity).contains(SNACKBAR) }
    }

    @Test
    fun detailPageShowsFieldsRefreshesAndCallsTheAnnouncer() {
        val server = start()
        val activity = open()
        waitFor { texts(activity).contains("Cisterna") }
        // The announcer's name and phone number share one TextView, separated by a line break.
        assertTrue(texts(activity).containsAll(listOf("JSDH Beroun", "POŽÁR", "Beroun", "Husovo náměstí", "12", "CAS 30", "Jan Novák\n+420603111222")))

        // Only the pull makes the screen reload, and the wait also covers the refreshing spinner
        // being turned off.
        server.alarms()[0].street = "Palackého"
        val swipe = activity.view<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        pull(swipe)
        waitFor { texts(activity).contains("Palackého") && !swipe.isRefreshing }

        // grantPermissions in open() gave the call permission, so tapping the announcer's number
        // starts a direct call.
        activity.view<View>(R.id.announcer_phone).performClick()
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:+420603111222", call.dataString)

        // without the call permission the dialer opens with the number
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE)
        // With CALL_PHONE denied, the same tap opens the dialer with the same tel: uri.
        activity.view<View>(R.id.announcer_phone).performClick()
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+420603111222", dial.dataString)
    }

    @Test
    fun participationPageListsMembersFromTheServer() {
        start()
        // Another device's answer is sent before the screen opens, so the first load of the
        // participation page has one row.
        confirm("ABC123", "device-a", ConfirmAlarmRequest.ActionEnum._4)
        val activity = open()
        // Tab index 1 is the participation page.
        activity.view<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        val list = activity.view<RecyclerView>(R.id.confirmation_list)
        waitFor { list.childCount == 1 }
        // Each row starts with the member's name and role; the icon reflects the answer the member
        // sent.
        assertEquals(listOf("Petr Svoboda", "Velitel"), texts(list.getChildAt(0)).take(2))
        assertEquals(R.drawable.ic_alert_state_accepted2, icon(list.getChildAt(0)))

        confirm("XYZ789", "device-b", ConfirmAlarmRequest.ActionEnum._5)
        // The list's parent is the SwipeRefreshLayout, which is pulled to fetch the second answer.
        val swipe = list.parent as SwipeRefreshLayout
        pull(swipe)
        waitFor { list.childCount == 2 && !swipe.isRefreshing }
        val row = list.getChildAt(1)
        assertEquals(listOf("Eva Dvořáková", "Hasič"), texts(row).take(2))
        // The third text of a row starts with a time of day, such as "9:05" or "14:30", which the
        // pattern \d{1,2}:\d{2} matches.
        assertTrue(texts(row)[2].matches(Regex("\\d{1,2}:\\d{2}.*")))
        assertEquals(R.drawable.ic_alert_state_declined2, icon(row))
    }

    @Test
    fun mapPageShowsMarkersSwitchesLayerAndNavigates() {
        start()
        // the map page is open before the alarm's position comes from the server
        var map = mapOf(open())
        assertEquals(setOf("Alarm"), map.markers.map { it.title }.toSet())
        assertTrue(map.polylines.isEmpty())
        assertEquals(15f, map.lastCameraUpdate.cameraPosition.zoom)

        // The station position and map layer are stored before the second opening, which then
        // shows the station marker and a two-point line between the station and the alarm.
        settings.setGpsPosition(PropertyService.GpsPosition(49.95, 14.05))
        settings.setMapLayerIdentification(GoogleMap.MAP_TYPE_NORMAL)
        val activity = open()
        waitFor { title(activity) == "Hoří střecha rodinného domu" }
        map = mapOf(activity)
        assertEquals(setOf("Alarm", "Hasičská zbrojnice"), map.markers.map { it.title }.toSet())
        assertEquals(49.95, map.markers.first { it.title == "Hasičská zbrojnice" }.position.latitude, 1e-4)
        assertEquals(2, map.polylines[0].points.size)
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.mapType)

        // The layer button switches the normal map to hybrid and stores the new layer in the
        // settings.
        activity.view<View>(R.id.change_map_layer).performClick()
        waitFor { map.mapType == GoogleMap.MAP_TYPE_HYBRID }
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, settings.getMapLayerIdentification(0))

        activity.view<View>(R.id.open_navigation).performClick()
        val navigation = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, navigation.action)
        // The geo: query carries the alarm's position with six decimals and the comma encoded as
        // %2C: 49.9638 and 14.072 become "49.963800%2C14.072000".
        assertEquals("geo:0,0?q=49.963800%2C14.072000", navigation.dataString)
    }

    @Test
    fun acceptAndDeclineAreSentAndStored() {
        val server = start()
        // This device is registered first, so the server takes its confirmations.
        register("ABC123")
        val activity = open()
        waitFor { title(activity) == "Hoří střecha rodinného domu" }
        activity.view<View>(R.id.btn_accept).performClick()
        // Both the toast and the confirmed flag stored in Room are awaited, since they arrive
        // separately.
        waitFor { ShadowToast.getTextOfLatestToast() == "Účast byla potvrzena" && stored()?.confirmed == true }
        // After the decline the server still holds a single confirmation, now marked not accepted,
        // so a second answer from the device replaces the first.
        assertTrue(server.confirmations().single().accepted)

        activity.view<View>(R.id.btn_decline).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Účast byla odmítnuta" && stored()?.confirmed == false }
        assertFalse(server.confirmations().single().accepted)
    }

    @Test
    fun errorCodeOneIsToasted() {
        start()
        register("ABC123")
        // Alarm 2002 is stored in Room, and its title stays the stored one.
        val activity = open(2002)
        waitFor { title(activity) == "Z Roomu" }
        activity.view<View>(R.id.btn_accept).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Poplach neexistuje nebo již není aktivní." }
        // A refused confirmation leaves the stored alarm's confirmed flag unset.
        assertNull(stored(2002)!!.confirmed)
    }

    @Test
    fun otherErrorCodeIsToasted() {
        // This server gives every request, the alarm load included, a body with ErrorCode 2, so
        // the title stays the one from Room.
        val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) =
                    MockResponse().setBody("""{"ErrorCode": 2, "Description": "Unknown action"}""")
            }
            start()
        }
        // Set before open(), so the app talks to this server.
        System.setProperty("jay.api.url", server.url("/Mobile.API/").toString())
        try {
            val activity = open()
            waitFor { title(activity) == "Z Roomu" }
            activity.view<View>(R.id.btn_decline).performClick()
            waitFor { ShadowToast.getTextOfLatestToast() == "Nepodařilo se zapsat data na server." }
            // For this error the stored confirmed flag is also left unset.
            assertNull(stored()!!.confirmed)
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun failedRequestCallsTheConfiguredNumberOrSaysTheAppIsNotConfigured() {
        // No server answers, so the confirmation request fails.
        start().shutdown()
        standIn = null
        val activity = open()
        waitFor { title(activity) == "Z Roomu" }
        activity.view<View>(R.id.btn_accept).performClick()
        // showedToast finds any toast shown so far, not only the latest one.
        waitFor { ShadowToast.showedToast("Aplikace nebyla nastavena. Kontaktujte svého velitele.") }
        // Without configured phone numbers, the failure only produces the toast and starts no
        // call.
        assertNull(shadowOf(app).nextStartedActivity)

        // With numbers configured, a failed decline is still stored as declined, and the app calls
        // the number for declining.
        settings.setPhoneNumberForConfirmation("+420700000001")
        settings.setPhoneNumberForDeclination("+420700000002")
        activity.view<View>(R.id.btn_decline).performClick()
        waitFor { stored()?.confirmed == false }
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:+420700000002", call.dataString)
        assertEquals("Nepovedlo se zapsat", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun leavingWhileTheAnswerIsSentNeitherCallsNorToasts() {
        // posted opens once the confirmation POST arrives. released holds back every answer, the
        // alarm load included, for up to 10 s, so the confirmation is still pending when the
        // screen is destroyed.
        val posted = CountDownLatch(1)
        val released = CountDownLatch(1)
        val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    if (request.method == "POST") posted.countDown()
                    released.await(10, TimeUnit.SECONDS)
                    return MockResponse().setBody("{}")
                }
            }
            start()
        }
        System.setProperty("jay.api.url", server.url("/Mobile.API/").toString())
        try {
            settings.setPhoneNumberForConfirmation("+420700000001")
            val activity = open()
            waitFor { title(activity) == "Z Roomu" }
            activity.view<View>(R.id.btn_accept).performClick()
            // Wait until the confirmation POST has reached the server.
            waitFor { posted.count == 0L }

            // Removed from opened so stop() does not destroy this controller a second time.
            opened.removeAt(0).pause().stop().destroy()
            // Lets 300 ms pass before checking that the pending request neither started a call nor
            // showed the failure toast.
            val end = System.currentTimeMillis() + 300
            waitFor { System.currentTimeMillis() > end }
            assertNull(shadowOf(app).nextStartedActivity)
            assertFalse(ShadowToast.showedToast("Nepovedlo se zapsat"))
        } finally {
            // Released in finally, so the held dispatcher thread is freed before shutdown even
            // when an assertion fails.
            released.countDown()
            server.shutdown()
        }
    }

    @Test
    fun playReadsTheAlarmAloudAndStopEndsIt() {
        start()
        // Without this the text-to-speech shadow would report the default locale as unavailable.
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault())
        val activity = open()
        waitFor { texts(activity).contains("Cisterna") }
        activity.view<View>(R.id.btn_play).performClick()
        // Play first asks for ACTION_CHECK_TTS_DATA; answering CHECK_VOICE_DATA_PASS lets the
        // screen create its TextToSpeech.
        val check = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.intent.action)
        shadowOf(activity).receiveResult(check.intent, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, Intent())
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // Reporting a successful init is what starts the reading; the spoken text is built from
        // the alarm's fields.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertTrue(tts.lastSpokenText.startsWith("Byl vyhlášen poplach! požár. . .hoří střecha rodinného domu. . .Místo události je beroun"))
        assertTrue(tts.lastSpokenText.contains("Na místě požadují Cisterna. . .Dále bude přítomna CAS 30"))
        // The start of the utterance is what brings up the stop button.
        tts.utteranceProgressListener.onStart("1")
        val stopButton = activity.view<View>(R.id.btn_stop)
        assertTrue(stopButton.isShown)

        // Stop both stops and shuts down the engine and shows the play button again.
        stopButton.performClick()
        assertTrue(tts.isStopped)
        assertTrue(tts.isShutdown)
        assertFalse(stopButton.isShown)
        assertTrue(activity.view<View>(R.id.btn_play).isShown)
    }

    @Test
    fun smsToRelativesOpensTheSmsAppOrAsksForNumbers() {
        start()
        val activity = open()
        waitFor { texts(activity).contains("Cisterna") }
        activity.view<View>(R.id.btn_send_sms).performClick()
        // With no relatives' numbers stored, the button shows a toast and starts nothing.
        assertEquals("Nemáme zadána tel. čísla na blízké. Přidejte čísla na obrazovce nastavení.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)

        // The semicolon-separated numbers are passed into the smsto: uri unchanged, and the
        // message body starts with the alarm's type and place.
        settings.setPhonesOfRelatives("+420777111222;+420777333444")
        activity.view<View>(R.id.btn_send_sms).performClick()
        val sms = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:+420777111222;+420777333444", sms.data.toString())
        assertTrue(sms.getStringExtra("sms_body")!!.startsWith("Jedu na výjezd. POŽÁR Beroun"))
    }

    /**
     * The server is kept in the field so stop() shuts it down.
     */
    private fun start(): MobileApiStandIn = AppTestSupport.startStandIn().also { standIn = it }

    /** Opens the detail as the list does, with the alarm stored in Room first. */
    private fun open(id: Long = 1001, alarm: Alarm = Alarm(id, orderSent = Date(), whatHappened = "Z Roomu")): AlarmDetailActivity {
        // The alarm is stored before the activity is built, so the screen finds it in Room at
        // once. The default orderSent of now makes it a recent alarm.
        AppTestSupport.grantPermissions()
        background { koin.get<AlarmDao>().insert(alarm, arrayOf(), arrayOf()) }
        // The controller is recorded before setup(), so stop() destroys it even when setup fails.
        return Robolectric.buildActivity(AlarmDetailActivity::class.java, AlarmDetailActivity.createIntent(app, id))
            .also { opened += it }.setup().get()
    }

    private fun title(activity: AlarmDetailActivity) =
        activity.view<androidx.appcompat.widget.Toolbar>(R.id.detail_toolbar).title

    /**
     * Null when Room has no alarm with that id.
     */
    private fun stored(id: Long = 1001) = background { koin.get<AlarmDao>().getById(id) }?.alarm

    /**
     * Runs the block on a new thread and joins it. The join makes the thread's result visible
     * here, and a block that returns null gives null.
     */
    private fun <T> background(block: () -> T): T? {
        var result: T? = null
        Thread { result = block() }.apply { start(); join() }
        return result
    }

    /** Registers a device with an activation code; this device's id when none is given. */
    private fun register(code: String, device: String? = null): String = runBlocking {
        val info = koin.get<ApplicationInfo>()
        // The device id is null until startup fills it in, and it is both the header and the
        // registered key.
        waitFor { info.deviceId != null }
        val key = device ?: info.deviceId!!
        // The same key goes into the deviceId header and the request, so the server registers the
        // device that sends it.
        koin.get<RetrofitApi>().deviceRegistrationApi.deviceRegistrationPost(
            versionName = "test", buildNumber = 1, deviceId = key, request = RegisterRequest(code, key))
        key
    }

    /** Another member's answer to alarm 1001, sent from their device. */
    private fun confirm(code: String, device: String, action: ConfirmAlarmRequest.ActionEnum) = runBlocking {
        // The other device is registered first, so the server takes its answer to alarm 1001.
        register(code, device)
        koin.get<RetrofitApi>().alarmConfirmationApi.alarmConfirmationPost(
            versionName = "test", buildNumber = 1, deviceId = device, request = ConfirmAlarmRequest(1001, action, device))
    }

    /** What a pull-down gesture does: the layout shows refreshing and calls its listener. */
    private fun pull(swipe: SwipeRefreshLayout) {
        // Setting isRefreshing from code does not notify the listener, so the spinner is shown
        // here and the listener is called directly.
        swipe.isRefreshing = true
        // The listener is read from the private field mListener by reflection, which ties this
        // helper to the library's field name.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** The map page's GoogleMap, once the alarm's marker is on it. */
    private fun mapOf(activity: AlarmDetailActivity): GoogleMap {
        // Tab index 2 is the map page; its MapView exists only once the page is created, hence the
        // wait.
        activity.view<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        waitFor { activity.findViewById<MapView>(R.id.map_view) != null }
        var map: GoogleMap? = null
        // The GoogleMap comes through an async callback; the wait for the alarm marker also covers
        // the callback having run.
        activity.view<MapView>(R.id.map_view).getMapAsync { map = it }
        waitFor { map!!.markers.any { it.title == "Alarm" } }
        return map!!
    }

    private inline fun <reified T : View> AlarmDetailActivity.view(id: Int): T = findViewById<T>(id)!!

    /**
     * createdFromResId gives the resource the drawable was loaded from, so it can be compared with
     * R.drawable ids.
     */
    private fun icon(row: View) = shadowOf(row.findViewById<ImageView>(R.id.state)!!.drawable).createdFromResId

    private fun texts(activity: AlarmDetailActivity) = texts(activity.window.decorView)

    /**
     * Collects the texts of visible, non-blank TextViews depth-first in child order, buttons and
     * input fields included. A hidden group hides its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    companion object {
        /**
         * The message the screen shows while the server cannot be reached; tests wait for it to
         * appear and to go away.
         */
        const val SNACKBAR = "Data nelze aktualizovat. Nefunguje spojení se serverem."
    }
}
