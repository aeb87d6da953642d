/*
 * Chains several Retrofit converter factories behind one, so they can be registered as a single
 * factory.
 */
package cz.zalrovia.jay.communication.swagger.tools

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Offers Retrofit each conversion from the given factories in order: the first factory that
 * returns a converter wins.
 */
class WrapperConverterFactory(private vararg val factories: Converter.Factory) : Converter.Factory() {

    /**
     * The sequence is lazy, so factories after the first match are never asked. With no match, or
     * no factories at all, the result is null and Retrofit tries its next registered factory.
     */
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
        factories.asSequence().mapNotNull { it.responseBodyConverter(type, annotations, retrofit) }.firstOrNull()

    /**
     * Same search for request bodies, passing both annotation arrays through.
     */
    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? =
        factories.asSequence().mapNotNull { it.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit) }.firstOrNull()

    override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, String>? =
        factories.asSequence().mapNotNull { it.stringConverter(type, annotations, retrofit) }.firstOrNull()
}
