/*
 * Reads and writes FeedbackOption as a flat JSON object with id, name, rank and value keys, using
 * one String adapter and one Int adapter.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeedbackOptionJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackOption>() {
  /**
   * The order of these names fixes the branch numbers 0 to 3 used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "rank", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * This adapter serves both rank and value, so those two keys accept the same JSON forms.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rank")

  /**
   * Capacity 36 is the exact length of GeneratedJsonAdapter(FeedbackOption).
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("FeedbackOption").append(')') }

  override fun fromJson(reader: JsonReader): FeedbackOption {
    var id: String? = null
    var name: String? = null
    var rank: Int? = null
    var value: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values.
          reader.skipValue()
        }
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> rank = nullableIntAdapter.fromJson(reader)
        3 -> value = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Keys absent from the JSON leave their field null; a repeated key keeps its last value.
    return FeedbackOption(
        id = id,
        name = name,
        rank = rank,
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeedbackOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are written in the same order as options.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("value")
    nullableIntAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
