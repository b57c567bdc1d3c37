/*
 * Reads and writes FeedComment as a JSON object with five snake_case keys. fromJson matches keys
 * through a prepared options table, keeps the last value seen for each key and builds the object
 * from them. toJson writes the same keys in the same order.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeedCommentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedComment>() {
  /**
   * selectName returns a key's index in this list, so the order here must match the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_uid", "user_avatar", "text",
      "created_at", "updated_at")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userUid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "createdAt")

  override fun toString(): String = "GeneratedJsonAdapter(${"FeedComment"})"

  override fun fromJson(reader: JsonReader): FeedComment {
    var userUid: String? = null
    var userAvatar: String? = null
    var text: String? = null
    var createdAt: Int? = null
    var updatedAt: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // No FeedComment property has a default, so a missing key just leaves its local null and no
      // presence mask is needed.
      when (reader.selectName(options)) {
        0 -> userUid = nullableStringAdapter.fromJson(reader)
        1 -> userAvatar = nullableStringAdapter.fromJson(reader)
        2 -> text = nullableStringAdapter.fromJson(reader)
        3 -> createdAt = nullableIntAdapter.fromJson(reader)
        4 -> updatedAt = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes any nested object or array under the unknown key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeedComment(
        userUid = userUid,
        userAvatar = userAvatar,
        text = text,
        createdAt = createdAt,
        updatedAt = updatedAt
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeedComment?) {
    if (value_ == null) {
      // Null input is rejected here. Wrapping the adapter with nullSafe() makes a null value get
      // written as JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_uid")
    nullableStringAdapter.toJson(writer, value_.userUid)
    writer.name("user_avatar")
    nullableStringAdapter.toJson(writer, value_.userAvatar)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("created_at")
    nullableIntAdapter.toJson(writer, value_.createdAt)
    writer.name("updated_at")
    nullableIntAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
  }
}
