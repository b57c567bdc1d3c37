/*
 * Converts UserFeedbackData to and from JSON with Moshi's streaming reader and writer. The nested
 * adapters are obtained once from the Moshi instance at construction and reused for every call.
 * fromJson accepts keys in any order, matching each against a fixed option list, handing its value
 * to the matching nested adapter and skipping unknown keys. toJson writes the four keys in a fixed
 * order through the same nested adapters.
 */
package com.quadator.consumption.entitiesModule.userFeedbackGoalWise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("ClassName")
internal class UserFeedbackDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserFeedbackData>() {

  /**
   * The position of each name here is the index selectName returns, so it must stay in step with
   * the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count",
      "next",
      "previous",
      "results")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  /**
   * This one String adapter serves both next and previous.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  /**
   * A plain List class would lose the element type, so the parameterized type lets Moshi decode
   * each element as a Result.
   */
  private val nullableListOfResultAdapter: JsonAdapter<List<Result>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Result::class.java), emptySet(),
      "results")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UserFeedbackData").append(')') }

  override fun fromJson(reader: JsonReader): UserFeedbackData {
    reader.beginObject()
    var count: Int? = null
    var next: String? = null
    var previous: String? = null
    var results: List<Result>? = null
    while (reader.hasNext()) {
      // An unmatched key gives -1. For example, {"count":3,"extra":true} sets count to 3 and skips
      // extra, while results stays null.
      when (reader.selectName(options)) {
        0 -> count = nullableIntAdapter.fromJson(reader)
        1 -> next = nullableStringAdapter.fromJson(reader)
        2 -> previous = nullableStringAdapter.fromJson(reader)
        3 -> results = nullableListOfResultAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The loop stops at the closing brace, and endObject consumes it so the reader is positioned
    // after this object.
    reader.endObject()
    return UserFeedbackData(
        count = count,
        next = next,
        previous = previous,
        results = results
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserFeedbackData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is written just before its value, so the value's adapter writes into that slot.
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value_.next)
    writer.name("previous")
    nullableStringAdapter.toJson(writer, value_.previous)
    writer.name("results")
    nullableListOfResultAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
