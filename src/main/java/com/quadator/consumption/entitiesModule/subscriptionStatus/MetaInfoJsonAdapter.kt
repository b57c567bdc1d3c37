/*
 * Reads and writes MetaInfo as a JSON object whose only known key is refund_amount. The number
 * goes through a nullable Double adapter taken from Moshi. Any other key is skipped with its
 * value. A missing key leaves refundAmount null, and the constructor is then called directly.
 * toJson always writes the refund_amount name, followed by the value or null.
 */
package com.quadator.consumption.entitiesModule.subscriptionStatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class MetaInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MetaInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("refund_amount")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "refundAmount")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MetaInfo").append(')') }

  public override fun fromJson(reader: JsonReader): MetaInfo {
    var refundAmount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is refund_amount; anything else returns -1 and is skipped.
      when (reader.selectName(options)) {
        0 -> refundAmount = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MetaInfo(
        refundAmount = refundAmount
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MetaInfo?) {
    // A null MetaInfo is rejected; callers that need null support wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refund_amount")
    nullableDoubleAdapter.toJson(writer, value_.refundAmount)
    writer.endObject()
  }
}
