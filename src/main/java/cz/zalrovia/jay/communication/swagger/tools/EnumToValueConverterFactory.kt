/*
 * Turns enum parameters into Retrofit strings using each constant's @Json name, so they match the
 * form Moshi writes in JSON.
 */
package cz.zalrovia.jay.communication.swagger.tools

import com.squareup.moshi.Json
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class EnumToValueConverterFactory : Converter.Factory() {
    private val enumConverter = EnumToValueConverter()
    override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, String>? = when {
        type !is Class<*> -> null
        type.isEnum -> enumConverter
        else -> null
    }

    class EnumToValueConverter : Converter<Any, String> {
        override fun convert(value: Any) = (value as Enum<*>).let {
            // The constant is found as a public field by its name; NotificationTypeEnum._1 gives
            // "1", and a constant without @Json gives its toString().
            value.javaClass
                .getField(value.name)
                .getAnnotation(Json::class.java)
                ?.name ?: value.toString()
        }
    }
}
