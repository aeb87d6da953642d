/*
 * Declares the app's stored settings as getter and setter pairs. These cover the phone numbers for
 * accepting and declining alerts, the accepted alert sender numbers, ringtones and audio stream,
 * topic, GPS position, last opened alert, relatives' phones, map layer, the configured flag and
 * the default notification channel ids. The only member with a body is the nested GPS type's
 * toString.
 */
package cz.zalrovia.utils

import android.net.Uri

import java.math.BigDecimal
import java.math.RoundingMode

interface PropertyService {

    data class GpsPosition(val lat: Double, val lon: Double) {
        override fun toString(): String {
            // FLOOR rounds each coordinate toward negative infinity at five decimals, so lat
            // 50.123456789 prints as 50.12345 and -14.123456 prints as -14.12346.
            return "GPS: ${BigDecimal(lat).setScale(5, RoundingMode.FLOOR)} : ${BigDecimal(lon).setScale(5, RoundingMode.FLOOR)}"
        }
    }

    companion object {
        /**
         * Two spellings of the configuration SMS marker that differ only in underscore versus
         * hyphen.
         */
        const val CONFIG_SMS_PREFIX = "**JAY_CONFIG**"
        const val CONFIG_SMS_PREFIX2 = "**JAY-CONFIG**"
    }

    fun setPhoneNumberForConfirmation(value: String)

    fun getPhoneNumberToAcceptAlert(): String?

    fun setPhoneNumberForDeclination(value: String)

    fun getPhoneNumberToDeclineAlert(): String?

    fun addAlertPhoneNumber(phoneNumber: String)

    fun removeAlertPhoneNumber(value: String)

    fun removePhonesOfRelatives()

    fun getAlertPhoneNumbers(): Set<String>

    fun isAlertPhoneNumber(phoneNumber: String) : Boolean

    fun getAlarmRingToneUri(): Uri

    fun setAlarmRingToneUri(ringToneUri: Uri)

    fun getOtherRingToneUri(): Uri?

    fun setOtherRingToneUri(ringToneUri: Uri)

    fun getAudioStream(): Int

    fun setAudioStream(audioStream: Int)

    fun getTopic(): String

    fun setTopic(value: String?)

    fun getGpsPosition(): GpsPosition?

    fun setGpsPosition(position: GpsPosition?)

    fun getLastOpenedAlertId() : Long

    /**
     * The setter accepts null, but the getter always returns a non-null Long.
     */
    fun setLastOpenedAlertId(value : Long?)

    fun getPhonesOfRelatives(): String

    fun setPhonesOfRelatives(phones: String)

    fun clear()

    /**
     * Overloaded: this form stores the configured flag, and the no-argument form below reads it.
     */
    fun isApplicationConfigured(value: Boolean)

    fun isApplicationConfigured(): Boolean

    /**
     * Alert and other notifications each have their own default channel id, with separate methods
     * to generate one and to read the current one.
     */
    fun generateDefaultAlertNotificationChannelId(): String
    
    fun generateDefaultOtherNotificationChannelId(): String
    
    fun getDefaultAlertNotificationChannelId(): String
    
    fun getDefaultOtherNotificationChannelId(): String

    fun getMapLayerIdentification(defaultValue : Int) : Int

    fun setMapLayerIdentification(value : Int)

    fun isDefaultRingTone(uri: Uri) : Boolean
}
