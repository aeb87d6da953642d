package cz.zalrovia.jay.communication.swagger.tools

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Gives Moshi the adapters of this package for the types it cannot read by itself; any other
 * type returns null, so Moshi tries the next factory.
 */
class TypesAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? = when (type) {
        org.threeten.bp.ZonedDateTime::class.java -> ZonedDateTimeAdapter()
        org.threeten.bp.LocalDate::class.java -> LocalDateAdapter()
        java.math.BigDecimal::class.java -> BigDecimalJsonAdapter()
        else -> null
    }
}
