/*
 * Reads and writes an Option as a JSON object with the keys "id", "name", "rank" and "value".
 * fromJson matches each incoming key against a fixed table, fills local variables, then builds one
 * Option. toJson writes the same four keys in a fixed order through two shared adapters for Int?
 * and String?.
 */
package com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNUSED_PARAMETER")
class OptionJsonAdapter(moshi: Moshi) : JsonAdapter<Option>() {
  /**
   * Key table for selectName; the index of each name here is the branch number used in fromJson,
   * so reordering it would mix up the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name",
      "rank",
      "value")

  /**
   * One Int? adapter serves id, rank and value; the "id" argument is only the label given to
   * Moshi.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Option").append(')') }

  override fun fromJson(reader: JsonReader): Option {
    var id: Int? = null
    var name: String? = null
    var rank: Int? = null
    var value_: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"id":3,"extra":1} sets id to 3, skips "extra" and leaves name, rank and
      // value null.
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> rank = nullableIntAdapter.fromJson(reader)
        3 -> value_ = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that is absent or explicitly null leaves its field null, so no input key is required.
    return Option(
        id = id,
        name = name,
        rank = rank,
        value = value_
    )
  }

  override fun toJson(writer: JsonWriter, value_: Option?) {
    if (value_ == null) {
      // Nulls are rejected here; a null Option can only be written through a nullSafe() wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four names are always emitted; whether null values actually appear depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("value")
    nullableIntAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
