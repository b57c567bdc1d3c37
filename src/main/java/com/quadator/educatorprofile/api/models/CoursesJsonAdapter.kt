/*
 * Converts between a JSON object with keys "type", "value" and "goalName" and a Courses, passing
 * "value" to the adapter Moshi supplies for CourseValue. Reading records in a bitmask which of the
 * two defaulted properties appeared. If either is missing, it calls Kotlin's synthetic defaults
 * constructor through a reflected Constructor cached in constructorRef. goalName has no default,
 * so it gets no mask bit, and an absent key just leaves it null.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoursesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Courses>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "value", "goalName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableCourseValueAdapter: JsonAdapter<CourseValue?> =
        moshi.adapter(CourseValue::class.java, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<Courses>? = null

    /**
     * 29 is the exact length: 21 for "GeneratedJsonAdapter(", 7 for "Courses", 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Courses").append(')')
    }

    override fun fromJson(reader: JsonReader): Courses {
        reader.beginObject()
        var type: String? = null
        var value: CourseValue? = null
        // type and value clear bits 0 and 1; goalName's bit 2 stays set, which the synthetic
        // constructor ignores because that parameter has no default.
        var mask0 = -1
        var goalName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    value = nullableCourseValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    goalName = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both keys present mask0 is 0xFFFFFFFC and the plain constructor runs; with only
        // "type" it is 0xFFFFFFFE, so the else branch lets value take its default.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            Courses(
                type = type,
                value = value,
                goalName = goalName,
            )
        } else {
            // The Int mask follows the three property types, then the marker slot, which
            // newInstance fills with null.
            val localConstructor = constructorRef ?: Courses::class.java.getDeclaredConstructor(
                String::class.java, CourseValue::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(
                type, value, goalName, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Courses?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("value")
        nullableCourseValueAdapter.toJson(writer, value.value)
        writer.name("goalName")
        nullableStringAdapter.toJson(writer, value.goalName)
        writer.endObject()
    }
}
