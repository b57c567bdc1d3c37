/*
 * Converts between JSON objects and Courses with three keys: "type", "value" and "goalName".
 * Reading clears mask bits only for "type" and "value", the two properties with defaults. It calls
 * the constructor directly when both arrived, and otherwise calls reflectively into the
 * constructor that fills in defaults. The nested "value" object is decoded and encoded by the
 * CourseValue adapter obtained from Moshi.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoursesJsonAdapter(moshi: Moshi) : JsonAdapter<Courses>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value", "goalName")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "type")

    /**
     * Nested "value" objects are read and written through whatever CourseValue adapter Moshi
     * supplies.
     */
    private val courseValueAdapter: JsonAdapter<CourseValue?> = moshi.adapter(CourseValue::class.java,
        emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<Courses>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Courses").append(')')
    }

    override fun fromJson(reader: JsonReader): Courses {
        reader.beginObject()
        var type: String? = null
        var value: CourseValue? = null
        var goalName: String? = null
        // Only bits 0 and 1 are cleared. goalName has no default, so it has no bit and is simply
        // passed as null when absent.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    value = this.courseValueAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                // No bit is cleared here, because a missing goalName is never replaced by a
                // default.
                2 -> goalName = this.stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both "type" and "value" were present. If,
        // say, "value" is missing, the mask is -3 and the reflective path runs.
        if (mask == -4) {
            return Courses(type, value, goalName)
        } else {
            val localConstructor: Constructor<Courses>? = this.constructorRef
            // The parameter list must mirror Courses: String, CourseValue and String, then the int
            // mask and the marker type.
            val constructor: Constructor<Courses> = localConstructor ?: Courses::class.java.getDeclaredConstructor(String::class.java,
                CourseValue::class.java, String::class.java, Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A set bit 0 or 1 makes the constructor use the default for type or value. goalName
            // is always taken as passed.
            return constructor.newInstance(type, value, goalName, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Courses?) {
        val value_: Courses =
            value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        this.courseValueAdapter.toJson(writer, value_.value)
        writer.name("goalName")
        this.stringAdapter.toJson(writer, value_.goalName)
        writer.endObject()
    }
}
