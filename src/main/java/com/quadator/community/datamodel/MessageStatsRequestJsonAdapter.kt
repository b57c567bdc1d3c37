/*
 * Serializes MessageStatsRequest as a JSON object with one key, message_uids, holding an array of
 * strings. Parsing loops over the object's names and matches them against a one-entry options
 * table: index 0 reads the array, and -1 skips an unknown name and its value. Both a null array
 * and a missing key end in an exception, so every parsed request holds a non-null list.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MessageStatsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageStatsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message_uids")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "messageUids")

    /**
     * 21 for the prefix, 19 for MessageStatsRequest and 1 for the parenthesis give exactly 41.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("MessageStatsRequest").append(')') }

    override fun fromJson(reader: JsonReader): MessageStatsRequest {
        var messageUids: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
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
        return MessageStatsRequest(
                messageUids = messageUids ?: throw Util.missingProperty("messageUids",
                "message_uids", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MessageStatsRequest?) {
        // Null input is refused here. Wrapping this adapter with nullSafe() lets a null request be
        // written as JSON null instead.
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
