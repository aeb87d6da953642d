/*
 * Checks that RetrofitApi's alarm list call reaches the configured base URL and sends the device
 * id in a header. It also checks that the returned DTOs map to Alarm values, including a DTO that
 * carries only EventId. The base URL comes from the jay.api.url system property, so the test
 * starts MockWebServer and sets that property before constructing RetrofitApi. stop() clears the
 * property, shuts the server down and stops Koin.
 */
package cz.zalrovia.jay.communication

import cz.zalrovia.jay.communication.swagger.RetrofitApi
import cz.zalrovia.jay.model.room.Gps
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.koin.core.context.stopKoin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AlarmListClientTest {

    /**
     * One server per test instance; the queued response answers the first request it receives.
     */
    private val server = MockWebServer()

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("jay.api.url")
        stopKoin()
    }

    @Test
    fun alarmListIsDecodedAndMappedToAlarms() = runBlocking {
        // The second entry carries only EventId, so its missing fields must map to null.
        server.enqueue(MockResponse().setBody("""
            {"Alarms": [
              {"EventId": 12, "OrderSent": "2024-05-01T10:00:00+02:00", "OrderUpdate": "2024-05-01T08:30:00",
               "EventType": "Požár", "WhatHappened": "Hoří stodola", "City": "Brno", "MapZoom": 14.0,
               "Gps": {"X": 49.2, "Y": 16.6},
               "UnitFleet": [{"UnitName": "JSDH", "FleetName": "CAS 20", "FleetNickName": null}],
               "CurrentUserConfirm": true, "ConfirmCount": 3},
              {"EventId": 13}
            ], "ErrorCode": 0}
        """.trimIndent()))
        server.start()
        System.setProperty("jay.api.url", server.url("/Mobile.API/").toString())

        val response = RetrofitApi().alarmListApi.alarmListGet(versionName = "1.0", buildNumber = 1, deviceId = "device-1")

        // takeRequest returns the request the server received, so its path and header can be
        // checked after the call.
        val request = server.takeRequest()
        assertEquals("/Mobile.API/AlarmList", request.path)
        assertEquals("device-1", request.getHeader("JAY-AUTH"))
        // filterNotNull drops any null entries the list type allows.
        val dtos = response.alarms!!.filterNotNull()
        val alarm = dtos[0].toAlarm()
        assertEquals(12L, alarm.eventId)
        // 10:00+02:00 and a zone-less 08:30 read as UTC
        assertEquals(Date.from(java.time.Instant.parse("2024-05-01T08:00:00Z")), alarm.orderSent)
        assertEquals(Date.from(java.time.Instant.parse("2024-05-01T08:30:00Z")), alarm.orderUpdate)
        assertEquals("Hoří stodola", alarm.whatHappened)
        // MapZoom 14.0 in the JSON becomes the Int 14.
        assertEquals(14, alarm.mapZoom)
        assertEquals(Gps(49.2, 16.6), alarm.gps)
        assertEquals(true, alarm.confirmed)
        // A null FleetNickName maps to an empty string, unlike the nullable alarm fields;
        // toUnitFleet is given the alarm's eventId 12.
        assertEquals("", dtos[0].unitFleet!![0].toUnitFleet(12).fleetNickName)

        val bare = dtos[1].toAlarm()
        assertNull(bare.gps)
        assertNull(bare.whatHappened)
    }
}
