/*
 * Converts a PurchaseCTA to and from a JSON object with the keys text and color, both read and
 * written with one shared nullable String adapter. fromJson clears a mask bit for each key it
 * finds. It calls the plain constructor only when both keys were found, and otherwise calls a
 * cached reflective default-arguments constructor.
 */
package com.quadator.plus.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PurchaseCTAJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseCTA>() {
    /**
     * Index 0 is text and index 1 is color, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "color")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<PurchaseCTA>? = null

    /**
     * 33 is the length of GeneratedJsonAdapter(PurchaseCTA): 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PurchaseCTA").append(')')
    }

    override fun fromJson(reader: JsonReader): PurchaseCTA {
        var mask0 = -1
        var text: String? = null
        var color: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 1 and 2 cleared. Given only {"text":"Buy"}, mask0 ends at -2, so bit
        // 2 stays set and color takes its default of null.
        return if (mask0 == -4) {
            PurchaseCTA(
                text = text,
                color = color
            )
        } else {
            val localConstructor: Constructor<PurchaseCTA> = this.constructorRef ?:
                    PurchaseCTA::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask is passed unchanged, and the null last argument fills the marker parameter.
            localConstructor.newInstance(text, color, mask0, null)
        }
    }

    /**
     * Both names are passed to the writer even when their value is null, and always in the order
     * text then color.
     */
    override fun toJson(writer: JsonWriter, value_: PurchaseCTA?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.endObject()
    }
}
