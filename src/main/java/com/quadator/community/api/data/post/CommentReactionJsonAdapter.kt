/*
 * Converts CommentReaction values to and from a JSON object with snake_case keys, reading every
 * field as nullable. Two delegate adapters taken from the Moshi instance at construction handle
 * the four string fields and the boxed is_active integer, and both fromJson and toJson send each
 * field through them. The options table fixes the key order that fromJson's numbered branches rely
 * on.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommentReactionJsonAdapter(moshi: Moshi) : JsonAdapter<CommentReaction>() {
    /**
     * Each key's position here is the number tested in fromJson's when, so reordering or inserting
     * a key means renumbering those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "comment_uid", "community_uid",
        "post_uid", "is_active", "reaction"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "commentUid")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "isActive")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CommentReaction").append(')')
    }

    override fun fromJson(reader: JsonReader): CommentReaction {
        var commentUid: String? = null
        var communityUid: String? = null
        var postUid: String? = null
        var isActive: Int? = null
        var reaction: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched key's index, or -1 without consuming the name, which
            // is why the unknown branch must skip the name before its value; a repeated key simply
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> commentUid = nullableStringAdapter.fromJson(reader)
                1 -> communityUid = nullableStringAdapter.fromJson(reader)
                2 -> postUid = nullableStringAdapter.fromJson(reader)
                3 -> isActive = nullableIntAdapter.fromJson(reader)
                4 -> reaction = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local null, so an empty object {} gives a
        // CommentReaction with all five fields null.
        return CommentReaction(
            commentUid = commentUid,
            communityUid = communityUid,
            postUid = postUid,
            isActive = isActive,
            reaction = reaction
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommentReaction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment_uid")
        nullableStringAdapter.toJson(writer, value_.commentUid)
        writer.name("community_uid")
        nullableStringAdapter.toJson(writer, value_.communityUid)
        writer.name("post_uid")
        nullableStringAdapter.toJson(writer, value_.postUid)
        writer.name("is_active")
        nullableIntAdapter.toJson(writer, value_.isActive)
        writer.name("reaction")
        nullableStringAdapter.toJson(writer, value_.reaction)
        writer.endObject()
    }
}
