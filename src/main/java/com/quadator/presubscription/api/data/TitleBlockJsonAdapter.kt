/*
 * Reads and writes TitleBlock as a JSON object with a single info_url key. fromJson records in a
 * mask whether that key appeared and skips any other key. A missing key sends construction through
 * a cached reflective defaults constructor, so infoUrl takes its declared default.
 */
package com.quadator.presubscription.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TitleBlockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TitleBlock>() {

    private val options: JsonReader.Options = JsonReader.Options.of("info_url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "infoUrl")

    @Volatile
    private var constructorRef: Constructor<TitleBlock>? = null

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("TitleBlock").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TitleBlock {
        var infoUrl: String? = null
        // Bit 0 stands for info_url and stays set until that key is seen.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    infoUrl = nullableStringAdapter.fromJson(reader)
                    // Unset the bit `1.inv()` i.e. 0b11111110
                    mask = mask and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped along with their whole value.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        @Suppress("UNCHECKED_CAST")
        return if (mask == -2) {
            TitleBlock(
                infoUrl = infoUrl
            )
        } else {
            // Looks up the synthetic constructor (String, int mask, marker) once and caches it in
            // the @Volatile field for later calls.
            val localConstructor: Constructor<TitleBlock> = constructorRef ?:
            TitleBlock::class.java
                .getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            localConstructor.newInstance(
                infoUrl,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TitleBlock?) {
        // Null input is rejected. Wrap the adapter with nullSafe() to write null values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("info_url")
        nullableStringAdapter.toJson(writer, value_.infoUrl)
        writer.endObject()
    }
}
