/*
 * Builds Retrofit string converters for String and List parameters that carry a separator
 * annotation, joining list items with that separator. stringConverter takes the first matching
 * annotation and returns null otherwise, so Retrofit moves on to other factories.
 * CollectionFormatConverter then joins lists and passes strings through unchanged.
 */
package cz.zalrovia.jay.communication.swagger.tools

import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Conversion Factory used to convert the values defined with the CollectionFormat.
 * **Limitations**: Currently **only** works with String and List<*> properties.
 */
class CollectionFormatConverterFactory : Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? = when (getRawType(type)) {
        // Only the raw type is checked, so List<Int> qualifies too; for example, @PIPES on
        // listOf(1, 2) yields "1|2".
        String::class.java, List::class.java -> annotations.firstNotNullOfOrNull {
            when (it) {
                is CSV -> CollectionFormatConverter(",")
                is SSV -> CollectionFormatConverter(" ")
                is TSV -> CollectionFormatConverter("\t")
                is PIPES -> CollectionFormatConverter("|")
                else -> null
            }
        }
        else -> null
    }

    private class CollectionFormatConverter(private val separator: String) : Converter<Any, String> {
        override fun convert(value: Any) =
            when (value) {
                is String -> value
                is List<*> -> value.joinToString(separator)
                else -> throw RuntimeException("Unsupported type")
            }
    }
}
