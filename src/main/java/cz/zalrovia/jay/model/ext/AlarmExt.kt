/*
 * Decides whether an alarm is past its refresh window, which ends 125 minutes after orderSent.
 */
package cz.zalrovia.jay.model.ext

import cz.zalrovia.jay.model.room.Alarm

import org.joda.time.LocalDateTime

import timber.log.Timber

/**
 * Rozšíření třídy alarmu o vlastnost {@see isOld}
 */
fun Alarm.isOld(): Boolean {
    // An alarm sent at 10:00 counts as current until 12:05. Any failure to build the start time
    // marks the alarm as old.
    return try {
        val alarmStart = LocalDateTime(orderSent)
        Timber.d("--------")
        Timber.d("Aktuální čas: ${LocalDateTime.now()}")
        Timber.d("Alarm začal: $alarmStart")
        Timber.d("Refresh do: ${alarmStart.plusMinutes(125)}")

        LocalDateTime.now().isAfter(alarmStart.plusMinutes(125))
    } catch (e: Exception) {
        true
    }
}
