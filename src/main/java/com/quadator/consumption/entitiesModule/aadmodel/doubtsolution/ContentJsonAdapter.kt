/*
 * Converts Content values to and from JSON objects with the keys duration and url. Decoding reads
 * each known key through a delegate adapter from Moshi and clears that key's bit in a mask. The
 * mask goes to Content's defaults constructor, which is looked up by reflection once and cached in
 * constructorRef. Encoding writes duration, then url.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtsolution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Content>() {
    private val options: JsonReader.Options = JsonReader.Options.of("duration", "url")

    private val nullableDurationAdapter: JsonAdapter<Duration?> =
        moshi.adapter(Duration::class.java, emptySet(), "duration")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(").append("Content").append(')') }

    override fun fromJson(reader: JsonReader): Content {
        var duration: Duration? = null
        var url: String? = null
        // Each read property clears its bit; set bits make the synthetic constructor use the default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for duration, 1 for url and -1 for any other key, following the
            // order in options.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    duration = nullableDurationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // The lookup needs both property types plus the int mask and the marker type; the null
        // passed last to newInstance fills the marker slot.
        val localConstructor: Constructor<Content> = this.constructorRef ?:
                Content::class.java.getDeclaredConstructor(Duration::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Example: with only url present, bit 1 is cleared, mask0 is 0xfffffffd, and duration
        // takes its declared default.
        return localConstructor.newInstance(duration, url, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Content?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration")
        nullableDurationAdapter.toJson(writer, value.duration)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * It is declared after fromJson but is initialized with the object, before any call; volatile
     * so other threads see the cached constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Content>? = null
}
