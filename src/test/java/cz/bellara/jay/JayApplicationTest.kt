/*
 * Checks under Robolectric that starting the application wires up the whole app. Koin must resolve
 * the database DAO, the REST API and four view models, the process lifecycle must have an
 * observer, a ringtone file must exist on external storage, and the wake-up service started at
 * launch must run in the foreground. tearDown stops Koin after the test so that the next test's
 * application can start it again.
 */
package cz.bellara.jay

import android.os.Environment
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import cz.bellara.jay.wakeup.JayEndlessService
import cz.zalrovia.jay.communication.swagger.RetrofitApi
import cz.zalrovia.jay.gui.about.AboutViewModel
import cz.zalrovia.jay.gui.alert.AlarmDetailViewModel
import cz.zalrovia.jay.gui.alert.AlarmListViewModel
import cz.zalrovia.jay.gui.manual_alarm.ManualAlarmViewModel
import cz.zalrovia.jay.model.room.AlarmDao
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JayApplicationTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun startRegistersEverythingAndWakeUpServiceGoesToForeground() {
        assertTrue(RuntimeEnvironment.getApplication() is JayApplication)
        // Koin's get throws when a definition is missing, so merely resolving these types is the
        // assertion.
        val koin = KoinContextHandler.get()
        koin.get<AlarmDao>()
        koin.get<RetrofitApi>()
        listOf(AlarmListViewModel::class, AlarmDetailViewModel::class, AboutViewModel::class, ManualAlarmViewModel::class)
            .forEach { assertNotNull(koin.get<Any>(it)) }
        // A count above zero only shows that some observer was added to the process lifecycle, not
        // which one.
        assertTrue((ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).observerCount > 0)
        assertTrue(File(Environment.getExternalStorageDirectory(), "ringtones/alart.mp3").length() > 0)

        // Robolectric only records services started during launch; they are created and run here,
        // and the wake-up service is picked out of the returned instances.
        val services = AppTestSupport.runStartedServices()
        val wakeUp = services.filterIsInstance<JayEndlessService>()
        assertTrue(wakeUp.isNotEmpty())
        val notification = shadowOf(wakeUp.first()).lastForegroundNotification
        assertEquals("Jay", shadowOf(notification).contentTitle)
    }
}
