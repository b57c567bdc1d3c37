/*
 * Converts a CtaText to and from a JSON object whose only key is "text", using Moshi. fromJson
 * clears a bit in a mask for each known key it reads. It then calls the normal constructor if
 * every key was present, or reflectively calls the defaults constructor so that missing parameters
 * take their default values. The reflective constructor is looked up once and cached in a volatile
 * field shared by all calls. toJson writes the same key back.
 */
package com.quadator.presubscription.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CtaTextJsonAdapter(moshi: Moshi) : JsonAdapter<CtaText>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<CtaText>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("CtaText").append(')')
    }

    override fun fromJson(reader: JsonReader): CtaText {
        var `text`: String? = null
        // All bits set means no key seen yet, and bit 0 stands for "text"; a JSON null still
        // counts as seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    `text` = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, so it holds only when "text" appeared. For example,
        // {"text":"Go"} gives -2 and a direct call, while {} leaves -1 and takes the reflective
        // path, where the set bit tells the constructor to use its default.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CtaText(
                `text` = `text`
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<CtaText> = this.constructorRef ?:
                    CtaText::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Two threads racing here may each look the constructor up, but both store
                        // an equivalent value, so the cache stays consistent.
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                `text`,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CtaText?) {
        if (value_ == null) {
            // Null input is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
