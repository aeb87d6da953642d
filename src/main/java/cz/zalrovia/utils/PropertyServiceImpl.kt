/*
 * Keeps the app's settings in the default SharedPreferences of the given context: GPS position,
 * alert and confirmation phone numbers, relatives' phones, ring tone URIs, audio stream,
 * notification channel ids, map layer, push topic and a few flags. Most methods open the
 * preferences afresh and either read one key with a fallback default or write through an editor
 * finished with apply(). The object caches nothing, so the preferences file is the only shared
 * state. Construction first migrates relatives' phones from an older set-valued key. The ring tone
 * setters reject non-content URIs before anything is written.
 */
package cz.zalrovia.utils

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import androidx.preference.PreferenceManager
import java.util.HashSet
import java.util.UUID

class PropertyServiceImpl(private val context: Context) : PropertyService {
    /**
     * Preference keys; renaming one leaves values already stored under the old name unread.
     */
    companion object {
        private const val GPS_POSITION_LAT = "gps_position_lat"
        private const val GPS_POSITION_LON = "gps_position_lon"
        private const val PHONE_NUMBER_ALERT = "phone_numbers_alert"
        private const val AUDIO_STREAM = "AUDIO_STREAM"
        private const val ALARM_RING_TONE_URI = "ring_tone_uri"
        private const val OTHER_RING_TONE_URI = "other_ring_tone_uri"
        private const val PHONE_NUMBER_ACCEPT = "phone_number_accept"
        private const val PHONE_NUMBER_DECLINE = "phone_number_decline"
        private const val IS_CONFIGURED = "is_configured"
        private const val LAST_OPENED_ALERT_ID = "last_opened_alert_id"
        private const val DEFAULT_ALERT_NOTIFICATION_CHANNEL_ID = "DEFAULT_ALERT_NOTIFICATION_CHANNEL_ID"
        private const val DEFAULT_OTHER_NOTIFICATION_CHANNEL_ID = "DEFAULT_OTHER_NOTIFICATION_CHANNEL_ID"
        private const val PUSH_NOTIFICATION_TOPIC = "push_notification_topic"
        private const val MAP_LAYER = "map_layer"
        private const val PHONES_OF_RELATIVES_STRING = "phones_of_relatives_string"
        private const val PHONES_OF_RELATIVES = "phones_of_relatives"
    }

    init {
        // Moves relatives' phones from the older string-set key into one ";"-joined string, for
        // example {"111", "222"} becomes "111;222" (set order is not fixed). This runs on every
        // construction whenever the string is blank; the old set key is deleted once moved, so
        // phones removed later do not come back.
        if (getPhonesOfRelatives().isBlank()) {
            getPhonesOfRelativesAsSet()
                .let {
                    if(it.isNotEmpty()) {
                        setPhonesOfRelatives(it.joinToString(separator = ";"))
                        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(PHONES_OF_RELATIVES).apply()
                    }
                }
        }
    }

    /**
     * Returns the fixed fallback id until generateDefaultAlertNotificationChannelId has stored a
     * UUID, and that stored UUID afterwards.
     */
    override fun getDefaultAlertNotificationChannelId(): String {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(DEFAULT_ALERT_NOTIFICATION_CHANNEL_ID, "alarm1.2.1") ?: "alarm1.2.1"
    }

    /**
     * Each call makes a new random UUID, stores it as the alert channel id and returns it, so the
     * getter returns this value from then on.
     */
    override fun generateDefaultAlertNotificationChannelId(): String {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .let {
                    val uuid = UUID.randomUUID().toString()
                    it.putString(DEFAULT_ALERT_NOTIFICATION_CHANNEL_ID, uuid)
                    it.apply()
                    return@let uuid
                }
    }

    /**
     * Same scheme as the alert channel id, with its own fallback and its own key.
     */
    override fun getDefaultOtherNotificationChannelId(): String {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getString(DEFAULT_OTHER_NOTIFICATION_CHANNEL_ID, "other") ?: "other"
    }

    /**
     * Position is kept as two floats, with -1 as the marker for no position.
     */
    override fun getGpsPosition(): PropertyService.GpsPosition? {
        PreferenceManager.getDefaultSharedPreferences(context).run {
            val lat = getFloat(GPS_POSITION_LAT, -1f)
            val lon = getFloat(GPS_POSITION_LON, -1f)
            // If either coordinate reads as exactly -1, whether stored or missing, no position is
            // returned.
            if (lat == -1.0f || lon == -1.0f) {
                return null
            }
            return PropertyService.GpsPosition(lat.toDouble(), lon.toDouble())
        }
    }

