/*
 * Holds one alarm's details as read from JSON by Moshi. Each property maps to the PascalCase key
 * named in its @Json annotation. The GPS position and the two fleet lists use their own DTO types.
 * No logic runs here: values pass straight between the JSON and the fields.
 */
package cz.zalrovia.jay.communication.swagger.models

import com.squareup.moshi.Json
import org.threeten.bp.ZonedDateTime

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * field null, and the class can be built with no arguments. Callers must null-check each value,
 * including both fleet lists. alarmState stays a raw Int, so matching it to AlarmStateEnum means
 * comparing it with each constant's value.
 */
data class AlarmDetailDto (
    @Json(name = "EventId")
    var eventId: Long? = null,
    @Json(name = "AlarmState")
    var alarmState: Int? = null,
    @Json(name = "OrderSent")
    var orderSent: ZonedDateTime? = null,
    @Json(name = "OrderUpdate")
    var orderUpdate: ZonedDateTime? = null,
    @Json(name = "AlarmTitle")
    var alarmTitle: String? = null,
    @Json(name = "AlarmPreview")
    var alarmPreview: String? = null,
    @Json(name = "AlarmLevel")
    var alarmLevel: Int? = null,
    @Json(name = "HtmlContent")
    var htmlContent: String? = null,
    @Json(name = "Gps")
    var gps: GpsDto? = null,
    @Json(name = "MapZoom")
    var mapZoom: Double? = null,
    @Json(name = "UnitName")
    var unitName: String? = null,
    @Json(name = "UnitIdentificationNumber")
    var unitIdentificationNumber: String? = null,
    @Json(name = "UnitType")
    var unitType: String? = null,
    @Json(name = "EventType")
    var eventType: String? = null,
    @Json(name = "Region")
    var region: String? = null,
    @Json(name = "District")
    var district: String? = null,
    @Json(name = "City")
    var city: String? = null,
    @Json(name = "CitySector")
    var citySector: String? = null,
    @Json(name = "Street")
    var street: String? = null,
    @Json(name = "Num1")
    var num1: String? = null,
    @Json(name = "Num2")
    var num2: String? = null,
    @Json(name = "OrderObject")
    var orderObject: String? = null,
    @Json(name = "OrderType")
    var orderType: Int? = null,
    @Json(name = "Technic")
    var technic: String? = null,
    @Json(name = "Info")
    var info: String? = null,
    @Json(name = "Floor")
    var floor: String? = null,
    @Json(name = "Clarification")
    var clarification: String? = null,
    @Json(name = "WhatHappened")
    var whatHappened: String? = null,
    @Json(name = "Announced")
    var announced: String? = null,
    @Json(name = "AnnouncedPhone")
    var announcedPhone: String? = null,
    @Json(name = "EventAddress")
    var eventAddress: String? = null,
    @Json(name = "UnitFleet")
    var unitFleet: List<AlarmFleetDto>? = null,
    @Json(name = "OtherFleet")
    var otherFleet: List<AlarmFleetDto>? = null,
    @Json(name = "CurrentUserConfirm")
    var currentUserConfirm: Boolean? = null,
    @Json(name = "ConfirmCount")
    var confirmCount: Int? = null,
    @Json(name = "DeclineCount")
    var declineCount: Int? = null
) 

{

    /**
    * Values: _1,_2,_3
    */
    enum class AlarmStateEnum(val value: Int){
        @Json(name = "1")
        _1(1),
        /**
         * Matched the same way: the JSON string "2" gives _2 with value 2.
         */
        @Json(name = "2")
        _2(2),
        /**
         * The last of the three codes; a JSON string other than "1", "2" or "3" matches no
         * constant here.
         */
        @Json(name = "3")
        _3(3)
    }
}
