/*
 * Maps BgImage to and from a JSON object with the nullable string fields base and overlay.
 * fromJson matches names through the options table and clears one mask bit per field it sees. It
 * then builds BgImage either directly or through a reflectively found defaults constructor, which
 * it caches in constructorRef. toJson writes both names every time and passes nulls on to the
 * shared string adapter.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class BgImageJsonAdapter(moshi: Moshi) : JsonAdapter<BgImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("base", "overlay")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "base")

    /**
     * Volatile so that a constructor cached by one thread is visible to the others; threads that
     * miss the cache at the same time just look it up more than once.
     */
    @Volatile
    private var constructorRef: Constructor<BgImage>? = null

    override fun toString(): String {
        val stringBuilder = StringBuilder(29)
        stringBuilder.append("GeneratedJsonAdapter(").append("BgImage").append(')')
        return stringBuilder.toString()
    }


    override fun fromJson(reader: JsonReader): BgImage = reader.run {
        var base: String? = null
        var overlay: String? = null
        var mask = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    base = nullableStringAdapter.fromJson(this)
                    // Marks base as present even when its JSON value is null, so an explicit null
                    // replaces the default value.
                    mask = mask and 1.inv()
                }
                1 -> {
                    overlay = nullableStringAdapter.fromJson(this)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // Both bits cleared means both names appeared. With only base present, mask is -2 (bit 1
        // still set), so the defaults constructor fills overlay from its default.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are present, invoke the constructor directly.
            BgImage(
                base = base,
                overlay = overlay
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this@BgImageJsonAdapter.constructorRef ?:
            BgImage::class.java.getDeclaredConstructor(java.lang.String::class.java,
                    java.lang.String::class.java, kotlin.Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this@BgImageJsonAdapter.constructorRef = it
            }
            localConstructor.newInstance(
                base,
                overlay, mask, null)
        }
    }


    override fun toJson(writer: JsonWriter, value: BgImage?) {
        if (value == null) {
            // A null value is rejected here instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableStringAdapter.toJson(writer, value.base)
        writer.name("overlay")
        nullableStringAdapter.toJson(writer, value.overlay)
        writer.endObject()
    }
}
