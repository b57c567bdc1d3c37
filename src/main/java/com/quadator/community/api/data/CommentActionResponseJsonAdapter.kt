/*
 * Converts CommentActionResponse to and from JSON. Reading loops over the object's keys, routes
 * message and success_code by their index in the options table to one shared nullable String
 * adapter, skips anything else, and builds the response at the end. Writing emits the same two
 * keys in that order.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommentActionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentActionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message", "success_code")

    /**
     * One adapter serves both fields because each is a nullable String; the "message" argument
     * only names the field for Moshi.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "message")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CommentActionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CommentActionResponse {
        var message: String? = null
        var successCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> message = this.nullableStringAdapter.fromJson(reader)
                // Neither key is required, so {} parses to a response with both values null.
                1 -> successCode = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommentActionResponse(message = message, successCode = successCode)
    }

    override fun toJson(writer: JsonWriter, value: CommentActionResponse?) {
        if (value == null) {
            // Only a non-null response can be written; a null one must go through a wrapping
            // adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value.message)
        writer.name("success_code")
        this.nullableStringAdapter.toJson(writer, value.successCode)
        writer.endObject()
    }
}
