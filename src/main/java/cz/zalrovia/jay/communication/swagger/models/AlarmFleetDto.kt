package cz.zalrovia.jay.communication.swagger.models

import com.squareup.moshi.Json

/**
 * Each property defaults to null, so a missing JSON key decodes as null.
 */
data class AlarmFleetDto (
    @Json(name = "UnitName")
    var UnitName: String? = null,

    @Json(name = "FleetName")
    var FleetName: String? = null,

    @Json(name = "FleetNickName")
    var FleetNickName: String? = null
) {

}
