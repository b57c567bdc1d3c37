/*
 * Reads and writes Educator objects as JSON through Moshi, mapping each snake_case key to the
 * matching constructor argument. fromJson walks the object once. It matches each name against the
 * options table by index and hands the value to a shared nullable adapter; keys outside the table
 * are skipped. Every field is nullable, so an absent or null key leaves that argument null and no
 * input is rejected for a missing field. toJson emits all eight keys in table order and writes
 * nulls through the same adapters.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
class EducatorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Educator>() {
  /**
   * A key's position in this list is the index selectName returns, so the when branches in
   * fromJson must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "username",
      "first_name", "last_name", "avatar", "educator_tag", "is_personal_mentor", "level_info")

  /**
   * One nullable String adapter serves all six text fields; the last argument only labels the
   * property in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "uid")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPersonalMentor")

  private val nullableLevelInfoAdapter: JsonAdapter<LevelInfo?> =
      moshi.adapter(LevelInfo::class.java, emptySet(), "levelInfo")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Educator").append(')') }

  override fun fromJson(reader: JsonReader): Educator {
    var uid: String? = null
    var username: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var avatar: String? = null
    var educatorTag: String? = null
    var isPersonalMentor: Boolean? = null
    var levelInfo: LevelInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, which falls to the skip branch below.
      when (reader.selectName(options)) {
        0 -> uid = nullableStringAdapter.fromJson(reader)
        1 -> username = nullableStringAdapter.fromJson(reader)
        2 -> firstName = nullableStringAdapter.fromJson(reader)
        3 -> lastName = nullableStringAdapter.fromJson(reader)
        4 -> avatar = nullableStringAdapter.fromJson(reader)
        5 -> educatorTag = nullableStringAdapter.fromJson(reader)
        6 -> isPersonalMentor = nullableBooleanAdapter.fromJson(reader)
        7 -> levelInfo = nullableLevelInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Educator(
        uid = uid,
        username = username,
        firstName = firstName,
        lastName = lastName,
        avatar = avatar,
        educatorTag = educatorTag,
        isPersonalMentor = isPersonalMentor,
        levelInfo = levelInfo
    )
  }

  override fun toJson(writer: JsonWriter, educator: Educator?) {
    if (educator == null) {
      // Only a non-null Educator can be written here; callers that need to write null must use the
      // nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, educator.uid)
    writer.name("username")
    nullableStringAdapter.toJson(writer, educator.username)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, educator.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, educator.lastName)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, educator.avatar)
    writer.name("educator_tag")
    nullableStringAdapter.toJson(writer, educator.educatorTag)
    writer.name("is_personal_mentor")
    nullableBooleanAdapter.toJson(writer, educator.isPersonalMentor)
    writer.name("level_info")
    nullableLevelInfoAdapter.toJson(writer, educator.levelInfo)
    writer.endObject()
  }
}
