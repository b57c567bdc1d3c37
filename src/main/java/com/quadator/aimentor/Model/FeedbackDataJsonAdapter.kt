/*
 * Converts FeedbackData to and from a JSON object with keys uid, text, activity_type and options.
 * uid and text share one nullable String adapter, and activity_type uses a boxed Int adapter.
 * options uses a List<Option> adapter built from a parameterized type. fromJson tracks seen keys
 * in a four-bit mask and uses the reflective defaults constructor whenever one is missing.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedbackDataJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "text", "activity_type",
        "options")

    /**
     * Serves both uid and text, since one adapter per type is enough.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uid")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "activityType")

    /**
     * Types.newParameterizedType keeps the element type Option, so Moshi builds an adapter for a
     * list of Option items.
     */
    private val nullableListOfOptionAdapter: JsonAdapter<List<Option>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Option::class.java),
        emptySet(), "options")

    @Volatile
    private var constructorRef: Constructor<FeedbackData>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FeedbackData").append(')')
    }

    override fun fromJson(reader: JsonReader): FeedbackData {
        var uid: String? = null
        var text: String? = null
        var activityType: Int? = null
        var options: List<Option>? = null
        // Four bits, one per key in options order; a cleared bit means that key was read.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // this.options is required because the local options variable shadows the field.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 1.inv()
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                2 -> {
                    activityType = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
                3 -> {
                    options = nullableListOfOptionAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 has the low four bits clear, so every key was read; with only uid and text present,
        // mask1 is -4, bits 2 and 3 stay set and activityType and options take their defaults.
        if (mask1 == -16) {
            return FeedbackData(
                uid = uid,
                text = text,
                activityType = activityType,
                options = options,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef
                ?: FeedbackData::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaObjectType, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            return localConstructor.newInstance(
                uid,
                text,
                activityType,
                options,
                mask1,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeedbackData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are always written, in the same order as options.
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("activity_type")
        nullableIntAdapter.toJson(writer, value_.activityType)
        writer.name("options")
        nullableListOfOptionAdapter.toJson(writer, value_.options)
        writer.endObject()
    }
}
