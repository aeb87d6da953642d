/*
 * Moshi-mapped holder of three nullable strings, read from the JSON keys UnitName, FleetName and
 * FleetNickName.
 */
package cz.zalrovia.jay.communication.swagger.models

import com.squareup.moshi.Json

data class AlarmFleetDto (
    @Json(name = "UnitName")
    var unitName: String? = null,

    @Json(name = "FleetName")
    var fleetName: String? = null,

    @Json(name = "FleetNickName")
    var fleetNickName: String? = null
) {

}
