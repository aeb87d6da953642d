/*
 * Registration reply read through Moshi, carrying a topic, an error code and a description, each
 * nullable.
 */
package cz.zalrovia.jay.communication.swagger.models

import com.squareup.moshi.Json

data class RegisterResponse (

    @Json(name = "Topic")
    var topic: String? = null,

    @Json(name = "ErrorCode")
    var errorCode: kotlin.Int? = null,

    @Json(name = "Description")
    var description: String? = null

)
