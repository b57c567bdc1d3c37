/*
 * Converts Content to and from JSON objects with "duration" and "url" keys, handing each value to
 * a nullable adapter obtained from the Moshi instance. Reading records which keys appeared in a
 * bit mask, and that mask decides which constructor builds the result. The reflective constructor
 * needed for partial input is looked up once and cached.
 */
package com.quadator.askadoubt.model.doubtsolution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Content>() {
    /**
     * selectName returns 0 for duration, 1 for url and -1 for any other key, following this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("duration", "url")

    private val nullableDurationAdapter: JsonAdapter<Duration?> =
        moshi.adapter(Duration::class.java, emptySet(), "duration")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "url")

    public override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Content").append(')') }

    public override fun fromJson(reader: JsonReader): Content {
        var duration: Duration? = null
        var url: String? = null
        // All bits start set, and each key read clears its own bit: bit 0 for duration, bit 1 for
        // url. A bit is cleared even when the value read is null.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    duration = nullableDurationAdapter.fromJson(reader)
                    mask = mask and (1).inv()
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown keys and their values are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both keys present, the mask is -1 & ~1 & ~2 = -4, so the primary constructor is
        // used. With only url present the mask is -3, and the mask-taking constructor lets Content
        // apply its defaults.
        if (mask == -4) {
            return Content(duration, url)
        } else {
            val constructorRef = this.constructorRef
                    ?: Content::class.java.getDeclaredConstructor(Duration::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            return constructorRef.newInstance(duration, url, mask, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: Content?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are written even when their values are null.
        writer.name("duration")
        nullableDurationAdapter.toJson(writer, value_.duration)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<Content>? = null
}
