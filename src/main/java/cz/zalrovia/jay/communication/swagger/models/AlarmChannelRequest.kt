/*
 * Moshi request body pairing an alarm channel with a device key, both optional.
 */
package cz.zalrovia.jay.communication.swagger.models

import com.squareup.moshi.Json

data class AlarmChannelRequest (
    @Json(name = "AlarmChannel")
    var alarmChannel: kotlin.String? = null,

    @Json(name = "DeviceKey")
    var deviceKey: kotlin.String? = null
)