    /**
     * A null position writes the -1 marker to both keys, so getGpsPosition returns null
     * afterwards.
     */
    override fun setGpsPosition(position: PropertyService.GpsPosition?) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .run {
                    position?.let {
                        // Coordinates are narrowed to Float, so a read-back position keeps only
                        // about seven significant digits.
                        putFloat(GPS_POSITION_LAT, position.lat.toFloat())
                        putFloat(GPS_POSITION_LON, position.lon.toFloat())
                    } ?: run {
                        putFloat(GPS_POSITION_LAT, -1f)
                        putFloat(GPS_POSITION_LON, -1f)
                    }
                    apply()
                }
    }

    /**
     * Stores the ";"-joined string as given; nothing here checks or splits it.
     */
    override fun setPhonesOfRelatives(phones: String) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .run {
                    putString(PHONES_OF_RELATIVES_STRING, phones)
                    apply()
                }
    }

    /**
     * Writes an empty string rather than removing the key; getPhonesOfRelatives returns "" either
     * way.
     */
    override fun removePhonesOfRelatives() {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .run {
                putString(PHONES_OF_RELATIVES_STRING, "")
                apply()
            }
    }

    override fun getPhonesOfRelatives(): String {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(PHONES_OF_RELATIVES_STRING, "") ?: ""
    }

    /**
     * Only the init migration reads this key; a missing set gives an empty set, so nothing is
     * migrated.
     */
    private fun getPhonesOfRelativesAsSet(): Set<String> {
        //old use when phones were as set
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getStringSet(PHONES_OF_RELATIVES, null)?.toSet() ?: setOf()
    }

    override fun generateDefaultOtherNotificationChannelId(): String {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .let {
                val uuid = UUID.randomUUID().toString()
                it.putString(DEFAULT_OTHER_NOTIFICATION_CHANNEL_ID, uuid)
                it.apply()
                return@let uuid
            }
    }

    /**
     * Compares against the bundled resource URI built below, so a content URI picked by the user
     * never counts as the default.
     */
    override fun isDefaultRingTone(uri: Uri): Boolean {
        return getDefaultRingToneUri() == uri
    }

    private fun getDefaultRingToneUri(): Uri {
        // Builds an android.resource URI from the package name and the raw resource id.
        return Uri.parse("android.resource://" + context.packageName + "/" +  R.raw.alart)
    }

    override fun getAlarmRingToneUri(): Uri {
        return PreferenceManager.getDefaultSharedPreferences(context).run {
            try {
                // A missing stored value makes the parse fail, and the catch then falls back to
                // the bundled default tone.
                Uri.parse(getString(ALARM_RING_TONE_URI, null))
            } catch (e: Exception) {
                getDefaultRingToneUri()
            }
        }
    }

    override fun getOtherRingToneUri(): Uri? {
        return PreferenceManager.getDefaultSharedPreferences(context).run {
            try {
                // Unlike the alarm tone, there is no bundled fallback here: a missing value ends
                // in the catch and yields null.
                Uri.parse(getString(OTHER_RING_TONE_URI, null))
            } catch (e: Exception) {
                null
            }
        }
    }

    @Throws(IllegalFileUriFormat::class)
    override fun setAlarmRingToneUri(ringToneUri: Uri) {
        ringToneUri.toString().startsWith("content://").apply {
            if (this.not()) {
                throw IllegalFileUriFormat(ringToneUri.toString())
            }
        }
        return PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .run {
                    putString(ALARM_RING_TONE_URI, ringToneUri.toString())
                    apply()
                }
    }

    /**
     * The set is rebuilt from the current numbers and the new one, then written back whole; adding
     * an existing number leaves the set as it was.
     */
    override fun addAlertPhoneNumber(phoneNumber: String) {
        PreferenceManager.getDefaultSharedPreferences(context)
            .run {
                // A new HashSet is filled so that the set held by the preferences is never changed
                // in place.
                HashSet<String>().run {
                    addAll(getAlertPhoneNumbers())
                    add(phoneNumber)
                    edit().let {
                        it.putStringSet(PHONE_NUMBER_ALERT, this)
                        it.apply()
                    }
                }
            }


    }

    /**
     * Returns a copy of the stored set, or an empty set when the key is missing.
     */
    override fun getAlertPhoneNumbers(): Set<String> {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getStringSet(PHONE_NUMBER_ALERT, HashSet())?.toSet() ?: setOf()
    }

    override fun isAlertPhoneNumber(phoneNumber: String): Boolean {
        // One fixed sender string counts as an alert number without being in the stored set, and
        // removeAlertPhoneNumber cannot remove it.
        if(phoneNumber == "ZalroVia") {
            return true
        }
        return getAlertPhoneNumbers().contains(phoneNumber)
    }

    override fun removeAlertPhoneNumber(value: String) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .run {
                    // copy, the set returned by the preferences must not be modified
                    val phones = HashSet(getStringSet(PHONE_NUMBER_ALERT, HashSet())!!)
                    // The write happens only when the value is present, so removing an unknown
                    // number does not touch the preferences.
                    if(phones.contains(value)) {
                        phones.remove(value)
                        edit().let {
                            it.putStringSet(PHONE_NUMBER_ALERT, phones)
                            it.apply()
                        }
                    }
                }
    }

    /**
     * Same content-URI check and storage as setAlarmRingToneUri, under the other tone key.
     */
    override fun setOtherRingToneUri(ringToneUri: Uri) {
        ringToneUri.toString().startsWith("content://").apply {
            if (this.not()) {
                throw IllegalFileUriFormat(ringToneUri.toString())
            }
        }
        return PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .run {
                putString(OTHER_RING_TONE_URI, ringToneUri.toString())
                apply()
            }
    }

    override fun getAudioStream(): Int {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .let {
                    // Only STREAM_ALARM and STREAM_RING pass through; a missing key or any other
                    // stored int, such as STREAM_MUSIC, reads as STREAM_ALARM.
                    when(val value = it.getInt(AUDIO_STREAM, AudioManager.STREAM_ALARM)) {
                        AudioManager.STREAM_ALARM, AudioManager.STREAM_RING -> value
                        else -> AudioManager.STREAM_ALARM
                    }
                }
    }

    /**
     * Stores the value unchecked; getAudioStream limits what is read back.
     */
    override fun setAudioStream(audioStream: Int) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .run {
                    putInt(AUDIO_STREAM, audioStream)
                    apply()
                }
    }


    /**
     * Null until setPhoneNumberForConfirmation has been called.
     */
    override fun getPhoneNumberToAcceptAlert(): String? {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(PHONE_NUMBER_ACCEPT, null)
    }

    override fun getPhoneNumberToDeclineAlert(): String? {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(PHONE_NUMBER_DECLINE, null)
    }

    /**
     * Stored under the accept key that getPhoneNumberToAcceptAlert reads.
     */
    override fun setPhoneNumberForConfirmation(value: String) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(PHONE_NUMBER_ACCEPT, value)
                .apply()
    }

    /**
     * Stored under the decline key that getPhoneNumberToDeclineAlert reads.
     */
    override fun setPhoneNumberForDeclination(value: String) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putString(PHONE_NUMBER_DECLINE, value)
                .apply()
    }

    /**
     * False until the setter overload below stores true.
     */
    override fun isApplicationConfigured(): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(IS_CONFIGURED, false)
    }

    override fun isApplicationConfigured(value: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(IS_CONFIGURED, value)
                .apply()
    }

    /**
     * -1 means no alert id is stored.
     */
    override fun getLastOpenedAlertId(): Long {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getLong(LAST_OPENED_ALERT_ID, -1)
    }

    override fun setMapLayerIdentification(value: Int) {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putInt(MAP_LAYER, value)
            .apply()
    }

    /**
     * The caller supplies the fallback used while no layer has been saved.
     */
    override fun getMapLayerIdentification(defaultValue: Int): Int {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getInt(MAP_LAYER, defaultValue)
    }

    /**
     * A null id removes the key, so getLastOpenedAlertId returns -1 again.
     */
    override fun setLastOpenedAlertId(value: Long?) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .run {
                    value?.let {
                        putLong(LAST_OPENED_ALERT_ID, it)
                    }
                            ?: run {
                                remove(LAST_OPENED_ALERT_ID)
                            }
                    apply()
                }

    }

    /**
     * Empties the whole default preferences file, so every getter here returns its default
     * afterwards. The relatives migration runs again only when a new instance is constructed.
     */
    override fun clear() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply()
    }

    /**
     * Null removes the key; getTopic then returns an empty string.
     */
    override fun setTopic(value: String?) {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .run {
                if(value == null) {
                    remove(PUSH_NOTIFICATION_TOPIC)
                } else {
                    putString(PUSH_NOTIFICATION_TOPIC, value)
                }
                apply()
            }
    }

    override fun getTopic(): String {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getString(PUSH_NOTIFICATION_TOPIC, "") ?: ""
    }

    /**
     * Thrown by the ring tone setters; the message is the rejected URI text.
     */
    class IllegalFileUriFormat(message: String) : Exception(message)

}
