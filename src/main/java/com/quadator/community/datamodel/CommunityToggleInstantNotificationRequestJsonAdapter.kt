/*
 * Serialises CommunityToggleInstantNotificationRequest as a one-key JSON object {"community_uid":
 * ...} and parses it back. The single property is non-null. fromJson therefore fails with an
 * unexpected-null error on a JSON null and with a missing-property error when the key is absent,
 * and it skips any other key. toJson rejects a null request instead of writing JSON null.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunityToggleInstantNotificationRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommunityToggleInstantNotificationRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "community_uid",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "communityUid",
    )

    /**
     * 63 is 21 for "GeneratedJsonAdapter(", 41 for the class name and 1 for the closing
     * parenthesis, so the builder never has to grow.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(")
            .append("CommunityToggleInstantNotificationRequest")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): CommunityToggleInstantNotificationRequest {
        var communityUid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> communityUid = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("communityUid", "community_uid", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"other": 1} leaves communityUid null and throws here, while
        // {"community_uid": "a"} builds the request with "a".
        return CommunityToggleInstantNotificationRequest(
            communityUid = communityUid ?: throw Util.missingProperty("communityUid", "community_uid", reader),
        )
    }

    override fun toJson(writer: JsonWriter, request: CommunityToggleInstantNotificationRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("community_uid")
        stringAdapter.toJson(writer, request.communityUid)
        writer.endObject()
    }
}
