/*
 * Converts a JSON object to and from GroupMember. fromJson matches keys against options by
 * position and reads every value with one shared String adapter. Unknown keys are skipped and
 * missing ones stay null. toJson writes all five keys in the same order.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GroupMemberJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GroupMember>() {
  /**
   * Positions must match the when branches below, e.g. "uid" is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
      "username", "uid", "avatar")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  /**
   * 33 = 21 + 11 + 1 characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("GroupMember").append(')')
    }

  override fun fromJson(reader: JsonReader): GroupMember {
    reader.beginObject()
    var firstName: String? = null
    var lastName: String? = null
    var username: String? = null
    var uid: String? = null
    var avatar: String? = null
    while (reader.hasNext()) {
      // If a key appears twice, the later value wins.
      when (reader.selectName(options)) {
        0 -> firstName = nullableStringAdapter.fromJson(reader)
        1 -> lastName = nullableStringAdapter.fromJson(reader)
        2 -> username = nullableStringAdapter.fromJson(reader)
        3 -> uid = nullableStringAdapter.fromJson(reader)
        4 -> avatar = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, nested ones included, so the loop resumes at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GroupMember(
        firstName = firstName,
        lastName = lastName,
        username = username,
        uid = uid,
        avatar = avatar
    )
  }

  override fun toJson(writer: JsonWriter, value: GroupMember?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is fixed and does not depend on input order; null fields follow the writer's
    // serializeNulls setting.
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
