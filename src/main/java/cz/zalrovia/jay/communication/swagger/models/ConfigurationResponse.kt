package cz.zalrovia.jay.communication.swagger.models

import com.squareup.moshi.Json

/**
 * Unlike Alarms, Items entries are typed non-null, though the list itself may be absent.
 */
data class ConfigurationResponse (
    @Json(name = "Items")
    var Items: List<ConfigurationItem>? = null,

    @Json(name = "ErrorCode")
    var ErrorCode: Int? = null,

    @Json(name = "Description")
    var Description: String? = null
) {

}
