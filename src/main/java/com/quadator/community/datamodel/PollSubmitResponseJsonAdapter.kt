/*
 * Reads and writes the one-field JSON object {"result": ...} for PollSubmitResponse, and hands the
 * nested value to a PollSubmitResult adapter that Moshi supplies. fromJson walks the object's
 * names, stores the one it knows in a local, then builds the response. toJson writes that same
 * single name back.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PollSubmitResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PollSubmitResponse>() {
    /**
     * selectName returns 0 for "result", which matches the 0 branch in fromJson, and returns -1
     * for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val pollSubmitResultAdapter: JsonAdapter<PollSubmitResult> =
        moshi.adapter<PollSubmitResult>(
            PollSubmitResult::class.java,emptySet(), "result")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PollSubmitResponse").append(')') }

    override fun fromJson(reader: JsonReader): PollSubmitResponse {
        var result: PollSubmitResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A "result" that is present but JSON null throws here. A "result" that appears
                // twice keeps the last value read.
                0 -> result = pollSubmitResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "result", "result", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object never contained "result", for example {}, the local is still null and
        // missingProperty throws.
        return PollSubmitResponse(
            result = result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PollSubmitResponse?) {
        // Null values are rejected outright, so callers wanting null output must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        pollSubmitResultAdapter.toJson(writer, value.result)
        writer.endObject()
    }
}
