package cz.zalrovia.jay.communication.swagger.models

import com.squareup.moshi.Json

/**
 * Both the list and its individual entries may be null; check each element.
 */
data class AlarmListResponse (
    @Json(name = "Alarms")
    var Alarms: List<AlarmDetailDto?>? = null,

    @Json(name = "ErrorCode")
    var ErrorCode: Int? = null,

    @Json(name = "Description")
    var Description: String? = null
) {

}
