/*
 * Reads and writes ExtraBatchDetails as a JSON object with text and code keys, through one String
 * delegate and one boxed Int delegate. Neither parameter is tracked for defaults, so fromJson uses
 * no bitmask or reflection and always calls the constructor directly.
 */
package com.quadator.browse.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtraBatchDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExtraBatchDetails>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "text",
            "code",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "text",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "code",
        )

    /**
     * Capacity 39 equals the length of "GeneratedJsonAdapter(ExtraBatchDetails)".
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("ExtraBatchDetails").append(')')
        }

    override fun fromJson(reader: JsonReader): ExtraBatchDetails {
        reader.beginObject()
        var text: String? = null
        var code: Int? = null
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values. A missing key or a JSON null
            // leaves its field null, and a repeated key keeps the last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    code = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return ExtraBatchDetails(
            text = text,
            code = code,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ExtraBatchDetails?,
    ) {
        // Only non-null values are accepted; wrap with nullSafe() to write JSON null instead of
        // throwing.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
