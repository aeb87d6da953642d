/*
 * Moshi request body whose nullable properties map to capitalised JSON keys through @Json.
 */
package cz.zalrovia.jay.communication.swagger.models

import com.squareup.moshi.Json

data class NotificationRequest (

    @Json(name = "EventId")
    var eventId: kotlin.Int? = null,

    @Json(name = "NotificationType")
    var notificationType: NotificationTypeEnum? = null,

    @Json(name = "DeviceKey")
    var deviceKey: String? = null

) {
    enum class NotificationTypeEnum(val value: kotlin.Int) {
        @Json(name = "1") _1(1),
        @Json(name = "2") _2(2);
    }
}
