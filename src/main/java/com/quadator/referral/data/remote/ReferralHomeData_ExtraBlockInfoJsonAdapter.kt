/*
 * Converts the JSON object for ReferralHomeData.ExtraBlockInfo to and from the Kotlin type using
 * Moshi's streaming reader and writer. In fromJson, a key's position in options decides which
 * local variable gets the value. The nested and scalar values go to adapters fetched from the
 * Moshi instance once, when the adapter is built. Every property is nullable, so decoding never
 * fails on a missing key, and encoding writes the same keys in the same order.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReferralHomeData_ExtraBlockInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferralHomeData.ExtraBlockInfo>() {
    /**
     * Order matters because selectName returns a key's index in this list and the when branches in
     * fromJson depend on it, e.g. "referred" is 4 and "cta_details" is 5. A new key must be added
     * here and given a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sub_header", "header",
        "icon_url", "max_eligible_referrals_count", "referred", "cta_details", "label",
        "laptop_eligibility_referrals", "laptop_winners_count",
        "total_reward_winners_last_month", "total_reward_winners_this_month",
        "total_voucher_reward_this_month", "total_voucher_reward_last_month")

    /**
     * One String adapter serves sub_header, header, icon_url and label. The trailing name only
     * labels this lookup in Moshi's error messages, and the same is true for the adapters below.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "subHeader")

    /**
     * The boxed Integer class is requested so a JSON null decodes to null. A number that is not
     * whole or does not fit in an Int makes the reader throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "maxEligibleReferralsCount")

    private val nullableCtaDetailAdapter: JsonAdapter<ReferralHomeData.CtaDetail?> =
        moshi.adapter(ReferralHomeData.CtaDetail::class.java, emptySet(), "ctaDetails")

    private val nullableLaptopEligibilityReferralsAdapter:
            JsonAdapter<ReferralHomeData.LaptopEligibilityReferrals?> =
        moshi.adapter(ReferralHomeData.LaptopEligibilityReferrals::class.java, emptySet(),
            "laptopEligibilityReferrals")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "totalRewardWinnersLastMonth")

    /**
     * 53 is the exact length of the result: 21 prefix characters, 31 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ReferralHomeData.ExtraBlockInfo").append(')')
    }

    /**
     * Keys may arrive in any order. An absent key leaves its property null, and a repeated key
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ReferralHomeData.ExtraBlockInfo {
        reader.beginObject()
        var subHeader: String? = null
        var header: String? = null
        var iconUrl: String? = null
        var maxEligibleReferralsCount: Int? = null
        var referred: Int? = null
        var ctaDetail: ReferralHomeData.CtaDetail? = null
        var label: String? = null
        var laptopEligibilityReferrals: ReferralHomeData.LaptopEligibilityReferrals? = null
        var laptopWinnersCount: Int? = null
        var totalRewardWinnersLastMonth: Long? = null
        var totalRewardWinnersThisMonth: Long? = null
        var totalVoucherRewardThisMonth: Long? = null
        var totalVoucherRewardLastMonth: Long? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> subHeader = nullableStringAdapter.fromJson(reader)
                1 -> header = nullableStringAdapter.fromJson(reader)
                2 -> iconUrl = nullableStringAdapter.fromJson(reader)
                3 -> maxEligibleReferralsCount = nullableIntAdapter.fromJson(reader)
                4 -> referred = nullableIntAdapter.fromJson(reader)
                5 -> ctaDetail = nullableCtaDetailAdapter.fromJson(reader)
                6 -> label = nullableStringAdapter.fromJson(reader)
                7 -> laptopEligibilityReferrals = nullableLaptopEligibilityReferralsAdapter.fromJson(reader)
                8 -> laptopWinnersCount = nullableIntAdapter.fromJson(reader)
                9 -> totalRewardWinnersLastMonth = nullableLongAdapter.fromJson(reader)
                10 -> totalRewardWinnersThisMonth = nullableLongAdapter.fromJson(reader)
                11 -> totalVoucherRewardThisMonth = nullableLongAdapter.fromJson(reader)
                12 -> totalVoucherRewardLastMonth = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace once hasNext is false, so the caller's reader continues at
        // the token after this object.
        reader.endObject()
        return ReferralHomeData.ExtraBlockInfo(subHeader, header, iconUrl,
            maxEligibleReferralsCount, referred, ctaDetail, label, laptopEligibilityReferrals,
            laptopWinnersCount, totalRewardWinnersLastMonth, totalRewardWinnersThisMonth,
            totalVoucherRewardThisMonth, totalVoucherRewardLastMonth)
    }

    /**
     * A null argument throws instead of producing JSON null, so callers that can pass null need
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ReferralHomeData.ExtraBlockInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written even when its value is null; whether that pair reaches the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("sub_header")
        nullableStringAdapter.toJson(writer, value_.subHeader)
        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.header)
        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("max_eligible_referrals_count")
        nullableIntAdapter.toJson(writer, value_.maxEligibleReferralsCount)
        writer.name("referred")
        nullableIntAdapter.toJson(writer, value_.referred)
        writer.name("cta_details")
        nullableCtaDetailAdapter.toJson(writer, value_.ctaDetails)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("laptop_eligibility_referrals")
        nullableLaptopEligibilityReferralsAdapter.toJson(writer, value_.laptopEligibilityReferrals)
        writer.name("laptop_winners_count")
        nullableIntAdapter.toJson(writer, value_.laptopWinnersCount)
        writer.name("total_reward_winners_last_month")
        nullableLongAdapter.toJson(writer, value_.totalRewardWinnersLastMonth)
        writer.name("total_reward_winners_this_month")
        nullableLongAdapter.toJson(writer, value_.totalRewardWinnersThisMonth)
        writer.name("total_voucher_reward_this_month")
        nullableLongAdapter.toJson(writer, value_.totalVoucherRewardThisMonth)
        writer.name("total_voucher_reward_last_month")
        nullableLongAdapter.toJson(writer, value_.totalVoucherRewardLastMonth)
        writer.endObject()
    }
}
