/*
 * Reads and writes ReferralDetailData, a page object with count, next, previous and results keys,
 * through Moshi. fromJson walks the object once and dispatches each known key by index to an Int,
 * String or List-of-Result adapter, which are fetched once at construction. Missing keys stay
 * null. toJson writes all four keys in the same fixed order.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReferralDetailDataJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralDetailData>() {
  /**
   * The indices follow this order and must match the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous", "results")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")
  /**
   * The list type is built with Types.newParameterizedType because List<Result> cannot be written
   * as a class literal; Moshi resolves the element adapter for Result from it.
   */
  private val nullableListOfResultAdapter: JsonAdapter<List<Result?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Result::class.java), emptySet(),
      "results")

  override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(")
      append("ReferralDetailData")
      append(')')
  }

  override fun fromJson(reader: JsonReader): ReferralDetailData {
    var count: Int? = null
    var next: String? = null
    var previous: String? = null
    var results: List<Result?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = nullableIntAdapter.fromJson(reader)
        1 -> next = nullableStringAdapter.fromJson(reader)
        2 -> previous = nullableStringAdapter.fromJson(reader)
        // The whole JSON array is decoded here in one call, element by element, through the Result
        // adapter.
        3 -> results = nullableListOfResultAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} produces count, next, previous and results all null.
    return ReferralDetailData(
        count = count,
        next = next,
        previous = previous,
        results = results
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReferralDetailData?) {
    if (value_ == null) {
      // A null value is rejected here; wrapping the adapter with nullSafe writes a JSON null
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
