/*
 * Converts between Date and epoch-millisecond Long, and between integers and the alert state,
 * alert type and alarm source enums. Each to-int function returns the enum's value, or null for
 * null. Each from-int function never returns null and maps unknown codes to a default.
 */
package cz.zalrovia.jay.model.room

import java.util.Date

class RoomConverters {

    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    fun dateToTimestamp(date: Date?): Long? = date?.time

    //Alert state
    fun fromIntToAlarmState(value: Int?) : AlertState = when(value) {
        // Null and any code other than 0, 1 or 2 also give OPEN through the else branch.
        0 -> AlertState.OPEN
        1 -> AlertState.ACCEPTED
        2 -> AlertState.DECLINED
        else -> AlertState.OPEN
    }

    fun fromAlarmStateToInt(state: AlertState?) : Int? = state?.value

    //Alert type
    fun fromIntToAlertType(value: Int?) : AlarmType = when(value) {
        // Only 0 maps to INFO, so null and every other code become ALARM.
        0 -> AlarmType.INFO
        else -> AlarmType.ALARM
    }

    fun fromAlertTypeToInt(type: AlarmType?) : Int? = type?.value

    //Alarm source
    fun fromIntToAlarmSource(value: Int?) : AlarmSource = when(value) {
        0 -> AlarmSource.UNDEFINED
        1 -> AlarmSource.SMS
        2 -> AlarmSource.DATA
        else -> AlarmSource.UNDEFINED
    }

    fun fromAlarmSourceToInt(source: AlarmSource?) : Int? = source?.value
}
