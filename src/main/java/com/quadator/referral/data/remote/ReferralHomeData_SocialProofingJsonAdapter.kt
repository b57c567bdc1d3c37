/*
 * Converts ReferralHomeData.SocialProofing between Kotlin and JSON; here type is a number, while
 * Result's type is a string. fromJson maps each key, by its index in options, to a nullable local
 * and then builds the object. toJson writes the three keys in that same order.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReferralHomeData_SocialProofingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferralHomeData.SocialProofing>() {
    /**
     * The key total_reward_winners feeds the singular property totalRewardWinner, so a rename on
     * either side must keep the two linked both here and in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
        "total_reward_winners", "total_voucher_reward")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "type")

    /**
     * Both counts are Long. A JSON number beyond Long range, or one with a fraction, makes the
     * reader throw instead of rounding.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "totalRewardWinner")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ReferralHomeData.SocialProofing").append(')')
    }

    override fun fromJson(reader: JsonReader): ReferralHomeData.SocialProofing {
        reader.beginObject()
        var type: Int? = null
        var totalRewardWinner: Long? = null
        var totalVoucherReward: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableIntAdapter.fromJson(reader)
                1 -> totalRewardWinner = nullableLongAdapter.fromJson(reader)
                2 -> totalVoucherReward = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the input, or set to JSON null, leaves its argument null.
        return ReferralHomeData.SocialProofing(type, totalRewardWinner, totalVoucherReward)
    }

    override fun toJson(writer: JsonWriter, value_: ReferralHomeData.SocialProofing?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("total_reward_winners")
        nullableLongAdapter.toJson(writer, value_.totalRewardWinner)
        writer.name("total_voucher_reward")
        nullableLongAdapter.toJson(writer, value_.totalVoucherReward)
        writer.endObject()
    }
}
