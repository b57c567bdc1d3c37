/*
 * Reads and writes MarkMessageViewRequest as a JSON object with the single key message_uids, which
 * holds an array of strings. A list adapter, fetched from the Moshi instance once at construction,
 * handles the array in both directions. fromJson scans every key, keeps only the matching one and
 * skips the rest. It builds the request only after endObject, so a missing or null array throws
 * rather than producing an empty request.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MarkMessageViewRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarkMessageViewRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message_uids")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "messageUids")

    /**
     * The capacity of 44 is the exact final length: 21 characters for the prefix, 22 for
     * MarkMessageViewRequest and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("MarkMessageViewRequest").append(')') }

    override fun fromJson(reader: JsonReader): MarkMessageViewRequest {
        var messageUids: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the key appears twice, the later array wins. An explicit JSON null throws
                    // at once instead of leaving the value unset.
                    messageUids = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("messageUids", "message_uids", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MarkMessageViewRequest(
                messageUids = messageUids ?: throw Util.missingProperty("messageUids",
                "message_uids", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MarkMessageViewRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("message_uids")
        listOfStringAdapter.toJson(writer, value_.messageUids)
        writer.endObject()
    }
}
