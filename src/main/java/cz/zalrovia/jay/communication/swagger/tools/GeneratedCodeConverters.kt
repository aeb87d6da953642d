/*
 * Builds the Retrofit converter factory by combining the separator-annotation, enum and Moshi
 * factories in that order. The shared Moshi instance registers XNullableAdapterFactory,
 * KotlinJsonAdapterFactory and TypesAdapterFactory, and Moshi consults them in the order they were
 * added.
 */
package cz.zalrovia.jay.communication.swagger.tools

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

object GeneratedCodeConverters {

    private val moshi = Moshi.Builder()
        .add(XNullableAdapterFactory())
        .add(KotlinJsonAdapterFactory())
        .add(TypesAdapterFactory())
        .build()

    /**
     * Lets Java callers use this as a static method.
     */
    @JvmStatic
    fun converterFactory(): Converter.Factory = WrapperConverterFactory(
        CollectionFormatConverterFactory(),
        EnumToValueConverterFactory(),
        MoshiConverterFactory.create(moshi)
    )

    // For special adapters, build a new Moshi instance and provide it here
    @JvmStatic
    fun converterFactory(moshi: Moshi): Converter.Factory = WrapperConverterFactory(
        CollectionFormatConverterFactory(),
        EnumToValueConverterFactory(),
        MoshiConverterFactory.create(moshi)
    )
}
