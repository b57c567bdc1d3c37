/*
 * Converts one educator entry between a JSON object and EnrollmentCourseFilters.Educator. All four
 * keys map to nullable strings and none of them is required. Unknown keys are skipped on read. On
 * write, the same four keys are emitted in a fixed order.
 */
package com.quadator.enrollments.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EnrollmentCourseFilters_EducatorJsonAdapter(moshi: Moshi) :
    JsonAdapter<EnrollmentCourseFilters.Educator>() {
    /**
     * selectName returns the index in this list, and fromJson's when branches rely on this order:
     * id, value, avatar, avatar_v1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "value", "avatar", "avatar_v1")
    /**
     * A single nullable String adapter serves all four fields because they share the type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("EnrollmentCourseFilters.Educator").append(')')
    }

    /**
     * A missing key stays null rather than failing, so {"id":"7"} gives Educator("7", null, null,
     * null).
     */
    override fun fromJson(reader: JsonReader): EnrollmentCourseFilters.Educator {
        reader.beginObject()
        var id: String? = null
        var value: String? = null
        var avatar: String? = null
        var avatarV1: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                2 -> avatar = nullableStringAdapter.fromJson(reader)
                3 -> avatarV1 = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping the unmatched name and then its value keeps the reader aligned for
                    // the next field.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EnrollmentCourseFilters.Educator(id = id, value = value, avatar = avatar,
            avatarV1 = avatarV1)
    }

    override fun toJson(writer: JsonWriter, value: EnrollmentCourseFilters.Educator?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        // The JSON key keeps its underscore while the Kotlin property is avatarV1, so reading and
        // writing must both use this spelling.
        writer.name("avatar_v1")
        nullableStringAdapter.toJson(writer, value.avatarV1)
        writer.endObject()
    }
}
