/*
 * Converts a SyllabusFlag to and from a JSON object with the keys has_topic_courses,
 * is_syllabus_enabled and topic_name, handing each value to an adapter obtained from the Moshi
 * instance passed in. fromJson reads the keys in any order into locals and builds the object only
 * after the closing brace. toJson writes all three keys in a fixed order. Only is_syllabus_enabled
 * is required: both an explicit JSON null and an absent key end in a JsonDataException.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SyllabusFlagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SyllabusFlag>() {

    /**
     * The position of each key here is the index selectName returns, so the when branches 0, 1 and
     * 2 in fromJson must stay in this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("has_topic_courses",
        "is_syllabus_enabled", "topic_name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasTopicCourses")

    /**
     * Primitive adapter for the one required field, kept apart from the nullable Boolean adapter
     * used for has_topic_courses.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSyllabusEnabled")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "topicName")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SyllabusFlag").append(')')
    }

    override fun fromJson(reader: JsonReader): SyllabusFlag {
        var hasTopicCourses: Boolean? = null
        var isSyllabusEnabled: Boolean? = null
        var topicName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value overwrites the earlier
            // one.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is dropped: skipName and skipValue consume both the name and
                    // its whole value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> hasTopicCourses = this.nullableBooleanAdapter.fromJson(reader)
                1 -> isSyllabusEnabled = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isSyllabusEnabled", "is_syllabus_enabled", reader)
                2 -> topicName = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing is_syllabus_enabled key leaves the local null, so that error is raised here,
        // after the whole object has been read.
        return SyllabusFlag(
            hasTopicCourses = hasTopicCourses,
            isSyllabusEnabled = isSyllabusEnabled ?: throw Util.missingProperty("isSyllabusEnabled",
                "is_syllabus_enabled", reader),
            topicName = topicName
        )
    }

    override fun toJson(writer: JsonWriter, value: SyllabusFlag?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its field is null; whether a null pair shows up in the
        // output depends on the writer's settings.
        writer.beginObject()
        writer.name("has_topic_courses")
        this.nullableBooleanAdapter.toJson(writer, value.hasTopicCourses)
        writer.name("is_syllabus_enabled")
        this.booleanAdapter.toJson(writer, value.isSyllabusEnabled)
        writer.name("topic_name")
        this.nullableStringAdapter.toJson(writer, value.topicName)
        writer.endObject()
    }
}
