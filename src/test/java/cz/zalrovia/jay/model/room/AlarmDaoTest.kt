/*
 * Tests the alarm DAO of a named Room database under Robolectric. alarm builds an Alarm with fixed
 * text, GPS, state, type and source and the given id and send time. insert stores it together with
 * its unit and other fleets, and getById reads them back as one object. The tests check that enum
 * and Gps fields survive a round trip, that inserting the same id again replaces the fleet rows,
 * that a status change keeps the fleets, and that deleteOldAlarms removes alarms by send date
 * while getAll lists the newest first.
 */
package cz.zalrovia.jay.model.room

import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AlarmDaoTest {

    /**
     * Room refuses queries on the main thread unless this is set, and these tests call the DAO
     * directly from the test thread.
     */
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "jay-db")
        .allowMainThreadQueries()
        .build()
    private val dao = db.alarmDao()

    @After
    fun close() {
        db.close()
        stopKoin()
    }

    /**
     * orderUpdate is set to the send time; the send time defaults to now.
     */
    private fun alarm(id: Long, sent: Date = Date()) =
        Alarm(eventId = id, orderSent = sent, orderUpdate = sent, eventType = "POŽÁR", whatHappened = "Hoří les",
            gps = Gps(49.5, 16.25), state = AlertState.ACCEPTED, type = AlarmType.INFO, source = AlarmSource.SMS)

    @Test
    fun alarmWithFleetsIsStoredAndFleetsReplaced() {
        dao.insert(alarm(7), arrayOf(UnitFleet(null, 7, "JSDH Obec", "CAS 20", "Cisterna")),
            arrayOf(OtherFleet(null, 7, "HZS", "RZA", "Záchranka"), OtherFleet(null, 7, "PČR", "Hlídka", "")))

        val stored = dao.getById(7)
        assertEquals("Hoří les", stored.alarm.whatHappened)
        assertEquals(Gps(49.5, 16.25), stored.alarm.gps)
        assertEquals(AlertState.ACCEPTED, stored.alarm.state)
        assertEquals(AlarmType.INFO, stored.alarm.type)
        assertEquals(AlarmSource.SMS, stored.alarm.source)
        assertEquals(listOf("CAS 20"), stored.unitFleet.map { it.fleetName })
        // The other fleets are compared as a set, so the order they come back in does not matter.
        assertEquals(setOf("RZA", "Hlídka"), stored.otherFleet.map { it.fleetName }.toSet())

        // The alarm is inserted again under id 7 with one different unit fleet and no other
        // fleets; both lists are replaced, not added to.
        dao.insert(alarm(7), arrayOf(UnitFleet(null, 7, "JSDH Obec", "DA", "Dodávka")), arrayOf())
        val replaced = dao.getById(7)
        assertEquals(listOf("DA"), replaced.unitFleet.map { it.fleetName })
        assertEquals(0, replaced.otherFleet.size)
    }

    @Test
    fun alertStatusChangeKeepsFleets() = runBlocking {
        dao.insert(alarm(8), arrayOf(UnitFleet(null, 8, "JSDH", "CAS", "")), arrayOf())

        dao.changeAlertStatus(8, true)
        assertEquals(true, dao.getById(8).alarm.confirmed)
        assertEquals(1, dao.getById(8).unitFleet.size)
        // confirmed takes true, false or null, and passing null clears it back to null.
        dao.changeAlertStatus(8, null)
        assertNull(dao.getById(8).alarm.confirmed)
    }

    @Test
    fun oldAlarmsAreDeletedByDateAndListIsNewestFirst() = runBlocking {
        val now = System.currentTimeMillis()
        // 30L keeps the product in Long: 30*24*3600*1000 is 2,592,000,000 ms, which is beyond the
        // Int range.
        dao.insert(alarm(1, Date(now - 30L * 24 * 3600 * 1000)), arrayOf(), arrayOf())
        dao.insert(alarm(2, Date(now - 3600 * 1000)), arrayOf(), arrayOf())
        dao.insert(alarm(3, Date(now)), arrayOf(), arrayOf())
        assertEquals(listOf(3L, 2L, 1L), dao.getAll().map { it.eventId })

        // The cut-off is 24 days ago, so only alarm 1, sent 30 days ago, is older and is deleted;
        // alarm 2 (one hour ago) and alarm 3 (now) stay.
        dao.deleteOldAlarms(Date(now - 24L * 24 * 3600 * 1000))
        assertEquals(listOf(3L, 2L), dao.getAll().map { it.eventId })
    }
}
