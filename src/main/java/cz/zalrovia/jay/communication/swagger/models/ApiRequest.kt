/*
 * Moshi-mapped request body carrying one nullable device key under the JSON key DeviceKey.
 */
package cz.zalrovia.jay.communication.swagger.models

import com.squareup.moshi.Json

data class ApiRequest (
    @Json(name = "DeviceKey")
    var deviceKey: String? = null
) {

}
