/*
 * Reads and writes the single offered_duration_days field of OfferDetails as a nullable integer;
 * unknown keys are skipped, and an absent or null value leaves the field null.
 */
package com.quadator.payment.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PIPSubscriptionData_OfferDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PIPSubscriptionData.OfferDetails>() {

  private val options: JsonReader.Options = JsonReader.Options.of("offered_duration_days")

  /**
   * javaObjectType asks Moshi for the boxed Integer adapter, which accepts JSON null instead of
   * failing the way the primitive int adapter does.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "offeredDurationDays")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("PIPSubscriptionData.OfferDetails").append(')') }

  override fun fromJson(reader: JsonReader): PIPSubscriptionData.OfferDetails {
    var offeredDurationDays: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> offeredDurationDays = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PIPSubscriptionData.OfferDetails(
        offeredDurationDays = offeredDurationDays
    )
  }

  override fun toJson(writer: JsonWriter, value_: PIPSubscriptionData.OfferDetails?) {
    // A null OfferDetails is rejected outright, so callers that may pass null must wrap this
    // adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offered_duration_days")
    nullableIntAdapter.toJson(writer, value_.offeredDurationDays)
    writer.endObject()
  }
}
