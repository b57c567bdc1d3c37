/*
 * Converts MentorshipSettingsValueResponse to and from a JSON object with the keys "type", "value"
 * and "updated_at". Each key is decoded by a delegate adapter obtained from Moshi in the
 * constructor. "type" and "value" must be present and non-null, or parsing throws, while
 * "updated_at" may be null or absent.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MentorshipSettingsValueResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MentorshipSettingsValueResponse>() {
    /**
     * The order of these names fixes the indices that selectName returns: 0 is "type", 1 is
     * "value" and 2 is "updated_at".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value", "updated_at")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "type")
    /**
     * Any is resolved by Moshi's built-in object adapter, so "value" can be any JSON shape
     * (number, string, list or map).
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, setOf(), "value")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, setOf(), "updatedOn")

    override fun toString(): String {
        return buildString(53) {
            append("GeneratedJsonAdapter(").append("MentorshipSettingsValueResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MentorshipSettingsValueResponse {
        var type: Int? = null
        var value: Any? = null
        var updatedOn: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here throws at once, which is different from the key being
                // absent, a case caught after the loop.
                0 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> value = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                // A null or absent "updated_at" leaves updatedOn null with no error.
                2 -> updatedOn = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed together with their values, so extra server fields
                    // do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "type" or "value" never appeared, missingProperty throws naming the property and its
        // JSON key.
        return MentorshipSettingsValueResponse(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            updatedOn = updatedOn
        )
    }

    override fun toJson(writer: JsonWriter, value_: MentorshipSettingsValueResponse?) {
        if (value_ == null) {
            // A null response object is rejected, and callers must wrap the adapter with
            // nullSafe() to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("value")
        anyAdapter.toJson(writer, value_.value)
        writer.name("updated_at")
        nullableLongAdapter.toJson(writer, value_.updatedOn)
        writer.endObject()
    }
}
