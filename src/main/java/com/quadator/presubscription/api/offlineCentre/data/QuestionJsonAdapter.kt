/*
 * Reads and writes Question as a JSON object with id, multi_select, preference_options and
 * q_content keys. Values go through adapters looked up once in the constructor. The
 * preference_options list adapter parses each element as a PreferenceOption, which carries an
 * OptionsMeta, so a single call decodes the whole question tree.
 */
package com.quadator.presubscription.api.offlineCentre.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class QuestionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Question>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "multi_select",
      "preference_options", "q_content")

  /**
   * javaObjectType requests the boxed Integer type to match the nullable Int? property. The
   * Boolean adapter below does the same.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "multiSelect")

  /**
   * newParameterizedType builds List<PreferenceOption> at runtime so Moshi can pick an adapter
   * that knows the element type.
   */
  private val nullableListOfNullablePreferenceOptionAdapter: JsonAdapter<List<PreferenceOption>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PreferenceOption::class.java),
      emptySet(), "preferenceOptions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "qContent")

  /**
   * 30 is the exact length: 21 for the prefix, 8 for Question and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Question").append(')')
  }

  override fun fromJson(reader: JsonReader): Question {
    var id: Int? = null
    var multiSelect: Boolean? = null
    var preferenceOptions: List<PreferenceOption>? = null
    var qContent: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A match returns the key's index and consumes the name. For input {"id":5,"extra":1}, the
      // first pass stores 5 in id, and the second pass returns -1 and skips extra.
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> multiSelect = nullableBooleanAdapter.fromJson(reader)
        2 -> preferenceOptions = nullableListOfNullablePreferenceOptionAdapter.fromJson(reader)
        3 -> qContent = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Question(
        id = id,
        multiSelect = multiSelect,
        preferenceOptions = preferenceOptions,
        qContent = qContent
    )
  }

  override fun toJson(writer: JsonWriter, value: Question?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("multi_select")
    nullableBooleanAdapter.toJson(writer, value.multiSelect)
    writer.name("preference_options")
    nullableListOfNullablePreferenceOptionAdapter.toJson(writer, value.preferenceOptions)
    writer.name("q_content")
    nullableStringAdapter.toJson(writer, value.qContent)
    writer.endObject()
  }
}
