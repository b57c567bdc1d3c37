/*
 * Converts GroupMember to and from a JSON object with five string keys, all handled by one
 * nullable String adapter. No parameter has a default, so there is no presence mask or reflective
 * constructor. fromJson always builds through the plain constructor, with null for any key that
 * did not appear. toJson writes the same five keys in declaration order.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GroupMemberJsonAdapter(moshi: Moshi) : JsonAdapter<GroupMember>() {
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
      "username", "uid", "avatar")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("GroupMember").append(')')
  }

  override fun fromJson(reader: JsonReader): GroupMember {
    var firstName: String? = null
    var lastName: String? = null
    var username: String? = null
    var uid: String? = null
    var avatar: String? = null
    // A key appearing twice keeps its last value. Unrecognised keys have their name and value
    // skipped so reading can continue.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> firstName = nullableStringAdapter.fromJson(reader)
        1 -> lastName = nullableStringAdapter.fromJson(reader)
        2 -> username = nullableStringAdapter.fromJson(reader)
        3 -> uid = nullableStringAdapter.fromJson(reader)
        4 -> avatar = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null and a missing key both end up as null here, so callers cannot tell them apart.
    return GroupMember(
      firstName = firstName,
      lastName = lastName,
      username = username,
      uid = uid,
      avatar = avatar
    )
  }

  /**
   * A null value is rejected, so nullable GroupMember positions need a null-safe wrapper around
   * this adapter.
   */
  override fun toJson(writer: JsonWriter, value: GroupMember?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value.username)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value.avatar)
    writer.endObject()
  }
}
