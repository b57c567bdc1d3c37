/*
 * Converts a MessageReactionRequest to and from a JSON object whose only known key is "reaction",
 * using Moshi. fromJson walks the object's keys, skips any key other than "reaction", and builds
 * the request from whatever value was read. toJson always writes the "reaction" key and hands the
 * value to the shared nullable string adapter.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MessageReactionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MessageReactionRequest>() {
    /**
     * selectName returns index 0 for "reaction" and -1 for any other key, which the when below
     * relies on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reaction")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "reaction")

    override fun toString(): String {
        StringBuilder(44).let {
                        it.append("GeneratedJsonAdapter(").append("MessageReactionRequest").append(')')
                        return it.toString()
                    }
            }

    override fun fromJson(reader: JsonReader): MessageReactionRequest {
                    // Stays null when the key is missing or holds JSON null; if the key repeats,
                    // the last value wins.
                    var reaction: String? = null
                    reader.beginObject()
                    while (reader.hasNext()) {
                    when (reader.selectName(options)) {
                -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
                }
                0 -> reaction = nullableStringAdapter.fromJson(reader)
                }
                    }
                    reader.endObject()
                    return MessageReactionRequest(
                reaction)
            }

    override fun toJson(writer: JsonWriter, value_: MessageReactionRequest?) {
                // A null request is rejected rather than written as JSON null, so nullable callers
                // need the nullSafe() wrapper.
                if (value_ == null) {
                    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("reaction")
                // A null reaction goes through the string adapter, so the writer's serializeNulls
                // setting decides whether the key appears in the output.
                nullableStringAdapter.toJson(writer, value_.reaction)
                writer.endObject()
            }
    }
