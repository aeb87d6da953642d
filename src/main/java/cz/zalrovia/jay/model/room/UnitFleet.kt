package cz.zalrovia.jay.model.room

/**
 * alarmId has no default and must always be given; fleetId starts as null.
 */
data class UnitFleet(
    var fleetId: Long? = null,

    var alarmId: Long,

    var unitName: String = "",

    var fleetName: String = "",

    var fleetNickName: String = ""
)
