package cz.zalrovia.jay.communication.swagger.models

import com.squareup.moshi.Json

data class RegisterResponse (

    @Json(name = "Topic")
    var Topic: String? = null,

    @Json(name = "ErrorCode")
    var ErrorCode: kotlin.Int? = null,

    @Json(name = "Description")
    var Description: String? = null

)
