/*
 * Reads and writes Educator.Credentials as a JSON object with four snake_case keys. fromJson fills
 * four nullable locals and passes all four to the constructor by name, so an absent key and a null
 * value both end as null, with no mask or reflection. toJson writes the same keys back in the same
 * order.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class Educator_CredentialsJsonAdapter(moshi: Moshi) :
    JsonAdapter<Educator.Credentials>() {
  /**
   * Indices 0 to 3 here are the branch values in fromJson, so order matters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("start_time", "end_time",
      "currently_related", "title")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "startTime")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "currentlyRelated")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * 21 characters of prefix, 20 for "Educator.Credentials" and 1 for ")" make 42.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("Educator.Credentials").append(')') }

  override fun fromJson(reader: JsonReader): Educator.Credentials {
    var startTime: Long? = null
    var endTime: Long? = null
    var currentlyRelated: Int? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their values, so extra fields never fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        // start_time and end_time share the boxed Long adapter; a repeated key keeps its last
        // value.
        0 -> startTime = nullableLongAdapter.fromJson(reader)
        1 -> endTime = nullableLongAdapter.fromJson(reader)
        // currently_related is read as a nullable Int, not a Boolean.
        2 -> currentlyRelated = nullableIntAdapter.fromJson(reader)
        3 -> title = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Educator.Credentials(
        startTime = startTime,
        endTime = endTime,
        currentlyRelated = currentlyRelated,
        title = title
    )
  }

  /**
   * Emits all four keys; nulls are kept or dropped according to the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: Educator.Credentials?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start_time")
    nullableLongAdapter.toJson(writer, value_.startTime)
    writer.name("end_time")
    nullableLongAdapter.toJson(writer, value_.endTime)
    writer.name("currently_related")
    nullableIntAdapter.toJson(writer, value_.currentlyRelated)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
