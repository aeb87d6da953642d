/*
 * Moshi-mapped string key/value pair, using lowercase JSON names unlike the capitalized keys in
 * the other models.
 */
package cz.zalrovia.jay.communication.swagger.models

import com.squareup.moshi.Json

data class ConfigurationItem (
    @Json(name = "key")
    var key: String? = null,

    @Json(name = "value")
    var value: String? = null
) {

}
