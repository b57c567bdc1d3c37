/*
 * Converts TimeTypeV2 to and from JSON objects through Moshi's streaming reader and writer.
 * fromJson passes each known key's value to a shared per-type adapter and clears one mask bit for
 * each field it reads. The final mask decides between calling the constructor directly and a
 * cached reflective call to Kotlin's defaults constructor. toJson writes text and then type.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST")
class TimeTypeV2JsonAdapter(moshi: Moshi) : JsonAdapter<TimeTypeV2>() {
    /**
     * The position in this list is the index that selectName returns, so the when branches in
     * fromJson depend on it: text is 0 and type is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "text")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "type")

    /**
     * Filled on the first fromJson call that meets a missing key, then reused; volatile makes the
     * stored constructor visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<TimeTypeV2>? = null

    /**
     * A capacity of 32 is exactly the length of GeneratedJsonAdapter(TimeTypeV2).
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TimeTypeV2").append(')')
    }

    override fun fromJson(reader: JsonReader): TimeTypeV2 {
        // Every bit starts set, and a cleared bit marks a key as seen, even when its JSON value
        // was null.
        var mask0 = -1
        var text: String? = null
        var type: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                else -> {
                    /* no-op */
                }
            }
        }
        reader.endObject()

        // Clearing bits 0 and 1 from -1 leaves -4, so this branch runs only when both keys
        // appeared; if a key repeats, it clears the same bit and its last value wins.
        return if (mask0 == -4) {
            // All parameters were present, use positional arguments
            TimeTypeV2(
                    text,
                    type
            )
        } else {
            // Reflection fallback when encountering absent values
            val localConstructor: Constructor<TimeTypeV2> =
                    this.constructorRef ?: TimeTypeV2::class.java.getDeclaredConstructor(
                            String::class.java,
                            Int::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The bits still set in mask0 tell the defaults constructor which parameters take
            // their declared default of null.
            localConstructor.newInstance(
                    text,
                    type,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TimeTypeV2?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
