/*
 * Maps a JSON object to User and back, handling only the avatar key. fromJson walks the object's
 * names, matches each against the prebuilt options and builds User after the object closes. toJson
 * writes the same key back through the shared nullable String adapter.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
  private val options: JsonReader.Options = JsonReader.Options.of("avatar")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avatar")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')') }

  override fun fromJson(reader: JsonReader): User {
    var avatar: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> avatar = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming the name, so skipName must come before
          // skipValue. For example, {"id":5,"avatar":"a.png"} skips id and yields User(avatar =
          // "a.png").
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return User(
        avatar = avatar
    )
  }

  override fun toJson(writer: JsonWriter, value_: User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.endObject()
  }
}
