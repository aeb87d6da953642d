/*
 * Moshi-mapped reply that pairs a nullable list of AlarmDetailDto entries, any of which may be
 * null, with an error code and description.
 */
package cz.zalrovia.jay.communication.swagger.models

import com.squareup.moshi.Json

data class AlarmListResponse (
    @Json(name = "Alarms")
    var alarms: List<AlarmDetailDto?>? = null,

    @Json(name = "ErrorCode")
    var errorCode: Int? = null,

    @Json(name = "Description")
    var description: String? = null
) {

}
