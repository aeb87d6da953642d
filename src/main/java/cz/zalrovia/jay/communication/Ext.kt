/*
 * Converts server DTOs into the Room entities used by alarm synchronization. Fleet DTOs become
 * UnitFleet or OtherFleet rows tied to an event id that the caller supplies. An alarm detail
 * becomes an Alarm with its GPS point and timestamps converted. A missing eventId or GPS
 * coordinate throws NullPointerException, which AlertSynchronizeService catches and logs.
 */
package cz.zalrovia.jay.communication

import cz.zalrovia.jay.communication.swagger.models.AlarmDetailDto
import cz.zalrovia.jay.communication.swagger.models.AlarmFleetDto
import cz.zalrovia.jay.communication.swagger.models.GpsDto
import cz.zalrovia.jay.model.room.Alarm
import cz.zalrovia.jay.model.room.AlarmSource
import cz.zalrovia.jay.model.room.AlarmType
import cz.zalrovia.jay.model.room.AlertState
import cz.zalrovia.jay.model.room.Gps
import cz.zalrovia.jay.model.room.OtherFleet
import cz.zalrovia.jay.model.room.UnitFleet
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import java.util.Date

internal fun AlarmFleetDto.toUnitFleet(eventId: Long): UnitFleet {
    Timber.d("Hodnoty pro překlad: $unitName, $fleetName, $fleetNickName")
    // Missing names become empty strings, so the row never holds null names.
    return UnitFleet(null, eventId, unitName ?: "", fleetName ?: "", fleetNickName ?: "")
}

/**
 * Uses the same field mapping as toUnitFleet but produces an OtherFleet row.
 */
internal fun AlarmFleetDto.toOtherFleet(eventId: Long) = OtherFleet(null, eventId, unitName ?: "", fleetName ?: "", fleetNickName ?: "")

/**
 * Throws if either coordinate is null. toAlarm calls this only when gps itself is present.
 */
internal fun GpsDto.toGps() = Gps(x!!, y!!)

/**
 * Converts through the Instant, so the resulting Date is the same moment whatever the zone.
 */
internal fun ZonedDateTime.toDate() = DateTimeUtils.toDate(this.toInstant())

/**
 * Missing send or update times fall back to the moment of mapping, so a null orderSent gives the
 * current Date. A null gps gives a null Gps. Every mapped alarm starts OPEN, of type ALARM, with
 * source DATA, and two further date fields are set to now.
 */
internal fun AlarmDetailDto.toAlarm() = Alarm(
    eventId!!,
    alarmState,
    orderSent?.toDate() ?: Date(),
    orderUpdate?.toDate() ?: Date(),
    alarmLevel,
    htmlContent,
    mapZoom?.toInt(),
    gps?.toGps(),
    unitName,
    unitIdentificationNumber,
    unitType,
    eventType,
    region,
    district,
    city,
    citySector,
    street,
    num1,
    num2,
    orderObject,
    orderType,
    technic,
    info,
    floor,
    clarification,
    whatHappened,
    announced,
    announcedPhone,
    eventAddress,
    AlertState.OPEN,
    AlarmType.ALARM,
    Date(),
    Date(),
    null,
    currentUserConfirm,
    confirmCount,
    declineCount,
    AlarmSource.DATA
)
