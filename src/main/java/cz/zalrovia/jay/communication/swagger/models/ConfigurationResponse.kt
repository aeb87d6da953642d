/*
 * Moshi-mapped reply with a nullable list of ConfigurationItem entries plus an error code and
 * description; the list's element type is declared non-null.
 */
package cz.zalrovia.jay.communication.swagger.models

import com.squareup.moshi.Json

data class ConfigurationResponse (
    @Json(name = "Items")
    var items: List<ConfigurationItem>? = null,

    @Json(name = "ErrorCode")
    var errorCode: Int? = null,

    @Json(name = "Description")
    var description: String? = null
) {

}
