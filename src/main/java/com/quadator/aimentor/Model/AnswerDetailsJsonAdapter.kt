/*
 * Converts AnswerDetails to and from a JSON object with keys text and image, both read and written
 * through one nullable string adapter.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AnswerDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<AnswerDetails>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("text", "image")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "text"
    )

    override fun toString(): String {
        return StringBuilder(35).run {
            append("GeneratedJsonAdapter(").append("AnswerDetails").append(')')
            toString()
        }
    }

    /**
     * Both fields are nullable without defaults, so missing keys, JSON nulls and an empty object
     * all yield nulls, and no presence tracking is needed.
     */
    override fun fromJson(reader: JsonReader): AnswerDetails {
        var text:String? = null
        var image:String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than text and image are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    image = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

            return AnswerDetails(
                text = text ,
                image = image
            )
    }

    /**
     * Always emits both keys, text then image; a null AnswerDetails throws instead of writing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value: AnswerDetails?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)

        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)

        writer.endObject()
    }
}
