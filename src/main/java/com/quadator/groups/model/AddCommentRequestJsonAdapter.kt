/*
 * Converts AddCommentRequest to and from JSON with Moshi. fromJson matches each key against a
 * fixed name list, reads the value through one shared nullable-string adapter and builds the
 * request when the object ends; toJson writes the three names in fixed order. Keys absent from the
 * input leave their fields null.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddCommentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddCommentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content", "post_uid", "group_uid")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "content")

    /**
     * Capacity 39 is the exact result length: 21 prefix characters, 17 for AddCommentRequest and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("AddCommentRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AddCommentRequest {
        var content: String? = null
        var postUid: String? = null
        var groupUid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns a known key's position in options (0 content, 1 post_uid, 2
            // group_uid) or -1, in which case the unknown name and its value are skipped so
            // parsing continues.
            when (reader.selectName(options)) {
                0 -> content = nullableStringAdapter.fromJson(reader)
                1 -> postUid = nullableStringAdapter.fromJson(reader)
                2 -> groupUid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddCommentRequest(
                content = content,
                postUid = postUid,
                groupUid = groupUid,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddCommentRequest?) {
        // A null request throws here instead of writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("post_uid")
        nullableStringAdapter.toJson(writer, value_.postUid)
        writer.name("group_uid")
        nullableStringAdapter.toJson(writer, value_.groupUid)
        writer.endObject()
    }
}
