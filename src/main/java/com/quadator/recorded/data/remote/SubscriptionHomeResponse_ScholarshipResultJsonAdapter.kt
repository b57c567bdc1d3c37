/*
 * Converts between a JSON object with keys type, data and extra_block_info and a
 * SubscriptionHomeResponse.ScholarshipResult, passing each value to a nullable adapter taken from
 * the Moshi instance at construction. fromJson fills three locals by key and builds the result
 * once the object closes; toJson writes the same three keys in a fixed order.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubscriptionHomeResponse_ScholarshipResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionHomeResponse.ScholarshipResult>() {
  /**
   * selectName returns the position in this list, so branches 0, 1 and 2 in fromJson must stay in
   * this key order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data",
      "extra_block_info")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableListOfScholarshipDataAdapter:
      JsonAdapter<List<ScholarshipData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ScholarshipData::class.java),
      emptySet(), "data")

  private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> =
      moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")

  /**
   * Capacity 64 is the exact length: 21 prefix characters, 42 for the type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString (64) {
      append("GeneratedJsonAdapter(").append("SubscriptionHomeResponse.ScholarshipResult")
      append(')') }

  override fun fromJson(reader: JsonReader): SubscriptionHomeResponse.ScholarshipResult {
    var type: String? = null
    var data: List<ScholarshipData>? = null
    var extraBlockInfo: ExtraBlockInfo? = null
    reader.beginObject()
    // A missing key leaves its local null, and a repeated key keeps the last value read.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> data = nullableListOfScholarshipDataAdapter.fromJson(reader)
        2 -> extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are discarded name and value together, so extra fields never cause a
          // failure.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriptionHomeResponse.ScholarshipResult(
        type = type,
        data = data,
        extraBlockInfo = extraBlockInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionHomeResponse.ScholarshipResult?) {
    // Only a null object is rejected; null fields go to their nullable adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // With the writer's serializeNulls off, a null value drops this name too, so the key is left
    // out.
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("data")
    nullableListOfScholarshipDataAdapter.toJson(writer, value_.data)
    writer.name("extra_block_info")
    nullableExtraBlockInfoAdapter.toJson(writer, value_.extraBlockInfo)
    writer.endObject()
  }
}
