package cz.zalrovia.jay.model.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * alarmId has no default and must always be given; fleetId starts as null.
 */
@Entity
data class UnitFleet(
    @PrimaryKey(autoGenerate = true)
    var fleetId: Long? = null,

    var alarmId: Long,

    var unitName: String = "",

    var fleetName: String = "",

    var fleetNickName: String = ""
)
