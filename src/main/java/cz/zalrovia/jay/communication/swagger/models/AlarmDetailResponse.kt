/*
 * Wraps an AlarmDetailDto under the "Alarm" key, together with a nullable error code and a
 * description.
 */
package cz.zalrovia.jay.communication.swagger.models

import com.squareup.moshi.Json

data class AlarmDetailResponse (
    @Json(name = "Alarm")
    var alarm: AlarmDetailDto? = null,

    @Json(name = "ErrorCode")
    var errorCode: kotlin.Int? = null,

    @Json(name = "Description")
    var description: kotlin.String? = null
)
