/*
 * Moshi model of one member's reply to an alarm: the name, a numeric function code with its
 * readable text, and whether and when the member confirmed. Moshi has no built-in adapter for the
 * ZonedDateTime field, so parsing needs one registered on the Moshi instance.
 */
package cz.zalrovia.jay.communication.swagger.models

import com.squareup.moshi.Json

data class AlarmConfirmationMemberDto (
    @Json(name = "FirstName")
    var firstName: kotlin.String? = null,

    @Json(name = "LastName")
    var lastName: kotlin.String? = null,

    @Json(name = "MemberFunction")
    var memberFunction: kotlin.Int? = null,

    @Json(name = "MemberFunctionText")
    var memberFunctionText: kotlin.String? = null,

    @Json(name = "ConfirmDate")
    var confirmDate: org.threeten.bp.ZonedDateTime? = null,

    @Json(name = "ConfirmAlarm")
    var confirmAlarm: kotlin.Boolean? = null
) {

    /**
    * Possible values: 0, 1, 2, 3
    * Values: _0,_1,_2,_3
    */
    enum class MemberFunctionEnum(val value: kotlin.Int) {
        /**
         * memberFunction is a plain Int, so this enum does not check it during parsing.
         * memberFunctionText carries the label for the code.
         */
        @Json(name = "0")
        _0(0),
        @Json(name = "1")
        _1(1),
        @Json(name = "2")
        _2(2),
        @Json(name = "3")
        _3(3);
    }
}
