package cz.zalrovia.jay.communication.swagger.tools

import com.squareup.moshi.JsonQualifier

/**
 *  JSON qualifier annotation marking a nullable property.
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class XNullable
