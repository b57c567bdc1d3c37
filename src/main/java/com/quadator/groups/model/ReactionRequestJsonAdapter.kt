/*
 * Reads and writes a ReactionRequest as a JSON object with keys "reaction", "post_uid" and
 * "group_uid". All three are strings handled by one adapter from the supplied Moshi instance.
 * fromJson matches each name against the option list and skips unknown ones, then builds the
 * request; toJson emits the three keys in this same order.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReactionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReactionRequest>() {
    /**
     * selectName returns indices 0, 1 and 2 in this order, so reordering the list means updating
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reaction", "post_uid", "group_uid")
    /**
     * The one adapter instance decodes and encodes all three fields, not only reaction.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "reaction")

    override fun toString(): String {
        // 37 is the exact length: 21 prefix characters, 15 for the type name and 1 for the
        // parenthesis.
        val sb = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(").append("ReactionRequest").append(')');
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): ReactionRequest {
        // Absent keys leave these null, so a request with no recognised names still builds, with
        // every field null.
        var reaction: String? = null
        var postUid: String? = null
        var groupUid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> reaction = nullableStringAdapter.fromJson(reader)
                1 -> postUid = nullableStringAdapter.fromJson(reader)
                2 -> groupUid = nullableStringAdapter.fromJson(reader)
                -1 ->
                    // Unknown name, skip it.
                    {
                        reader.skipName()
                        reader.skipValue()
                    }
            }
        }
        reader.endObject()
        return ReactionRequest(
            reaction = reaction,
            postUid = postUid,
            groupUid = groupUid
        )
    }

    override fun toJson(writer: JsonWriter, value: ReactionRequest?) {
        // A null value is rejected here; callers that need to write null must wrap the adapter
        // with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reaction")
        nullableStringAdapter.toJson(writer, value.reaction)
        writer.name("post_uid")
        nullableStringAdapter.toJson(writer, value.postUid)
        writer.name("group_uid")
        nullableStringAdapter.toJson(writer, value.groupUid)
        writer.endObject()
    }
}
