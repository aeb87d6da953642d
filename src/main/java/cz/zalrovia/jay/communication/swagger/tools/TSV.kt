package cz.zalrovia.jay.communication.swagger.tools

/**
 *  Convert the List<T> into String joining using the '\t' as separator and add it to the query or field.
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class TSV
