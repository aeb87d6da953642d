/*
 * Moshi adapter that reads and writes ThreeTenBP LocalDate values as plain ISO dates in yyyy-MM-dd
 * form.
 */
package cz.zalrovia.jay.communication.swagger.tools

import com.squareup.moshi.JsonWriter

class LocalDateAdapter : XNullableJsonAdapter<org.threeten.bp.LocalDate>() {

    private val formatter = org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE

    override fun fromNonNullString(nextString: String): org.threeten.bp.LocalDate {
        // Throws DateTimeParseException for anything but a plain ISO date, including strings with
        // a time part.
        return org.threeten.bp.LocalDate.parse(nextString, formatter)
    }

    override fun toJson(writer: JsonWriter?, value: org.threeten.bp.LocalDate?) {
        if (value != null && writer != null) {
            writer.value(value.format(formatter))
        }
    }
}
