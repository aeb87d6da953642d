/*
 * Moshi-mapped request body holding one nullable message under the JSON key Message.
 */
package cz.zalrovia.jay.communication.swagger.models

import com.squareup.moshi.Json

data class ManualAlarmRequest(
    @Json(name = "Message")
    var message: String? = null
) {

}
