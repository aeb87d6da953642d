/*
 * Moshi-mapped pair of nullable doubles read from the JSON keys X and Y.
 */
package cz.zalrovia.jay.communication.swagger.models

import com.squareup.moshi.Json

data class GpsDto (
    @Json(name = "X")
    var x: Double? = null,

    @Json(name = "Y")
    var y: Double? = null
) {

}
