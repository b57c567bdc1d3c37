/*
 * Maps Author to and from a JSON object with four string keys, and one shared nullable String
 * adapter from the given Moshi reads and writes all of them. fromJson starts every field as null
 * and fills each field whose key appears. It skips any other key along with its value, so absent
 * keys leave null fields. toJson writes all four keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.batchrating

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<Author>() {
  /**
   * The order gives each key its index in fromJson: first_name 0, last_name 1, avatar 2, avatar_v1
   * 3. Changing the order means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
      "avatar", "avatar_v1")

  /**
   * "firstName" only names the field in Moshi's lookup error messages, and the same adapter serves
   * all four fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Author").append(')') }

  public override fun fromJson(reader: JsonReader): Author {
    var firstName: String? = null
    var lastName: String? = null
    var avatar: String? = null
    var avatarV1: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> firstName = nullableStringAdapter.fromJson(reader)
        1 -> lastName = nullableStringAdapter.fromJson(reader)
        2 -> avatar = nullableStringAdapter.fromJson(reader)
        3 -> avatarV1 = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Author(
        firstName = firstName,
        lastName = lastName,
        avatar = avatar,
        avatarV1 = avatarV1
    )
  }

  public override fun toJson(writer: JsonWriter, value: Author?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value.avatar)
    writer.name("avatar_v1")
    nullableStringAdapter.toJson(writer, value.avatarV1)
    writer.endObject()
  }
}
