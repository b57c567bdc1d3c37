/*
 * Converts the ClassDetails part of the response, mapping four string keys to four properties in
 * both directions. Reading walks the object once and assigns each recognised key through one
 * shared nullable-string adapter. Each assignment also clears that property's bit in a mask. After
 * the object ends, the mask decides between the primary constructor and a cached reflective
 * constructor that fills in defaults. Writing emits all four keys in a fixed order.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DppHomeResponse_ClassDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<DppHomeResponse.ClassDetails>() {
    /**
     * The order of these names fixes the indices 0 to 3 matched below, and each index owns one
     * mask bit: 1, 2, 4 and 8.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("class_name", "topic_color", "topic_group_name", "topic_group_uid")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "className")

    @Volatile
    private var constructorRef: Constructor<DppHomeResponse.ClassDetails>? = null

    override fun toString(): String =
        StringBuilder(50).append("GeneratedJsonAdapter(").append("DppHomeResponse.ClassDetails").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): DppHomeResponse.ClassDetails {
        reader.beginObject()
        // Bit set for each property that was absent and must take its default value
        var mask = -1
        var className: String? = null
        var topicColor: String? = null
        var topicGroupName: String? = null
        var topicGroupUid: String? = null
        while (reader.hasNext()) {
            // A key that appears twice overwrites its earlier value, and its bit is simply cleared
            // again.
            when (reader.selectName(options)) {
                0 -> {
                    className = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    topicColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    topicGroupName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    topicGroupUid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing the four low bits of -1 gives -16, which is reached only when all four keys
        // were seen. If only topic_color is missing, the mask is -1 & ~1 & ~4 & ~8 = -14. Bit 2
        // stays set, so the code falls through and that property takes its default.
        if (mask == -16) {
            return DppHomeResponse.ClassDetails(className, topicColor, topicGroupName, topicGroupUid)
        }
        val constructor = this.constructorRef
            ?: DppHomeResponse.ClassDetails::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask tells the constructor which arguments to replace with defaults, and the
        // trailing null fills the marker parameter that this constructor signature requires.
        return constructor.newInstance(className, topicColor, topicGroupName, topicGroupUid, mask, null)
    }

    /**
     * Keys are written even when their value is null, and the output key order follows these calls
     * rather than the order the JSON was read in.
     */
    override fun toJson(writer: JsonWriter, value_: DppHomeResponse.ClassDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("class_name")
        nullableStringAdapter.toJson(writer, value_.className)
        writer.name("topic_color")
        nullableStringAdapter.toJson(writer, value_.topicColor)
        writer.name("topic_group_name")
        nullableStringAdapter.toJson(writer, value_.topicGroupName)
        writer.name("topic_group_uid")
        nullableStringAdapter.toJson(writer, value_.topicGroupUid)
        writer.endObject()
    }
}
