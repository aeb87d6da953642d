/*
 * Moshi model of an alarm confirmation: an event id, a numeric alarm state and the members'
 * confirmations, each null when missing from the JSON.
 */
package cz.zalrovia.jay.communication.swagger.models

import com.squareup.moshi.Json

data class AlarmConfirmationDto (
    @Json(name = "EventId")
    var eventId: kotlin.Long? = null,

    @Json(name = "AlarmState")
    var alarmState: kotlin.Int? = null,

    @Json(name = "AlarmMembers")
    var alarmMembers: kotlin.collections.List<AlarmConfirmationMemberDto>? = null
) {

    /**
    * Possible values: 1, 2, 3
    * Values: _1,_2,_3
    */
    enum class AlarmStateEnum(val value: kotlin.Int) {
        /**
         * alarmState stays a plain Int, so codes outside 1–3 still parse. The enum only lists the
         * codes allowed.
         */
        @Json(name = "1")
        _1(1),
        @Json(name = "2")
        _2(2),
        @Json(name = "3")
        _3(3);
    }
}
