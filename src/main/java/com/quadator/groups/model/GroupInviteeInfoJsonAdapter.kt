/*
 * Converts GroupInviteeInfo to and from a JSON object with the keys avatar, first_name, last_name
 * and uid, passing every value through one nullable String adapter obtained from Moshi.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GroupInviteeInfoJsonAdapter(moshi: Moshi) : JsonAdapter<GroupInviteeInfo>() {
  /**
   * The position of each name here is the index selectName returns, so it must match the when
   * branches in fromJson: avatar is 0 and uid is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "first_name",
      "last_name", "uid")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "avatarUrl")

  /**
   * Capacity 38 is the exact built length: 21 for the prefix, 16 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(")
      append("GroupInviteeInfo")
      append(')')
  }

  override fun fromJson(reader: JsonReader): GroupInviteeInfo {
    var avatarUrl: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var uid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key runs its branch again, so the last value for that key wins.
      when (reader.selectName(options)) {
        0 -> avatarUrl = nullableStringAdapter.fromJson(reader)
        1 -> firstName = nullableStringAdapter.fromJson(reader)
        2 -> lastName = nullableStringAdapter.fromJson(reader)
        3 -> uid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the input leave their field null, so an empty object {} yields an instance
    // whose four fields are all null.
    return GroupInviteeInfo(avatarUrl, firstName, lastName, uid)
  }

  override fun toJson(writer: JsonWriter, value_: GroupInviteeInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
