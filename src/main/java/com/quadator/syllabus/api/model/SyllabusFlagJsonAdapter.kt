/*
 * Reads and writes SyllabusFlag JSON with Moshi, delegating each value to an adapter obtained once
 * in the constructor. fromJson gathers values into nullable locals and fails if
 * is_syllabus_enabled is absent or null. It then calls the primary constructor directly, since no
 * property needs a default.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SyllabusFlagJsonAdapter(moshi: Moshi) : JsonAdapter<SyllabusFlag>() {
    /**
     * Indices 0 to 2 from selectName follow this order and pick the when branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("has_topic_courses",
            "is_syllabus_enabled", "topic_name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasTopicCourses")

    /**
     * A primitive Boolean adapter is used because isSyllabusEnabled is non-nullable.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSyllabusEnabled")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "topicName")

    public override fun toString(): String = "GeneratedJsonAdapter(SyllabusFlag)"

    public override fun fromJson(reader: JsonReader): SyllabusFlag {
        var hasTopicCourses: Boolean? = null
        var isSyllabusEnabled: Boolean? = null
        var topicName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hasTopicCourses = nullableBooleanAdapter.fromJson(reader)
                }
                1 -> {
                    isSyllabusEnabled = booleanAdapter.fromJson(reader)
                    // Util.unexpectedNull builds an error naming both the Kotlin and JSON names
                    // along with the reader's path.
                    if (isSyllabusEnabled == null) {
                        throw Util.unexpectedNull("isSyllabusEnabled", "is_syllabus_enabled",
                                reader)
                    }
                }
                2 -> topicName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing is_syllabus_enabled raises a missing-property error here, while absent
        // optional keys just stay null; a repeated key keeps its last value.
        return SyllabusFlag(
                hasTopicCourses = hasTopicCourses,
                isSyllabusEnabled = isSyllabusEnabled ?: throw Util.missingProperty("isSyllabusEnabled",
                        "is_syllabus_enabled", reader),
                topicName = topicName)
    }

    public override fun toJson(writer: JsonWriter, value_: SyllabusFlag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the three keys in a fixed order; nulls in the optional fields pass through the
        // nullable adapters.
        writer.beginObject()
        writer.name("has_topic_courses")
        nullableBooleanAdapter.toJson(writer, value_.hasTopicCourses)

        writer.name("is_syllabus_enabled")
        booleanAdapter.toJson(writer, value_.isSyllabusEnabled)

        writer.name("topic_name")
        nullableStringAdapter.toJson(writer, value_.topicName)

        writer.endObject()
    }
}
