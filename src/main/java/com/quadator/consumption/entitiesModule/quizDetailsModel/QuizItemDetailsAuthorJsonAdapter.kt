/*
 * Converts QuizItemDetailsAuthor to and from JSON for Moshi. Reading matches each key against a
 * fixed name table and delegates values to per-type adapters obtained from the Moshi instance,
 * then builds the object once the JSON object closes. Writing emits the same seven keys in table
 * order.
 */
package com.quadator.consumption.entitiesModule.quizDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuizItemDetailsAuthorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuizItemDetailsAuthor>() {
  /**
   * The position of each name here is the index selectName returns, so the branches in fromJson
   * must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "first_name",
      "last_name", "uid", "avatar", "is_verified_educator", "educator_tag")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "username")

  /**
   * Returns null for a JSON null, which fromJson turns into an error for uid.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  /**
   * javaObjectType gives the boxed Boolean, so a JSON null can be carried.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isVerified")

  /**
   * The capacity of 43 is the exact length of "GeneratedJsonAdapter(QuizItemDetailsAuthor)": 21 +
   * 21 + 1.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("QuizItemDetailsAuthor").append(')')
    }

  /**
   * Locals start as null, so an absent key leaves its field null; a repeated key keeps the last
   * value read.
   */
  override fun fromJson(reader: JsonReader): QuizItemDetailsAuthor {
    var username: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var uid: String? = null
    var avatar: String? = null
    var isVerified: Boolean? = null
    var tag: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys yield -1 and are skipped along with their values.
      when (reader.selectName(options)) {
        0 -> username = nullableStringAdapter.fromJson(reader)
        1 -> firstName = nullableStringAdapter.fromJson(reader)
        2 -> lastName = nullableStringAdapter.fromJson(reader)
        // An explicit "uid": null fails here at once, before the rest of the object is read.
        3 -> uid = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("uid", "uid", reader)
        4 -> avatar = nullableStringAdapter.fromJson(reader)
        5 -> isVerified = nullableBooleanAdapter.fromJson(reader)
        6 -> tag = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing uid is only detected now: {"username":"a"} reads fully, then throws
    // missingProperty.
    return QuizItemDetailsAuthor(
        username = username,
        firstName = firstName,
        lastName = lastName,
        uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
        avatar = avatar,
        isVerified = isVerified,
        tag = tag
    )
  }

  override fun toJson(writer: JsonWriter, value: QuizItemDetailsAuthor?) {
    // Null is rejected here; callers that need to write null wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are still passed to their adapters, so their keys are handled by the writer's
    // null settings.
    writer.beginObject()
    writer.name("username")
    nullableStringAdapter.toJson(writer, value.username)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value.avatar)
    writer.name("is_verified_educator")
    nullableBooleanAdapter.toJson(writer, value.isVerified)
    writer.name("educator_tag")
    nullableStringAdapter.toJson(writer, value.tag)
    writer.endObject()
  }
}
