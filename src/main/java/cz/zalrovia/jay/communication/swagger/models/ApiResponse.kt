/*
 * Moshi-mapped reply holding only a nullable error code and description, both defaulting to null.
 */
package cz.zalrovia.jay.communication.swagger.models

import com.squareup.moshi.Json

data class ApiResponse (
    @Json(name = "ErrorCode")
    var errorCode: Int? = null,

    @Json(name = "Description")
    var description: String? = null
) {

}
