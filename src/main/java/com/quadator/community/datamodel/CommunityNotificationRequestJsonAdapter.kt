/*
 * Reads and writes CommunityNotificationRequest as a JSON object with the keys type, channel and
 * is_enabled. fromJson keeps one nullable local per property and fills it when selectName matches
 * the key's position in options. It builds the object only after endObject. toJson emits the three
 * keys in that fixed order. Both string properties share one adapter.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunityNotificationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityNotificationRequest>() {

    /**
     * selectName returns 0, 1 or 2 by position here. Reordering these names without also changing
     * the when branches would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "channel", "is_enabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isEnabled")

    override fun fromJson(reader: JsonReader): CommunityNotificationRequest {
        reader.beginObject()
        var type: String? = null
        var channel: String? = null
        var isEnabled: Boolean? = null

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"type":"a","type":"b"} ends with
            // type "b".
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)

                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    channel = stringAdapter.fromJson(reader)

                    if (channel == null) {
                        throw Util.unexpectedNull("channel", "channel", reader)
                    }
                }
                2 -> {
                    isEnabled = booleanAdapter.fromJson(reader)

                    if (isEnabled == null) {
                        throw Util.unexpectedNull("isEnabled", "is_enabled", reader)
                    }
                }
                -1 -> {
                    // -1 means the name is not in options. Both the name and its value must be
                    // consumed before the next hasNext call.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each absent key throws a missing-property error that names both the Kotlin and the JSON
        // name. type is checked first, so an empty object reports type.
        return CommunityNotificationRequest(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
                isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "is_enabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CommunityNotificationRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("channel")
        stringAdapter.toJson(writer, value.channel)

        writer.name("is_enabled")
        booleanAdapter.toJson(writer, value.isEnabled)

        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CommunityNotificationRequest").append(')')
    }
}
