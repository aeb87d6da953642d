/*
 * Reads a JSON null as null and any other token as a string, which is passed to the subclass's
 * fromNonNullString; writing is left to subclasses.
 */
package cz.zalrovia.jay.communication.swagger.tools

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

abstract class XNullableJsonAdapter<T> : JsonAdapter<T>() {
    abstract fun fromNonNullString(nextString: String): T?

    override fun fromJson(reader: JsonReader): T? {
        return if (reader.peek() != JsonReader.Token.NULL) {
            fromNonNullString(reader.nextString())
        } else {
            reader.nextNull()
        }
    }
}
