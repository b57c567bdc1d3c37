/*
 * Converts a Post to and from a JSON object with snake_case keys, handing each field's value to an
 * adapter taken from the supplied Moshi instance at construction. Reading walks the object once,
 * matches each key against a fixed option list, holds values in locals, and builds the Post only
 * after the object closes. Writing emits all eleven keys in a fixed order. Only post_uid is
 * required; every other field may be absent or null.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Post>() {
    /**
     * Each name's position here is the branch number in fromJson's when, so inserting or
     * reordering names shifts every later case; for example, adding a key at position 5 would
     * route "text" to index 6 and parse it as a reaction list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("post_uid",
            "post_type", "post_data", "created_at", "status", "text", "reactions",
            "comments_metadata", "views_count", "attachments", "is_me_reported")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "postUid")

    /**
     * Shared by post_type and text, which are both nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "postType")

    private val nullablePostDataAdapter: JsonAdapter<PostData?> = moshi.adapter<PostData?>(PostData::class.java,
            emptySet(), "postData")

    /**
     * Shared by created_at and views_count; Long::class.javaObjectType requests the boxed type so
     * a JSON null comes back as null instead of failing as a primitive would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "createdAt")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "status")

    private val nullableListOfReactionAdapter: JsonAdapter<List<Reaction>?> = moshi.adapter<List<Reaction>?>(Types.newParameterizedType(List::class.java, Reaction::class.java),
            emptySet(), "reactions")

    private val nullableCommentsMetaDataAdapter: JsonAdapter<CommentsMetaData?> = moshi.adapter<CommentsMetaData?>(CommentsMetaData::class.java,
            emptySet(), "commentsMetaData")

    private val nullableListOfAttachmentAdapter: JsonAdapter<List<Attachment>?> = moshi.adapter<List<Attachment>?>(Types.newParameterizedType(List::class.java, Attachment::class.java),
            emptySet(), "attachments")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "isMeReported")

    /**
     * Capacity 26 is exactly the result's length: 21 characters for "GeneratedJsonAdapter(", 4 for
     * Post, and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(26) {
            append("GeneratedJsonAdapter(").append("Post").append(')')
        }
    }

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value, so the last
     * occurrence wins. A JSON null for an optional field leaves its local at null, so it cannot be
     * told apart from an absent key.
     */
    override fun fromJson(reader: JsonReader): Post {
        var postUid: String? = null
        var postType: String? = null
        var postData: PostData? = null
        var createdAt: Long? = null
        var status: Int? = null
        var text: String? = null
        var reactions: List<Reaction>? = null
        var commentsMetaData: CommentsMetaData? = null
        var viewsCount: Long? = null
        var attachments: List<Attachment>? = null
        var isMeReported: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key; both the
            // name and the value of an unknown key are skipped so the reader stays aligned on the
            // next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A post_uid that is present but null fails here with unexpectedNull, while a
                // missing one fails later with missingProperty.
                0 -> postUid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postUid", "post_uid", reader)
                1 -> postType = nullableStringAdapter.fromJson(reader)
                2 -> postData = nullablePostDataAdapter.fromJson(reader)
                3 -> createdAt = nullableLongAdapter.fromJson(reader)
                4 -> status = nullableIntAdapter.fromJson(reader)
                5 -> text = nullableStringAdapter.fromJson(reader)
                6 -> reactions = nullableListOfReactionAdapter.fromJson(reader)
                7 -> commentsMetaData = nullableCommentsMetaDataAdapter.fromJson(reader)
                8 -> viewsCount = nullableLongAdapter.fromJson(reader)
                9 -> attachments = nullableListOfAttachmentAdapter.fromJson(reader)
                10 -> isMeReported = nullableBooleanAdapter.fromJson(reader)
            }
        }
        // The required-field check runs only after endObject, so the whole object is consumed
        // before an absent post_uid is reported.
        reader.endObject()
        return Post(
            postUid = postUid ?: throw Util.missingProperty("postUid", "post_uid", reader),
            postType = postType,
            postData = postData,
            createdAt = createdAt,
            status = status,
            text = text,
            reactions = reactions,
            commentsMetaData = commentsMetaData,
            viewsCount = viewsCount,
            attachments = attachments,
            isMeReported = isMeReported
        )
    }

    /**
     * A null Post is rejected outright, so callers that need nullable output must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Post?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys use the same wire names as options, so output read back by fromJson maps each key
        // to the field it came from.
        writer.name("post_uid")
        stringAdapter.toJson(writer, value_.postUid)
        writer.name("post_type")
        nullableStringAdapter.toJson(writer, value_.postType)
        writer.name("post_data")
        nullablePostDataAdapter.toJson(writer, value_.postData)
        writer.name("created_at")
        nullableLongAdapter.toJson(writer, value_.createdAt)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("reactions")
        nullableListOfReactionAdapter.toJson(writer, value_.reactions)
        writer.name("comments_metadata")
        nullableCommentsMetaDataAdapter.toJson(writer, value_.commentsMetaData)
        writer.name("views_count")
        nullableLongAdapter.toJson(writer, value_.viewsCount)
        writer.name("attachments")
        nullableListOfAttachmentAdapter.toJson(writer, value_.attachments)
        writer.name("is_me_reported")
        nullableBooleanAdapter.toJson(writer, value_.isMeReported)
        writer.endObject()
    }
}
