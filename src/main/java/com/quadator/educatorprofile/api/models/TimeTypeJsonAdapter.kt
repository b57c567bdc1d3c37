/*
 * Reads and writes TimeType as a JSON object with the keys "text" and "type", using a String
 * adapter and an Int adapter obtained from the Moshi instance. fromJson records which keys
 * appeared in a bitmask. When both keys were seen it calls the constructor directly. Otherwise it
 * passes the mask to a constructor found by reflection, so the parameters that were not set take
 * their defaults. toJson writes both keys in a fixed order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimeTypeJsonAdapter(moshi: Moshi) : JsonAdapter<TimeType>() {
    /**
     * selectName returns an index in this order, so the order must match the when branches and the
     * mask bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<TimeType>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("TimeType").append(')')
    }

    override fun fromJson(reader: JsonReader): TimeType {
        var text: String? = null
        var type: Int? = null
        // Starts with every bit set, and reading key i clears bit i. An explicit JSON null also
        // clears the bit, so it counts as present and passes null rather than the default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, meaning both keys were read. With only
        // "text" present the mask is 0xFFFFFFFE, so control falls to the defaults path.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return TimeType(
                text = text,
                type = type,
            )
        } else {
            // Looked up once and cached. Concurrent callers may each do the lookup, and whichever
            // result is stored works the same.
            val localConstructor: Constructor<TimeType> = this.constructorRef ?:
                    TimeType::class.java.getDeclaredConstructor(String::class.java, Integer::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            return localConstructor.newInstance(
                text,
                type,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TimeType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)

        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)

        writer.endObject()
    }
}
