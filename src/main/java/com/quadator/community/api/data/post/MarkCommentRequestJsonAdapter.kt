/*
 * Converts MarkCommentRequest to and from a JSON object, matching snake_case keys to positions in
 * one options table. fromJson walks the object key by key, sends each value through a shared
 * String or Long adapter and builds the request at the end. toJson writes the same four keys in a
 * fixed order.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MarkCommentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarkCommentRequest>() {
  /**
   * Index order here must match the when branches in fromJson: comment_uid is 0 and created_at is
   * 3, so reordering this list would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comment_uid", "community_uid",
      "post_uid", "created_at")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "commentUid")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "createdAt")

  /**
   * Capacity 40 is the exact length of GeneratedJsonAdapter(MarkCommentRequest): 21 + 18 + 1
   * characters.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MarkCommentRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): MarkCommentRequest {
    // Keys absent from the input leave these locals null, so an empty object yields a request with
    // all four fields null.
    var commentUid: String? = null
    var communityUid: String? = null
    var postUid: String? = null
    var createdAt: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> commentUid = nullableStringAdapter.fromJson(reader)
        1 -> communityUid = nullableStringAdapter.fromJson(reader)
        2 -> postUid = nullableStringAdapter.fromJson(reader)
        3 -> createdAt = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MarkCommentRequest(
        commentUid = commentUid,
        communityUid = communityUid,
        postUid = postUid,
        createdAt = createdAt
    )
  }

  override fun toJson(writer: JsonWriter, value_: MarkCommentRequest?) {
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
    writer.name("created_at")
    nullableLongAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }
}
