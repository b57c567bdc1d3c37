/*
 * A Moshi adapter for BatchShareContentResponse, whose two properties are nested objects read and
 * written through the adapters Moshi supplies for ReferralDiscount and TotalImpressions. fromJson
 * maps referral_discount to index 0 and total_impressions to index 1 of options, and skips any
 * other key along with its value. toJson writes both keys in that order.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BatchShareContentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BatchShareContentResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("referral_discount", "total_impressions")
    /**
     * Looked up once at construction, so each nested object is parsed by the same adapter instance
     * on every call.
     */
    private val nullableReferralDiscountAdapter: JsonAdapter<ReferralDiscount?> = moshi.adapter(ReferralDiscount::class.java,
        emptySet(), "referralDiscount")
    private val nullableTotalImpressionsAdapter: JsonAdapter<TotalImpressions?> = moshi.adapter(TotalImpressions::class.java,
        emptySet(), "totalImpressions")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("BatchShareContentResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BatchShareContentResponse {
        var referralDiscount: ReferralDiscount? = null
        var totalImpressions: TotalImpressions? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> referralDiscount = nullableReferralDiscountAdapter.fromJson(reader)
                1 -> totalImpressions = nullableTotalImpressionsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys stay null; duplicate keys keep the last value.
        return BatchShareContentResponse(
            referralDiscount = referralDiscount,
            totalImpressions = totalImpressions
        )
    }

    override fun toJson(writer: JsonWriter, value: BatchShareContentResponse?) {
        // A null response is rejected; wrap the adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("referral_discount")
        nullableReferralDiscountAdapter.toJson(writer, value.referralDiscount)
        writer.name("total_impressions")
        nullableTotalImpressionsAdapter.toJson(writer, value.totalImpressions)
        writer.endObject()
    }
}
