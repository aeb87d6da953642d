/*
 * Registration request body that pairs a preauth key with a device key, both nullable.
 */
package cz.zalrovia.jay.communication.swagger.models

import com.squareup.moshi.Json

data class RegisterRequest (

    @Json(name = "PreauthKey")
    var preauthKey: String? = null,

    @Json(name = "DeviceKey")
    var deviceKey: String? = null

)
