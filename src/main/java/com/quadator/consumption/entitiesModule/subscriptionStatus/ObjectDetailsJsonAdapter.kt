/*
 * Reads and writes ObjectDetails as a JSON object whose only known key is lowest_price_details.
 * That key fills the lowestPrice property through the LowestPriceDetails adapter from Moshi.
 * Unknown keys are skipped together with their values. A missing key yields null. The JSON shape
 * matches Goal's, so the two differ only in the Kotlin property name.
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
public class ObjectDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ObjectDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lowest_price_details")

  private val nullableLowestPriceDetailsAdapter: JsonAdapter<LowestPriceDetails?> =
      moshi.adapter(LowestPriceDetails::class.java, emptySet(), "lowestPrice")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ObjectDetails").append(')') }

  public override fun fromJson(reader: JsonReader): ObjectDetails {
    var lowestPrice: LowestPriceDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is lowest_price_details; any other key comes back as -1 and is discarded with
        // its value.
        0 -> lowestPrice = nullableLowestPriceDetailsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ObjectDetails(
        lowestPrice = lowestPrice
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ObjectDetails?) {
    // A null ObjectDetails is rejected; callers that need null support wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lowest_price_details")
    nullableLowestPriceDetailsAdapter.toJson(writer, value_.lowestPrice)
    writer.endObject()
  }
}
