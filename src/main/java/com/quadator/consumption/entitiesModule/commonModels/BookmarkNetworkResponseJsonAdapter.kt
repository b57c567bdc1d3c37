/*
 * Reads and writes BookmarkNetworkResponse as a JSON object with "message", "success_code" and
 * "error_code" keys. A single nullable String adapter from Moshi handles all three values.
 * fromJson picks each key's slot by its index in the options list and skips unknown keys, so
 * missing keys end as null. toJson always writes the three keys in the same order and refuses a
 * null response.
 */
package com.quadator.consumption.entitiesModule.commonModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BookmarkNetworkResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BookmarkNetworkResponse>() {
    /**
     * Indices 0, 1 and 2 here are the branch numbers checked in fromJson, so these names must keep
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message",
        "success_code",
        "error_code"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("BookmarkNetworkResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BookmarkNetworkResponse {
        reader.beginObject()
        var message: String? = null
        var successCode: String? = null
        var errorCode: String? = null
        // For example, {"message":"ok","success_code":"200","meta":{"a":1}} gives message "ok" and
        // successCode "200", leaves errorCode null, and skips the whole nested "meta" object.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> successCode = nullableStringAdapter.fromJson(reader)
                2 -> errorCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the complete value, nested objects and arrays included,
                    // so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BookmarkNetworkResponse(
            message = message,
            successCode = successCode,
            errorCode = errorCode,
        )
    }

    override fun toJson(writer: JsonWriter, value: BookmarkNetworkResponse?) {
        // A null response cannot be written directly; callers must wrap this adapter with
        // nullSafe() first.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("success_code")
        nullableStringAdapter.toJson(writer, value.successCode)
        writer.name("error_code")
        nullableStringAdapter.toJson(writer, value.errorCode)
        writer.endObject()
    }
}
