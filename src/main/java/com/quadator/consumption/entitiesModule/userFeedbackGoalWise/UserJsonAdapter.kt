/*
 * Converts User to and from JSON with Moshi's streaming reader and writer. Seven string fields
 * share one nested String adapter, and learner_minutes uses an Int adapter; both are obtained from
 * Moshi once at construction. fromJson walks the object's keys in any order, fills local variables
 * by option index and builds the User at the end. Keys not in the option list are skipped, and
 * absent ones stay null. toJson writes all eight keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.userFeedbackGoalWise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("ClassName")
internal class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {

  /**
   * Indices 0 to 7 follow this order and must match the branches in fromJson, so adding a field
   * means adding a name here and a branch there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name",
      "last_name",
      "username",
      "uid",
      "avatar",
      "permalink",
      "relative_link",
      "learner_minutes")

  /**
   * This single String adapter decodes and encodes every String field, not only firstName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  /**
   * Asking for the boxed Integer type gives a nullable Int adapter, so a JSON null becomes null
   * rather than failing as a primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "learnerMinutes")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')') }

  override fun fromJson(reader: JsonReader): User {
    reader.beginObject()
    var firstName: String? = null
    var lastName: String? = null
    var username: String? = null
    var uid: String? = null
    var avatar: String? = null
    var permalink: String? = null
    var relativeLink: String? = null
    var learnerMinutes: Int? = null
    while (reader.hasNext()) {
      // For example, {"uid":"a1","learner_minutes":12,"bio":"x"} gives index 3, then 7, then -1,
      // so uid is "a1", learnerMinutes is 12, bio is skipped and the other fields stay null.
      when (reader.selectName(options)) {
        0 -> firstName = nullableStringAdapter.fromJson(reader)
        1 -> lastName = nullableStringAdapter.fromJson(reader)
        2 -> username = nullableStringAdapter.fromJson(reader)
        3 -> uid = nullableStringAdapter.fromJson(reader)
        4 -> avatar = nullableStringAdapter.fromJson(reader)
        5 -> permalink = nullableStringAdapter.fromJson(reader)
        6 -> relativeLink = nullableStringAdapter.fromJson(reader)
        7 -> learnerMinutes = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The User is built only after the whole object has been read, so it holds the last value seen
    // for any repeated key.
    return User(
        firstName = firstName,
        lastName = lastName,
        username = username,
        uid = uid,
        avatar = avatar,
        permalink = permalink,
        relativeLink = relativeLink,
        learnerMinutes = learnerMinutes
    )
  }

  /**
   * A null User is rejected with an exception. The adapter must be wrapped with nullSafe() for a
   * null to be written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value_.permalink)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, value_.relativeLink)
    writer.name("learner_minutes")
    nullableIntAdapter.toJson(writer, value_.learnerMinutes)
    writer.endObject()
  }
}
