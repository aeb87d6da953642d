/*
 * Holds one alarm as a Room entity keyed by its event id, so a second alarm with the same event id
 * maps to the same row. Most order details are nullable, while the dates default to the time of
 * construction and state, type and source default to OPEN, ALARM and UNDEFINED. Two derived
 * properties answer whether ten minutes have passed since the order was sent and whether a
 * position is present.
 */
package cz.zalrovia.jay.model.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date
import org.joda.time.DateTime

@Entity
data class Alarm(
    @PrimaryKey
    var eventId: Long,

    var alarmState: Int? = null,
    var orderSent: Date = Date(),
    var orderUpdate: Date = Date(),
    var alarmLevel: Int? = null,
    var htmlContent: String? = null,
    var mapZoom: Int? = null,
    var gps: Gps? = null,

    var unitName: String? = null,
    var unitIdentificationNumber: String? = null,
    var unitType: String? = null,
    var eventType: String? = null,
    var region: String? = null,
    var district: String? = null,
    var city: String? = null,
    var citySector: String? = null,
    var street: String? = null,
    var num1: String? = null,
    var num2: String? = null,
    var orderObject: String? = null,
    var orderType: Int? = null,
    var technic: String? = null,
    var info: String? = null,
    var floor: String? = null,
    var clarification: String? = null,
    var whatHappened: String? = null,
    var announced: String? = null,
    var announcedPhone: String? = null,
    var eventAddress: String? = null,

    var state: AlertState = AlertState.OPEN,
    var type: AlarmType = AlarmType.ALARM,
    var createdAt: Date = Date(),
    var updatedAt: Date = Date(),
    var viewedAt: Date? = null,
    var confirmed: Boolean? = null,

    var confirmCount: Int? = null,
    var declineCount: Int? = null,
    var source: AlarmSource = AlarmSource.UNDEFINED
) {
    // Computed once from the values given at construction
    val timeToShowTimer: DateTime = DateTime(orderSent).plusMinutes(10)
    /**
     * Compares the fixed deadline with the clock on every read, so the result can flip from false
     * to true over time. For example, orderSent at 12:00 gives a deadline of 12:10, and the
     * property reads true from 12:10 onward.
     */
    val isOld: Boolean get() = timeToShowTimer.isBeforeNow()
    /**
     * Set once when the object is built, so assigning gps afterwards leaves this value unchanged.
     */
    val isGpsAvailable: Boolean = gps != null
}
