/*
 * Converts the offer-details object to and from JSON using a single optional integer key,
 * offered_duration_days. fromJson keeps only that key and skips any other name and value, and
 * toJson writes it back under the same name.
 */
package com.quadator.payincash.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CashPaymentSubscriptionDetails_OfferDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<CashPaymentSubscriptionDetails.OfferDetails>() {

    /**
     * selectName below returns 0 for this key and -1 for any other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offered_duration_days")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "offeredDurationDays"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CashPaymentSubscriptionDetails.OfferDetails)"

    override fun fromJson(reader: JsonReader): CashPaymentSubscriptionDetails.OfferDetails {
        reader.beginObject()
        var offeredDurationDays: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key and a JSON null both leave the value null; if the key appears
                // twice, the last value wins.
                0 -> offeredDurationDays = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CashPaymentSubscriptionDetails.OfferDetails(offeredDurationDays = offeredDurationDays)
    }

    /**
     * A null argument throws instead of writing JSON null, so callers that need nulls must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CashPaymentSubscriptionDetails.OfferDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offered_duration_days")
        nullableIntAdapter.toJson(writer, value.offeredDurationDays)
        writer.endObject()
    }
}
