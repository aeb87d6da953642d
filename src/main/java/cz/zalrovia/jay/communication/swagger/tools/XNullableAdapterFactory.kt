/*
 * Supplies Moshi adapters for values annotated with XNullable: a JSON null is read as null, and a
 * null value is written as an explicit JSON null even when the writer is set to skip nulls.
 * Non-null values go to the next adapter in Moshi's chain for the same type. Types without the
 * annotation get null from create, so Moshi tries other factories.
 */
package cz.zalrovia.jay.communication.swagger.tools

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class XNullableAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        return if (annotations.any { it is XNullable }) {
            object : JsonAdapter<Any>() {
                override fun fromJson(reader: JsonReader): Any? {
                    return if (reader.peek() != JsonReader.Token.NULL) {
                        // The delegate is looked up past this factory, with XNullable removed from
                        // the annotation set, so the plain adapter for the type does the work.
                        moshi.nextAdapter<Any?>(this@XNullableAdapterFactory, type, removeXNullableAnnotation(annotations))?.fromJson(reader)
                    } else {
                        reader.nextNull<Any>()
                    }
                }

                override fun toJson(writer: JsonWriter, value: Any?) {
                    if (value == null) {
                        // Write an explicit null even when the writer skips nulls
                        val serializeNulls = writer.serializeNulls
                        writer.serializeNulls = true
                        writer.nullValue()
                        // The writer's own setting is restored, so later null values keep its
                        // usual skipping behaviour.
                        writer.serializeNulls = serializeNulls
                    } else {
                        moshi.nextAdapter<Any?>(this@XNullableAdapterFactory, type, removeXNullableAnnotation(annotations))?.toJson(writer, value)
                    }
                }
            }
        } else {
            null
        }
    }

    private fun removeXNullableAnnotation(annotations: Set<Annotation>): Set<Annotation> {
        return annotations.filterNot { it is XNullable }.toMutableSet()
    }
}
