/*
 * Reads and writes WelcomeData as a JSON object with the keys count, next, previous and results.
 * Every field is nullable, so fromJson does not fail on a missing or null key; it leaves that
 * field null. The results list uses an adapter for the parameterized type List<Result>, which
 * passes each element to Moshi's adapter for Result. next and previous share one nullable string
 * adapter.
 */
package com.quadator.consumption.entitiesModule.welcomeModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WelcomeDataJsonAdapter(moshi: Moshi) : JsonAdapter<WelcomeData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
      "results")

  /**
   * javaObjectType asks for the boxed Integer type instead of the primitive int, which fits the
   * nullable count field.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  /**
   * Building the parameterized type keeps the element type Result, so Moshi picks a list adapter
   * for that element type rather than one for an untyped list.
   */
  private val nullableListOfResultAdapter: JsonAdapter<List<Result>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Result::class.java), emptySet(),
      "results")

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("WelcomeData").append(')')
  }

  override fun fromJson(reader: JsonReader): WelcomeData {
    var count: Int? = null
    var next: String? = null
    var previous: String? = null
    var results: List<Result>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"count": 3, "extra": true} gives count 3, skips extra, and leaves next,
      // previous and results null.
      when (reader.selectName(this.options)) {
        0 -> count = this.nullableIntAdapter.fromJson(reader)
        1 -> next = this.nullableStringAdapter.fromJson(reader)
        2 -> previous = this.nullableStringAdapter.fromJson(reader)
        3 -> results = this.nullableListOfResultAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WelcomeData(
        count = count,
        next = next,
        previous = previous,
        results = results
    )
  }

  override fun toJson(writer: JsonWriter, value: WelcomeData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are written in a fixed order, even when their values are null.
    writer.beginObject()
    writer.name("count")
    this.nullableIntAdapter.toJson(writer, value.count)
    writer.name("next")
    this.nullableStringAdapter.toJson(writer, value.next)
    writer.name("previous")
    this.nullableStringAdapter.toJson(writer, value.previous)
    writer.name("results")
    this.nullableListOfResultAdapter.toJson(writer, value.results)
    writer.endObject()
  }
}
