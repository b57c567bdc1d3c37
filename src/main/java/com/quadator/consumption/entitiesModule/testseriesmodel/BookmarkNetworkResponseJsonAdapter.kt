/*
 * Converts BookmarkNetworkResponse to and from a JSON object with three string keys, all handled
 * by one nullable String adapter. fromJson reads the keys in any order, skips unknown ones and
 * leaves absent ones null. toJson writes message, success_code and error_code in that order.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BookmarkNetworkResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BookmarkNetworkResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message", "success_code", "error_code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "message")

    /**
     * 45 is the exact length of the result: the 21-character prefix, the 23-character class name
     * and the closing parenthesis.
     */
    public override fun toString(): kotlin.String = buildString(45) { append("GeneratedJsonAdapter(").append("BookmarkNetworkResponse").append(')') }

    public override fun fromJson(reader: JsonReader): BookmarkNetworkResponse {
        var message: String? = null
        var successCode: String? = null
        var errorCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> successCode = nullableStringAdapter.fromJson(reader)
                2 -> errorCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName gave -1 because the key is not in options. The whole value,
                    // nested or not, must be consumed so that the next hasNext call sees the
                    // following key.
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        return BookmarkNetworkResponse(
            message = message,
            successCode = successCode,
            errorCode = errorCode
        )
    }

    public override fun toJson(writer: JsonWriter, response: BookmarkNetworkResponse?) {
        // A null value is rejected rather than written; callers who need a JSON null should use
        // the nullSafe() wrapper of this adapter.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, response.message)
        writer.name("success_code")
        nullableStringAdapter.toJson(writer, response.successCode)
        writer.name("error_code")
        nullableStringAdapter.toJson(writer, response.errorCode)
        writer.endObject()
    }
}
