/*
 * Turns PollSubmitRequest into a JSON object with the single key user_options, an array of
 * strings, and parses it back. The string-list adapter from the given Moshi instance does the
 * array work, while this class handles the object braces and key matching. Reading ignores unknown
 * keys. It refuses both a null array and a missing key, so a parsed request never has a null list.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PollSubmitRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PollSubmitRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_options")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "userOptions")

    /**
     * The capacity of 39 matches the output exactly: 21 for the prefix, 17 for PollSubmitRequest
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("PollSubmitRequest").append(')') }

    override fun fromJson(reader: JsonReader): PollSubmitRequest {
        var userOptions: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated user_options key overwrites the earlier array. A JSON null throws
                    // here, not after the loop.
                    userOptions = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userOptions",
                            "user_options", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PollSubmitRequest(
                userOptions = userOptions ?: throw Util.missingProperty("userOptions",
                "user_options", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PollSubmitRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("user_options")
        listOfStringAdapter.toJson(writer, value_.userOptions)
        writer.endObject()
    }
}
