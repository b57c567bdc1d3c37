/*
 * Converts one language entry between a JSON object and EnrollmentCourseFilters.Language. The id
 * is optional, but value must be present and non-null, so reading can fail in two distinct ways.
 * Writing emits id and then value.
 */
package com.quadator.enrollments.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EnrollmentCourseFilters_LanguageJsonAdapter(moshi: Moshi) :
    JsonAdapter<EnrollmentCourseFilters.Language>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "value")
    /**
     * The boxed Integer type lets a missing or null id stay null instead of defaulting to 0.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    /**
     * This adapter is non-nullable, which is why an explicit JSON null for value is checked right
     * after reading.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "value")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("EnrollmentCourseFilters.Language").append(')')
    }

    override fun fromJson(reader: JsonReader): EnrollmentCourseFilters.Language {
        reader.beginObject()
        var id: Int? = null
        var value: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)

                // An explicit null, as in {"id":3,"value":null}, fails immediately with an
                // unexpected-null error naming "value".
                1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared, as in {"id":3}, reaches this point with value still null and
        // fails with a missing-property error.
        return EnrollmentCourseFilters.Language(id = id, value = value ?: throw Util.missingProperty("value__", "value", reader))
    }

    /**
     * value.value is never null here because the Language type declares it non-null.
     */
    override fun toJson(writer: JsonWriter, value: EnrollmentCourseFilters.Language?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
