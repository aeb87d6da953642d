/*
 * Moshi wrapper for an alarm-confirmation reply. It holds the payload together with an error code
 * and a description, and each is null when absent.
 */
package cz.zalrovia.jay.communication.swagger.models

import com.squareup.moshi.Json

data class AlarmConfirmationResponse (
    @Json(name = "AlarmConfirmation")
    var alarmConfirmation: AlarmConfirmationDto? = null,

    @Json(name = "ErrorCode")
    var errorCode: kotlin.Int? = null,

    @Json(name = "Description")
    var description: kotlin.String? = null
)
