/*
 * Maps the three-key LaptopEligibilityReferrals object to and from JSON. fromJson fills one
 * nullable local per key, chosen by the key's index in options, and then builds the object; toJson
 * writes the keys back in the same order.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReferralHomeData_LaptopEligibilityReferralsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferralHomeData.LaptopEligibilityReferrals>() {
    /**
     * Indexes 0 to 2 here match the when branches in fromJson. current_count and
     * min_required_count share one Int adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_count",
        "min_required_count", "label")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "currentCount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "label")

    /**
     * 65 is the exact length: 21 for the prefix, 43 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("ReferralHomeData.LaptopEligibilityReferrals")
        .append(')')
    }

    override fun fromJson(reader: JsonReader): ReferralHomeData.LaptopEligibilityReferrals {
        reader.beginObject()
        var currentCount: Int? = null
        var minRequiredCount: Int? = null
        var label: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> currentCount = nullableIntAdapter.fromJson(reader)
                1 -> minRequiredCount = nullableIntAdapter.fromJson(reader)
                2 -> label = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReferralHomeData.LaptopEligibilityReferrals(currentCount, minRequiredCount, label)
    }

    /**
     * A null argument throws instead of writing a JSON null; wrap this adapter with nullSafe where
     * nulls can occur.
     */
    override fun toJson(writer: JsonWriter, referrals: ReferralHomeData.LaptopEligibilityReferrals?) {
        if (referrals == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_count")
        nullableIntAdapter.toJson(writer, referrals.currentCount)
        writer.name("min_required_count")
        nullableIntAdapter.toJson(writer, referrals.minRequiredCount)
        writer.name("label")
        nullableStringAdapter.toJson(writer, referrals.label)
        writer.endObject()
    }
}
