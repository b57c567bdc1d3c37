/*
 * Converts between JSON and ReferralHomeData, a paged structure with a count, next and previous
 * strings and a list of ReferralHomeData.Result entries. fromJson reads the object's keys in any
 * order and routes each, by its index in options, to a cached Int, String or list adapter. It then
 * builds the data object, leaving null any key that did not appear. toJson writes the four keys in
 * a fixed order.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReferralHomeDataJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralHomeData>() {
  /**
   * The index of each name is what selectName returns, so this order must match the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("count", "next", "previous", "results")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")
  /**
   * The list type is built with Types.newParameterizedType because generic element types are not
   * available from a class literal; the element type is the nested ReferralHomeData.Result.
   */
  private val nullableListOfResultAdapter: JsonAdapter<List<ReferralHomeData.Result>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReferralHomeData.Result::class.java),
      emptySet(), "results")

  override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(")
      append("ReferralHomeData")
      append(')')
  }

  override fun fromJson(reader: JsonReader): ReferralHomeData {
    var count: Int? = null
    var next: String? = null
    var previous: String? = null
    var results: List<ReferralHomeData.Result>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = nullableIntAdapter.fromJson(reader)
        1 -> next = nullableStringAdapter.fromJson(reader)
        2 -> previous = nullableStringAdapter.fromJson(reader)
        // A JSON null for results leaves the list null; otherwise each array element is decoded
        // through the Result adapter.
        3 -> results = nullableListOfResultAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values, so extra fields in the payload
          // never cause a failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the last value read is the one used here.
    return ReferralHomeData(
        count = count,
        next = next,
        previous = previous,
        results = results
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReferralHomeData?) {
    // A null value is rejected here; wrapping the adapter with nullSafe writes a JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether null properties such as a missing next link appear in the output depends on the
    // writer's serializeNulls setting.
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
