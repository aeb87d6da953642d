package cz.zalrovia.jay.model.room

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Both lists hold the rows whose alarmId equals the alarm's eventId; either may be empty.
 */
data class AlarmWithFleets(
    @Embedded val alarm: Alarm,

    @Relation(
        entity = UnitFleet::class,
        parentColumn = "eventId",
        entityColumn = "alarmId"
    ) val unitFleet: List<UnitFleet>,

    @Relation(
        entity = OtherFleet::class,
        parentColumn = "eventId",
        entityColumn = "alarmId"
    ) val otherFleet: List<OtherFleet>
)
