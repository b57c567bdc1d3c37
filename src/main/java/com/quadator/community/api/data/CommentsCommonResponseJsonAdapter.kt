/*
 * Converts CommentsCommonResponse to and from a JSON object with Moshi. Reading walks the object
 * once and matches each key against a fixed option list. Each matched value goes to one of two
 * shared nullable adapters, one for strings and one for integers. Writing emits the same three
 * keys in a fixed order. A key missing from the input leaves its field null, and a repeated key
 * keeps its last value.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommentsCommonResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentsCommonResponse>() {
    /**
     * The index order here must match the 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "success_code", "status_code")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

    override fun fromJson(reader: JsonReader): CommentsCommonResponse {
        var message: String? = null
        var successCode: String? = null
        var statusCode: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> successCode = nullableStringAdapter.fromJson(reader)
                2 -> statusCode = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 for a key outside options. Skipping both the name and
                    // its value moves the reader to the next key, so unknown fields are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommentsCommonResponse(
            message = message,
            successCode = successCode,
            statusCode = statusCode
        )
    }

    override fun toJson(writer: JsonWriter, response: CommentsCommonResponse?) {
        if (response == null) {
            // A null value cannot be written here. Wrapping the adapter with nullSafe makes Moshi
            // write JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, response.message)
        writer.name("success_code")
        nullableStringAdapter.toJson(writer, response.successCode)
        writer.name("status_code")
        nullableIntAdapter.toJson(writer, response.statusCode)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(44).append("GeneratedJsonAdapter(").append("CommentsCommonResponse").append(')').toString()
    }
}
