/*
 * Reads and writes EducatorFollowedResponseItem from a JSON object with "first_name", "last_name",
 * "uid" and "username" strings, mapped to camelCase properties. Every value goes through one
 * shared nullable String adapter. No constructor parameter has a default, so no mask or reflective
 * constructor is needed, and absent members simply stay null.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class EducatorFollowedResponseItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EducatorFollowedResponseItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name", "uid",
      "username")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("EducatorFollowedResponseItem").append(')')
  }

  override fun fromJson(reader: JsonReader): EducatorFollowedResponseItem {
    var firstName: String? = null
    var lastName: String? = null
    var uid: String? = null
    var username: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that appears twice keeps its last value.
        0 -> firstName = nullableStringAdapter.fromJson(reader)
        1 -> lastName = nullableStringAdapter.fromJson(reader)
        2 -> uid = nullableStringAdapter.fromJson(reader)
        3 -> username = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Called the same way for every input, so a missing member and an explicit null both give
    // null.
    return EducatorFollowedResponseItem(
      firstName = firstName,
      lastName = lastName,
      uid = uid,
      username = username
    )
  }

  override fun toJson(writer: JsonWriter, value_: EducatorFollowedResponseItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    // The key is always named first, so whether a null property appears in the output depends on
    // the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.endObject()
  }
}
