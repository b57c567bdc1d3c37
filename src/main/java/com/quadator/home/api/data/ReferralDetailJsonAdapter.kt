/*
 * Converts ReferralDetail to and from JSON with Moshi, using the keys referral_counts through
 * referral_code. The constructor asks the Moshi instance for one delegate adapter per property
 * type, and a single string adapter serves both user_type and referral_code. fromJson matches each
 * key by its position in options and hands the value to that delegate; toJson writes the same six
 * keys in the same order.
 */
package com.quadator.home.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReferralDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReferralDetail>() {
    /**
     * selectName returns the index of a key in this list, so the order here must match the
     * branches in fromJson; swapping two entries would send their values into each other's fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "referral_counts",
        "rewards",
        "laptop_eligibility_referrals",
        "card_details",
        "user_type",
        "referral_code",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "referralCounts",
        )

    /**
     * Types.newParameterizedType builds the List<Reward> type, so Moshi can return a list adapter
     * that decodes each element with the Reward adapter.
     */
    private val nullableListOfRewardAdapter: JsonAdapter<List<ReferralDetail.Reward>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ReferralDetail.Reward::class.java,
            ),
            emptySet(),
            "rewards",
        )

    private val nullableLaptopEligibilityReferralsAdapter:
            JsonAdapter<ReferralDetail.LaptopEligibilityReferrals?> =
        moshi.adapter(
            ReferralDetail.LaptopEligibilityReferrals::class.java,
            emptySet(),
            "laptopEligibilityReferrals",
        )

    private val nullableCardDetailsAdapter: JsonAdapter<ReferralDetail.CardDetails?> =
        moshi.adapter(
            ReferralDetail.CardDetails::class.java,
            emptySet(),
            "cardDetails",
        )

    /**
     * This adapter reads and writes both user_type and referral_code.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "userType",
        )

    /**
     * The capacity of 36 is exactly the output length: 21 characters for "GeneratedJsonAdapter(",
     * 14 for "ReferralDetail" and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(capacity = 36) {
            append("GeneratedJsonAdapter(").append("ReferralDetail").append(')')
        }

    override fun fromJson(reader: JsonReader): ReferralDetail {
        // Each local starts as null and changes only when its key is read, so a missing key yields
        // a null property and no key is required.
        var _referralCounts: Int? = null
        var _rewards: List<ReferralDetail.Reward>? = null
        var _laptopEligibilityReferrals: ReferralDetail.LaptopEligibilityReferrals? = null
        var _cardDetails: ReferralDetail.CardDetails? = null
        var _userType: String? = null
        var _referralCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"referral_counts": 3, "extra": 1}, selectName returns 0 and then -1, so the
            // result has referralCounts = 3, all other properties null, and "extra" is discarded.
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> _referralCounts = nullableIntAdapter.fromJson(reader)
                1 -> _rewards = nullableListOfRewardAdapter.fromJson(reader)
                2 -> _laptopEligibilityReferrals =
                    nullableLaptopEligibilityReferralsAdapter.fromJson(reader)
                3 -> _cardDetails = nullableCardDetailsAdapter.fromJson(reader)
                4 -> _userType = nullableStringAdapter.fromJson(reader)
                5 -> _referralCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName moves past the key, and skipValue consumes
                    // the whole value, including any nested object or array, so the loop resumes
                    // at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReferralDetail(
            referralCounts = _referralCounts,
            rewards = _rewards,
            laptopEligibilityReferrals = _laptopEligibilityReferrals,
            cardDetails = _cardDetails,
            userType = _userType,
            referralCode = _referralCode,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        detail: ReferralDetail?,
    ) {
        // Only a non-null object can be written here; a nullable ReferralDetail has to go through
        // nullSafe() first.
        if (detail == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // All six names are written for every object, whether or not their values are null, and
        // the key order matches options.
        writer.beginObject()
        writer.name("referral_counts")
        nullableIntAdapter.toJson(writer, detail.referralCounts)
        writer.name("rewards")
        nullableListOfRewardAdapter.toJson(writer, detail.rewards)
        writer.name("laptop_eligibility_referrals")
        nullableLaptopEligibilityReferralsAdapter.toJson(writer, detail.laptopEligibilityReferrals)
        writer.name("card_details")
        nullableCardDetailsAdapter.toJson(writer, detail.cardDetails)
        writer.name("user_type")
        nullableStringAdapter.toJson(writer, detail.userType)
        writer.name("referral_code")
        nullableStringAdapter.toJson(writer, detail.referralCode)
        writer.endObject()
    }
}
