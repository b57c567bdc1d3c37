/*
 * Converts CommunityMuteRequest to and from a JSON object with the single key is_mute. fromJson
 * walks the object's keys and matches each against options, so index 0 fills the local isMute and
 * any unmatched key is skipped. toJson writes the same key back through the same boolean adapter.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunityMuteRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityMuteRequest>() {

    /**
     * The when branches in fromJson match on the index positions in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_mute")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isMute")

    override fun fromJson(reader: JsonReader): CommunityMuteRequest {
        reader.beginObject()
        var isMute: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isMute = booleanAdapter.fromJson(reader)
                    if (isMute == null) {
                        throw Util.unexpectedNull("isMute", "is_mute", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing is_mute fails here, after endObject. For example, {} throws, while
        // {"is_mute":true,"x":1} yields isMute true and skips x.
        return CommunityMuteRequest(
                isMute = isMute ?: throw Util.missingProperty("isMute", "is_mute", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CommunityMuteRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_mute")
        booleanAdapter.toJson(writer, value.isMute)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CommunityMuteRequest").append(')')
    }
}
