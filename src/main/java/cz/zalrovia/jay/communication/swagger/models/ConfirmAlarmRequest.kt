/*
 * Moshi-mapped request naming an event id, an action and a device key, each nullable and null by
 * default.
 */
package cz.zalrovia.jay.communication.swagger.models

import com.squareup.moshi.Json

data class ConfirmAlarmRequest (
    @Json(name = "EventId")
    var eventId: Int? = null,

    @Json(name = "Action")
    var action: ActionEnum? = null,

    @Json(name = "DeviceKey")
    var deviceKey: String? = null
) {

    enum class ActionEnum (val value: Int) {

        @Json(name = "0")
        _0(0),

        @Json(name = "4")
        _4(4),

        @Json(name = "5")
        _5(5);
    }

}
