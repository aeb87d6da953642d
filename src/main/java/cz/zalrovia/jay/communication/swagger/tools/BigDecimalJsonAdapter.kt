/*
 * Moshi adapter for BigDecimal built on XNullableJsonAdapter, which parses non-null strings and
 * writes values as JSON numbers.
 */
package cz.zalrovia.jay.communication.swagger.tools

import com.squareup.moshi.JsonWriter

class BigDecimalJsonAdapter : XNullableJsonAdapter<java.math.BigDecimal>() {

    override fun fromNonNullString(nextString: String): java.math.BigDecimal {
        // Throws NumberFormatException on text such as "1,5"; "1.50" keeps its scale of 2.
        return java.math.BigDecimal(nextString)
    }

    override fun toJson(writer: JsonWriter?, value: java.math.BigDecimal?) {
        if (value != null && writer != null) {
            writer.value(value)
        }
    }
}
