/*
 * Converts ZonedDateTime to and from ISO date-time strings, and falls back to local date-time in
 * UTC when the text carries no zone or offset.
 */
package cz.zalrovia.jay.communication.swagger.tools

import com.squareup.moshi.JsonWriter
import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class ZonedDateTimeAdapter : XNullableJsonAdapter<ZonedDateTime>() {

    private val formatter = DateTimeFormatter.ISO_DATE_TIME

    override fun fromNonNullString(nextString: String): ZonedDateTime? {
        return try {
            // Throws DateTimeException when no offset is present, which leads to the fallback
            // below.
            ZonedDateTime.parse(nextString, formatter)
        } catch (e: DateTimeException) {
            // Values without a zone are taken as UTC
            LocalDateTime.parse(nextString, formatter).atZone(ZoneId.of("Z"))
        }
    }

    /**
     * If the value or the writer is null, nothing is written.
     */
    override fun toJson(writer: JsonWriter?, value: ZonedDateTime?) {
        if (value != null && writer != null) {
            writer.value(value.format(formatter))
        }
    }
}
