/*
 * Converts SyllabusHomeData.Topic to and from a JSON object whose keys has_courses, level, title,
 * uid and color map to its five constructor values. The init block gets one nullable adapter per
 * value type from Moshi, and fromJson and toJson hand each value to those adapters. fromJson
 * records in a bit mask which keys it saw. When any key is absent, it builds the object through a
 * constructor found by reflection, which it caches in constructorRef for later calls.
 */
package com.quadator.consumption.entitiesModule.batchSyllabusModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SyllabusHomeData_TopicJsonAdapter(moshi: Moshi) : JsonAdapter<SyllabusHomeData.Topic?>() {
    private val options: JsonReader.Options
    private val nullableBooleanAdapter: JsonAdapter<Boolean?>
    private val nullableLongAdapter: JsonAdapter<Long?>
    private val nullableStringAdapter: JsonAdapter<String?>
    override fun toString(): String {
        return "GeneratedJsonAdapter(SyllabusHomeData.Topic)"
    }

    @Volatile
    private var constructorRef: Constructor<SyllabusHomeData.Topic>? = null
    override fun fromJson(reader: JsonReader): SyllabusHomeData.Topic {
        // Starts with every bit set, and each key read clears its own bit (bit 0 has_courses
        // through bit 4 color). A key given as explicit JSON null still counts as present and
        // yields null, not a default. A repeated key overwrites the earlier value.
        var mask = -1
        var coursesAvailable: Boolean? = null
        var level: Long? = null
        var title: String? = null
        var uid: String? = null
        var color: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown name, whose name
            // and value are both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    coursesAvailable = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    level = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // All five properties present: call the primary constructor; otherwise let the
        // synthetic defaults constructor fill in the missing ones from the mask.
        if (mask == -0x20) {
            return SyllabusHomeData.Topic(coursesAvailable, level, title, uid, color)
        } else {
            // For example, if only level and title arrive, mask = -1 & ~0x2 & ~0x4 = -7. That
            // leaves bits 0, 3 and 4 set for coursesAvailable, uid and color, which are passed as
            // null together with the mask. The primary path needs all five bits cleared, which
            // gives -32.
            var constructorRef = constructorRef
            if (constructorRef == null) {
                // Looks up the constructor that takes the five values, an int mask and the marker
                // type. getDeclaredConstructor throws if no such constructor exists.
                constructorRef =
                    SyllabusHomeData.Topic::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType,
                        Long::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = constructorRef
            }
            return constructorRef.newInstance(
                coursesAvailable,
                level,
                title,
                uid,
                color,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SyllabusHomeData.Topic?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("has_courses")
        nullableBooleanAdapter.toJson(writer, value_.coursesAvailable)
        writer.name("level")
        nullableLongAdapter.toJson(writer, value_.level)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.endObject()
    }

    init {
        options = JsonReader.Options.of("has_courses", "level", "title", "uid", "color")
        // The string argument names the property in Moshi's error messages. This String adapter
        // also serves uid and color.
        nullableBooleanAdapter = moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "coursesAvailable"
        )
        nullableLongAdapter = moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "level"
        )
        nullableStringAdapter = moshi.adapter(
            String::class.java,
            emptySet(),
            "title"
        )
    }
}
