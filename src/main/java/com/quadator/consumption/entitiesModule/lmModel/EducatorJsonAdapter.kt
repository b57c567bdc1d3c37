/*
 * Converts Educator to and from a JSON object with six optional string keys. fromJson scans the
 * object once and routes each recognised name, by its options index, into a local variable through
 * one shared nullable string adapter. It then calls the constructor directly. toJson writes every
 * key in the same order.
 */
package com.quadator.consumption.entitiesModule.lmModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class EducatorJsonAdapter(moshi: Moshi) : JsonAdapter<Educator>() {
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Educator").append(')')
  }

  /**
   * Each name's position here is the index that the branches in fromJson match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "username", "first_name",
      "last_name", "avatar", "educator_tag")

  /**
   * One delegate serves all six fields, since each one is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  public override fun fromJson(reader: JsonReader): Educator {
    var uid: String? = null
    var username: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var avatar: String? = null
    var educatorTag: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A missing or null key leaves its field null, and a repeated key keeps the last value
        // read.
        0 -> uid = nullableStringAdapter.fromJson(reader)
        1 -> username = nullableStringAdapter.fromJson(reader)
        2 -> firstName = nullableStringAdapter.fromJson(reader)
        3 -> lastName = nullableStringAdapter.fromJson(reader)
        4 -> avatar = nullableStringAdapter.fromJson(reader)
        5 -> educatorTag = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Educator(
        uid = uid,
        username = username,
        firstName = firstName,
        lastName = lastName,
        avatar = avatar,
        educatorTag = educatorTag
    )
  }

  public override fun toJson(writer: JsonWriter, value: Educator?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value.username)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value.avatar)
    writer.name("educator_tag")
    nullableStringAdapter.toJson(writer, value.educatorTag)
    writer.endObject()
  }
}
