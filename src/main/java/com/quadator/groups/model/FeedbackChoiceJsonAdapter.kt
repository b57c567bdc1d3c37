/*
 * Reads and writes FeedbackChoice as a JSON object with description, id and options keys, sending
 * the options array through a list adapter for FeedbackOption.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeedbackChoiceJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackChoice>() {
  /**
   * Indices 0 to 2 here are the branch numbers matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "id", "options")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableListOfFeedbackOptionAdapter:
      JsonAdapter<List<FeedbackOption>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FeedbackOption::class.java), emptySet(), "options")

  /**
   * Capacity 36 is the exact length of GeneratedJsonAdapter(FeedbackChoice).
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("FeedbackChoice").append(')') }

  override fun fromJson(reader: JsonReader): FeedbackChoice {
    var description: String? = null
    var id: String? = null
    var options: List<FeedbackOption>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The this qualifier is needed because the local options variable shadows this field.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values.
          reader.skipValue()
        }
        0 -> description = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableStringAdapter.fromJson(reader)
        // If a key repeats, the later value overwrites the earlier one.
        2 -> options = nullableListOfFeedbackOptionAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Keys that never appeared stay null, since every field is nullable and no defaults are
    // applied.
    return FeedbackChoice(
        description = description,
        id = id,
        options = options
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeedbackChoice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, null or not, in the same order as options.
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("options")
    nullableListOfFeedbackOptionAdapter.toJson(writer, value_.options)
    writer.endObject()
  }
}
