/*
 * Runs AlertSynchronizeService the way the list screen starts it and checks what reaches the
 * AlarmDao. waitForToken first waits until ApplicationInfo has a deviceId. sync() starts the
 * service, runs the started services through AppTestSupport and waits until each has stopped
 * itself, so assertions see a finished sync. standIn supplies the data, and its request count
 * shows whether a call was made.
 */
package cz.zalrovia.jay.communication

import cz.bellara.jay.AppTestSupport
import cz.zalrovia.jay.model.room.AlarmDao
import cz.zalrovia.jay.model.room.AlarmWithFleets
import cz.zalrovia.utils.ApplicationInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class AlertSynchronizeServiceTest {

    private val standIn = AppTestSupport.startStandIn()
    private val dao get() = KoinContextHandler.get().get<AlarmDao>()
    private val applicationInfo get() = KoinContextHandler.get().get<ApplicationInfo>()

    @Before
    fun waitForToken() = AppTestSupport.waitFor { applicationInfo.deviceId != null }

    @After
    fun tearDown() {
        standIn.shutdown()
        stopKoin()
    }

    /** Starts the sync as the list does and waits until the service has handled its intent. */
    private fun sync() {
        RuntimeEnvironment.getApplication().startService(AlertSynchronizeService.newInstance(RuntimeEnvironment.getApplication()))
        val services = AppTestSupport.runStartedServices().filterIsInstance<AlertSynchronizeService>()
        // Keeps only AlertSynchronizeService instances and waits until every one has called
        // stopSelf.
        AppTestSupport.waitFor { services.all { shadowOf(it).isStoppedBySelf } }
    }

    private fun stored(): AlarmWithFleets? {
        var result: AlarmWithFleets? = null
        // Reads on a worker thread and loads the first stored alarm again through getById,
        // together with its fleets. Returns null when the table is empty.
        thread { result = dao.getAll().firstOrNull()?.let { dao.getById(it.eventId) } }.join()
        return result
    }

    @Test
    fun syncStoresAlarmsWithFleetsAndReplacesFleets() {
        sync()
        val first = stored()!!
        assertEquals(1001L, first.alarm.eventId)
        assertEquals("Hoří střecha rodinného domu", first.alarm.whatHappened)
        assertEquals(listOf("CAS 20"), first.unitFleet.map { it.fleetName })
        assertEquals(listOf("CAS 30"), first.otherFleet.map { it.fleetName })

        // A second sync of the same data makes a second request, and the fleets are replaced
        // rather than appended, so each list stays at one entry.
        sync()
        assertEquals(2, standIn.requestCount())
        assertEquals(1, stored()!!.unitFleet.size)
        assertEquals(1, stored()!!.otherFleet.size)
    }

    @Test
    fun withoutDeviceIdOrServerNothingIsStored() {
        // With a null deviceId the service makes no request at all.
        applicationInfo.deviceId = null
        sync()
        assertEquals(0, standIn.requestCount())

        applicationInfo.deviceId = "device"
        // With a deviceId but standIn shut down the sync stores nothing.
        standIn.shutdown()
        sync()
        assertNull(stored())
    }
}
