package cz.zalrovia.jay.communication.swagger.models

import com.squareup.moshi.Json

/**
 * Every field is nullable, so Alarm may be null alongside ErrorCode and Description.
 */
data class AlarmDetailResponse (
    @Json(name = "Alarm")
    var Alarm: AlarmDetailDto? = null,

    @Json(name = "ErrorCode")
    var ErrorCode: kotlin.Int? = null,

    @Json(name = "Description")
    var Description: kotlin.String? = null
)
