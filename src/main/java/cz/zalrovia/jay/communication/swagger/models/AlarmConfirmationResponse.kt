package cz.zalrovia.jay.communication.swagger.models

import com.squareup.moshi.Json

/**
 * Every field is nullable, so AlarmConfirmation may be null alongside ErrorCode and Description.
 */
data class AlarmConfirmationResponse (
    @Json(name = "AlarmConfirmation")
    var AlarmConfirmation: AlarmConfirmationDto? = null,

    @Json(name = "ErrorCode")
    var ErrorCode: kotlin.Int? = null,

    @Json(name = "Description")
    var Description: kotlin.String? = null
)
