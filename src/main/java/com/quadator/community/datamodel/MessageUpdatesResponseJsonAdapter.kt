/*
 * Reads and writes MessageUpdatesResponse as a JSON object whose only key, results, holds an array
 * of ExclusiveMessage objects. Each element goes through the adapter Moshi supplies for that type.
 * Unlike the request adapters, results is nullable: a missing key and an explicit null both leave
 * it null, and no exception is thrown for its absence. Unknown keys are skipped.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.community.api.data.ExclusiveMessage

class MessageUpdatesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageUpdatesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("results")

    private val nullableListOfExclusiveMessageAdapter: JsonAdapter<List<ExclusiveMessage>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ExclusiveMessage::class.java), emptySet(), "results")

    /**
     * 44 = 21 for the prefix + 22 for MessageUpdatesResponse + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("MessageUpdatesResponse").append(')') }

    override fun fromJson(reader: JsonReader): MessageUpdatesResponse {
        var results: List<ExclusiveMessage>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A later duplicate results key replaces the earlier value, even with null.
                    results = nullableListOfExclusiveMessageAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MessageUpdatesResponse(
                results = results
        )
    }

    override fun toJson(writer: JsonWriter, value_: MessageUpdatesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("results")
        // A null list is written as JSON null. Whether the results name then appears depends on
        // the writer's serializeNulls setting.
        nullableListOfExclusiveMessageAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}
