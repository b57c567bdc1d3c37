/*
 * Converts TimeType objects to and from JSON objects with "text" and "type" keys, using a String
 * and an Int adapter from Moshi. fromJson clears one mask bit per key read and uses the primary
 * constructor when both keys were present. Otherwise it passes the mask to TimeType's defaults
 * constructor, which is looked up by reflection and cached. toJson writes both keys in declaration
 * order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class TimeTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimeType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

    /**
     * Reused across calls, so the reflective lookup normally happens once per adapter; two
     * concurrent first calls may each do it.
     */
    @Volatile
    private var constructorRef: Constructor<TimeType>? = null

    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("TimeType").append(')') }

    override fun fromJson(reader: JsonReader): TimeType {
        var text: String? = null
        var type: Int? = null
        reader.beginObject()
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with only text present the mask ends as 0xfffffffe, so the else path passes it
        // on and type takes its null default.
        if (mask == 0xfffffffc.toInt()) {
            return TimeType(text, type)
        } else {
            val localConstructor: Constructor<TimeType>? = this.constructorRef
            return (localConstructor ?: (com.quadator.educatorprofile.data.remote.TimeType::class.java.getDeclaredConstructor(
                java.lang.String::class.java,
                java.lang.Integer::class.java,
                Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it })).newInstance(
                text,
                type,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TimeType?) {
        // A null TimeType throws here, so nullable output needs this adapter wrapped with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        // Null properties are passed to the nested adapters, so the writer's null setting decides
        // how they appear.
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
