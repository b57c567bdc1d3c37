/*
 * Converts CommunityScreenVisitedRequest to and from JSON, mapping communityUid to "object_id" and
 * screenType to "screen_type". fromJson gathers both values into nullable locals and enforces
 * screenType's non-null rule at two points. An explicit JSON null fails at once through
 * Util.unexpectedNull, and a key that never appears fails through Util.missingProperty when the
 * object is built. object_id may be absent or null.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommunityScreenVisitedRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommunityScreenVisitedRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "object_id",
        "screen_type",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "communityUid",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "screenType",
    )

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
            .append("CommunityScreenVisitedRequest")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): CommunityScreenVisitedRequest {
        var communityUid: String? = null
        var screenType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> communityUid = nullableStringAdapter.fromJson(reader)
                // A JSON null for screen_type is rejected here rather than at construction, so the
                // error is raised at the offending value.
                1 -> screenType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("screenType", "screen_type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If screenType is still null at this point, the key was absent; when the key appears more
        // than once, the later value overwrites the earlier one.
        return CommunityScreenVisitedRequest(
            communityUid = communityUid,
            screenType = screenType ?: throw Util.missingProperty("screenType", "screen_type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, request: CommunityScreenVisitedRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("object_id")
        nullableStringAdapter.toJson(writer, request.communityUid)
        writer.name("screen_type")
        stringAdapter.toJson(writer, request.screenType)
        writer.endObject()
    }
}
