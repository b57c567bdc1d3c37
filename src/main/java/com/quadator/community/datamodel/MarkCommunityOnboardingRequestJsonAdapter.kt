/*
 * Converts MarkCommunityOnboardingRequest to and from JSON, mapping the property goalUid to the
 * key goal_uid. Because goalUid is non-null, reading checks it twice: an explicit JSON null throws
 * inside the loop, and a key that never appears throws after endObject.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MarkCommunityOnboardingRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<MarkCommunityOnboardingRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("goal_uid")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "goalUid")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
            .append("MarkCommunityOnboardingRequest")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): MarkCommunityOnboardingRequest {
        // A nullable local lets a missing key be detected before the non-null constructor runs.
        var goalUid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Example: {"goal_uid": null} throws here naming both goalUid and goal_uid,
                    // while {} gets past the loop and reaches the missingProperty check below.
                    goalUid = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("goalUid", "goal_uid", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MarkCommunityOnboardingRequest(
            goalUid = goalUid ?: throw Util.missingProperty("goalUid", "goal_uid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MarkCommunityOnboardingRequest?) {
        // Null input throws instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goal_uid")
        stringAdapter.toJson(writer, value_.goalUid)
        writer.endObject()
    }
}
