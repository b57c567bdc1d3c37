/*
 * Reads and writes Goal as a JSON object whose only known key is lowest_price_details. The nested
 * object is handed to the LowestPriceDetails adapter, which is looked up from Moshi when this
 * adapter is built. Unknown keys are skipped, and a missing key yields a Goal whose field is null.
 * The constructor has no default arguments, so it is always called directly.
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
public class GoalJsonAdapter(moshi: Moshi) : JsonAdapter<Goal>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lowest_price_details")

  private val nullableLowestPriceDetailsAdapter: JsonAdapter<LowestPriceDetails?> =
      moshi.adapter(LowestPriceDetails::class.java, emptySet(), "lowestPriceDetails")

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Goal").append(')') }

  public override fun fromJson(reader: JsonReader): Goal {
    var lowestPriceDetails: LowestPriceDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is lowest_price_details; any other key comes back as -1 and is skipped together
      // with its value.
      when (reader.selectName(options)) {
        0 -> lowestPriceDetails = nullableLowestPriceDetailsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Goal(
        lowestPriceDetails = lowestPriceDetails
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Goal?) {
    // A null Goal is rejected; callers that need null support wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lowest_price_details")
    nullableLowestPriceDetailsAdapter.toJson(writer, value_.lowestPriceDetails)
    writer.endObject()
  }
}
