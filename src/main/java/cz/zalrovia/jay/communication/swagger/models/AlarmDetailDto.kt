package cz.zalrovia.jay.communication.swagger.models

import com.squareup.moshi.Json
import org.threeten.bp.ZonedDateTime

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON decodes to null
 * instead of failing. Moshi has no built-in adapter for ZonedDateTime, so OrderSent and
 * OrderUpdate need one registered. AlarmState is a plain Int, so values other than 1 to 3 still
 * decode.
 */
data class AlarmDetailDto (
    @Json(name = "EventId")
    var EventId: Long? = null,
    @Json(name = "AlarmState")
    var AlarmState: Int? = null,
    @Json(name = "OrderSent")
    var OrderSent: ZonedDateTime? = null,
    @Json(name = "OrderUpdate")
    var OrderUpdate: ZonedDateTime? = null,
    @Json(name = "AlarmTitle")
    var AlarmTitle: String? = null,
    @Json(name = "AlarmPreview")
    var AlarmPreview: String? = null,
    @Json(name = "AlarmLevel")
    var AlarmLevel: Int? = null,
    @Json(name = "HtmlContent")
    var HtmlContent: String? = null,
    @Json(name = "Gps")
    var Gps: GpsDto? = null,
    @Json(name = "MapZoom")
    var MapZoom: Double? = null,
    @Json(name = "UnitName")
    var UnitName: String? = null,
    @Json(name = "UnitIdentificationNumber")
    var UnitIdentificationNumber: String? = null,
    @Json(name = "UnitType")
    var UnitType: String? = null,
    @Json(name = "EventType")
    var EventType: String? = null,
    @Json(name = "Region")
    var Region: String? = null,
    @Json(name = "District")
    var District: String? = null,
    @Json(name = "City")
    var City: String? = null,
    @Json(name = "CitySector")
    var CitySector: String? = null,
    @Json(name = "Street")
    var Street: String? = null,
    @Json(name = "Num1")
    var Num1: String? = null,
    @Json(name = "Num2")
    var Num2: String? = null,
    @Json(name = "OrderObject")
    var OrderObject: String? = null,
    @Json(name = "OrderType")
    var OrderType: Int? = null,
    @Json(name = "Technic")
    var Technic: String? = null,
    @Json(name = "Info")
    var Info: String? = null,
    @Json(name = "Floor")
    var Floor: String? = null,
    @Json(name = "Clarification")
    var Clarification: String? = null,
    @Json(name = "WhatHappened")
    var WhatHappened: String? = null,
    @Json(name = "Announced")
    var Announced: String? = null,
    @Json(name = "AnnouncedPhone")
    var AnnouncedPhone: String? = null,
    @Json(name = "EventAddress")
    var EventAddress: String? = null,
    @Json(name = "UnitFleet")
    var UnitFleet: List<AlarmFleetDto>? = null,
    @Json(name = "OtherFleet")
    var OtherFleet: List<AlarmFleetDto>? = null,
    @Json(name = "CurrentUserConfirm")
    var CurrentUserConfirm: Boolean? = null,
    @Json(name = "ConfirmCount")
    var ConfirmCount: Int? = null,
    @Json(name = "DeclineCount")
    var DeclineCount: Int? = null
) 

{

    /**
    * Values: _1,_2,_3
    */
    enum class AlarmStateEnum(val value: Int){
        @Json(name = "1")
        _1(1),
        @Json(name = "2")
        _2(2),
        @Json(name = "3")
        _3(3)
    }
}
