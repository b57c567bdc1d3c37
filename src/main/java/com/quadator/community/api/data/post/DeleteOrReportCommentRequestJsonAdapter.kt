/*
 * Maps DeleteOrReportCommentRequest to and from a JSON object whose three snake_case keys each
 * hold a nullable string. All three fields share one string adapter obtained from Moshi at
 * construction, and the options table orders the keys so that fromJson can branch on the index
 * selectName returns.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeleteOrReportCommentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteOrReportCommentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "comment_uid", "community_uid",
        "post_uid"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "commentUid")

    /**
     * Capacity 50 matches the label length: a 21-character prefix, the 28-character type name and
     * a closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("DeleteOrReportCommentRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): DeleteOrReportCommentRequest {
        var commentUid: String? = null
        var communityUid: String? = null
        var postUid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unrecognised key yields -1 and is skipped along with its value, so extra fields
            // sent next to the three identifiers are ignored rather than rejected.
            when (reader.selectName(options)) {
                0 -> commentUid = nullableStringAdapter.fromJson(reader)
                1 -> communityUid = nullableStringAdapter.fromJson(reader)
                2 -> postUid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeleteOrReportCommentRequest(
            commentUid = commentUid,
            communityUid = communityUid,
            postUid = postUid
        )
    }

    override fun toJson(writer: JsonWriter, request: DeleteOrReportCommentRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written in a fixed order whatever their values; a null field becomes
        // a JSON null or is dropped, depending on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("comment_uid")
        nullableStringAdapter.toJson(writer, request.commentUid)
        writer.name("community_uid")
        nullableStringAdapter.toJson(writer, request.communityUid)
        writer.name("post_uid")
        nullableStringAdapter.toJson(writer, request.postUid)
        writer.endObject()
    }
}
