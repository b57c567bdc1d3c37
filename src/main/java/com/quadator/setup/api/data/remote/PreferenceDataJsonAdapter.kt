/*
 * Converts PreferenceData to and from a JSON object whose snake_case keys map onto its four
 * nullable fields. The Moshi passed in supplies one delegate adapter per value type, and both
 * fromJson and toJson send every field through those delegates. fromJson gathers values into
 * locals and builds the object only after the closing brace is consumed, so a key missing from the
 * input leaves its field null.
 */
package com.quadator.setup.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PreferenceDataJsonAdapter(moshi: Moshi) : JsonAdapter<PreferenceData>() {
  /**
   * The position of each key here is the number selectName returns, so the branches in fromJson
   * must keep this same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("preference_choice_type",
      "preference_type", "uid", "user_submitted_preferences")

  /**
   * The boxed Integer type lets a JSON null be read and written as a Kotlin null. Both Int fields
   * share this delegate.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "preferenceChoiceType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "userSubmittedPreferences")

  /**
   * The capacity of 36 is the exact length: the 21-character prefix, the 14-character class name
   * and the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PreferenceData").append(')') }

  override fun fromJson(reader: JsonReader): PreferenceData {
    var preferenceChoiceType: Int? = null
    var preferenceType: Int? = null
    var uid: String? = null
    var userSubmittedPreferences: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the key is not in options, so its name and value are both skipped to
      // keep the reader aligned. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> preferenceChoiceType = nullableIntAdapter.fromJson(reader)
        1 -> preferenceType = nullableIntAdapter.fromJson(reader)
        2 -> uid = nullableStringAdapter.fromJson(reader)
        3 -> userSubmittedPreferences = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PreferenceData(
        preferenceChoiceType = preferenceChoiceType,
        preferenceType = preferenceType,
        uid = uid,
        userSubmittedPreferences = userSubmittedPreferences
    )
  }

  override fun toJson(writer: JsonWriter, value: PreferenceData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("preference_choice_type")
    nullableIntAdapter.toJson(writer, value.preferenceChoiceType)
    writer.name("preference_type")
    nullableIntAdapter.toJson(writer, value.preferenceType)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("user_submitted_preferences")
    nullableListOfStringAdapter.toJson(writer, value.userSubmittedPreferences)
    writer.endObject()
  }
}
