/*
 * Converts CommonSuccessResponse to and from a JSON object by hand. fromJson matches each key
 * against a fixed name table and reads the value with one shared nullable-string adapter. toJson
 * writes both keys in that same order.
 */
package com.quadator.consumption.entitiesModule.commonResponseFormats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommonSuccessResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommonSuccessResponse>() {

    /**
     * selectName returns an entry's position in this table, so 0 means message and 1 means
     * success_code.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "success_code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "message"
    )

    /**
     * Capacity 43 is the exact length of the result: 21 characters of prefix, 21 of class name and
     * 1 closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(43).append("GeneratedJsonAdapter(").append("CommonSuccessResponse").append(
            ')'
        ).toString()

    override fun fromJson(reader: JsonReader): CommonSuccessResponse {
        // A key missing from the input leaves its field null, and a repeated key keeps its last
        // value.
        var message: String? = null
        var successCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for an unknown key. Both the name and the value must
                    // be skipped, or the reader loses its place.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> message = nullableStringAdapter.fromJson(reader)

                1 -> successCode = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CommonSuccessResponse(
            message = message,
            successCode = successCode
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommonSuccessResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("success_code")
        nullableStringAdapter.toJson(writer, value_.successCode)
        writer.endObject()
    }
}
