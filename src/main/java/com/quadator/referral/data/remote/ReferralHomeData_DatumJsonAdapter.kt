/*
 * Maps the referral home datum JSON object, a flat set of 21 optional keys, to
 * ReferralHomeData.Datum and back. Construction fetches one Moshi adapter per distinct value type,
 * including list adapters for referrals, reasons, rewards and social proofing, and reuses each one
 * for every key of that type. fromJson walks the object key by key, stores each value in a local
 * nullable variable chosen by the index that selectName returns, and builds the Datum once the
 * object ends. toJson writes all 21 keys in the order of the option table. Nested objects and list
 * elements are handled by whatever adapters the Moshi instance supplies for their types.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReferralHomeData_DatumJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReferralHomeData.Datum>() {

    /**
     * Each name's position must equal its branch number in fromJson; inserting a key in the middle
     * shifts every later index and sends values to the wrong fields unless the branches are
     * renumbered too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sub_heading",                  // 0  -> subHeading
        "heading",                      // 1  -> heading
        "icon_url",                     // 2  -> iconUrl
        "referrals",                    // 3  -> referrals
        "referral_code",                // 4  -> referralCode
        "user_type",                    // 5  -> userType
        "can_ask_for_referral_exit_feedback", // 6 -> showExitIntent
        "type",                         // 7  -> type
        "unit",                         // 8  -> unit
        "value",                        // 9  -> value
        "reasons",                      // 10 -> noRewardReason
        "available_rewards",            // 11 -> availableRewards
        "header",                       // 12 -> header
        "sub_header",                   // 13 -> subHeader
        "cta_details",                  // 14 -> ctaDetails
        "social_proofing_data",         // 15 -> socialProofingData
        "user",                         // 16 -> user
        "user_data",                    // 17 -> userData
        "referral_count",               // 18 -> referralCount
        "rewards_won",                  // 19 -> rewardsWon
        "current_user_data",            // 20 -> currentUserData
    )

    /**
     * Shared by the nine string-valued keys; the field name given here only labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subHeading")

    /**
     * Types.newParameterizedType builds the List<UserReferralData> type, so Moshi returns a list
     * adapter that decodes each element with its adapter for UserReferralData.
     */
    private val nullableListOfUserReferralDataAdapter: JsonAdapter<List<UserReferralData>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, UserReferralData::class.java),
            emptySet(),
            "referrals",
        )

    /**
     * Boolean's boxed class is used so that a JSON null can decode to null; the same instance also
     * reads current_user_data.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showExitIntent")

    /**
     * Serves both value and referral_count. Reading goes through nextInt, so a number above
     * 2147483647, such as 3000000000, is rejected here even though the same number would decode
     * under rewards_won.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "value")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "noRewardReason",
        )

    private val nullableListOfAvailableRewardAdapter: JsonAdapter<List<ReferralHomeData.AvailableReward>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ReferralHomeData.AvailableReward::class.java),
            emptySet(),
            "availableRewards",
        )

    private val nullableCtaDetailAdapter: JsonAdapter<ReferralHomeData.CtaDetail?> =
        moshi.adapter(ReferralHomeData.CtaDetail::class.java, emptySet(), "ctaDetails")

    private val nullableListOfSocialProofingAdapter: JsonAdapter<List<ReferralHomeData.SocialProofing>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ReferralHomeData.SocialProofing::class.java),
            emptySet(),
            "socialProofingData",
        )

    /**
     * One User adapter decodes both the user and the user_data keys, so both properties are read
     * with the same adapter.
     */
    private val nullableUserAdapter: JsonAdapter<User?> =
        moshi.adapter(User::class.java, emptySet(), "user")

    /**
     * Only rewards_won is read with the wider Long range.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "rewardsWon")

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("ReferralHomeData.Datum")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ReferralHomeData.Datum {
        reader.beginObject()
        var subHeading: String? = null
        var heading: String? = null
        var iconUrl: String? = null
        var referrals: List<UserReferralData>? = null
        var referralCode: String? = null
        var userType: String? = null
        var showExitIntent: Boolean? = null
        var type: String? = null
        var unit: String? = null
        var value: Int? = null
        var noRewardReason: List<String>? = null
        var availableRewards: List<ReferralHomeData.AvailableReward>? = null
        var header: String? = null
        var subHeader: String? = null
        var ctaDetails: ReferralHomeData.CtaDetail? = null
        var socialProofingData: List<ReferralHomeData.SocialProofing>? = null
        var user: User? = null
        var userData: User? = null
        var referralCount: Int? = null
        var rewardsWon: Long? = null
        var currentUserData: Boolean? = null
        // The loop ends at the object's closing brace. Any key not seen keeps its null default,
        // and a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> subHeading = nullableStringAdapter.fromJson(reader)
                1 -> heading = nullableStringAdapter.fromJson(reader)
                2 -> iconUrl = nullableStringAdapter.fromJson(reader)
                3 -> referrals = nullableListOfUserReferralDataAdapter.fromJson(reader)
                4 -> referralCode = nullableStringAdapter.fromJson(reader)
                5 -> userType = nullableStringAdapter.fromJson(reader)
                6 -> showExitIntent = nullableBooleanAdapter.fromJson(reader)
                7 -> type = nullableStringAdapter.fromJson(reader)
                8 -> unit = nullableStringAdapter.fromJson(reader)
                // nextInt also refuses non-integral numbers, so "value": 2.5 throws instead of
                // truncating to 2.
                9 -> value = nullableIntAdapter.fromJson(reader)
                10 -> noRewardReason = nullableListOfStringAdapter.fromJson(reader)
                11 -> availableRewards = nullableListOfAvailableRewardAdapter.fromJson(reader)
                12 -> header = nullableStringAdapter.fromJson(reader)
                13 -> subHeader = nullableStringAdapter.fromJson(reader)
                14 -> ctaDetails = nullableCtaDetailAdapter.fromJson(reader)
                15 -> socialProofingData = nullableListOfSocialProofingAdapter.fromJson(reader)
                16 -> user = nullableUserAdapter.fromJson(reader)
                17 -> userData = nullableUserAdapter.fromJson(reader)
                18 -> referralCount = nullableIntAdapter.fromJson(reader)
                19 -> rewardsWon = nullableLongAdapter.fromJson(reader)
                20 -> currentUserData = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The Datum is built only after endObject succeeds, so a malformed object throws instead
        // of returning a partly filled result.
        return ReferralHomeData.Datum(
            subHeading = subHeading,
            heading = heading,
            iconUrl = iconUrl,
            referrals = referrals,
            referralCode = referralCode,
            userType = userType,
            showExitIntent = showExitIntent,
            type = type,
            unit = unit,
            value = value,
            noRewardReason = noRewardReason,
            availableRewards = availableRewards,
            header = header,
            subHeader = subHeader,
            ctaDetails = ctaDetails,
            socialProofingData = socialProofingData,
            user = user,
            userData = userData,
            referralCount = referralCount,
            rewardsWon = rewardsWon,
            currentUserData = currentUserData,
        )
    }

    /**
     * Every key is written even when its property is null; JsonWriter keeps such null pairs, names
     * included, only when serializeNulls is enabled and drops them otherwise.
     */
    override fun toJson(writer: JsonWriter, datum: ReferralHomeData.Datum?) {
        // A null Datum is rejected here; callers that pass nullable values wrap this adapter with
        // nullSafe.
        if (datum == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("sub_heading")
        nullableStringAdapter.toJson(writer, datum.subHeading)
        writer.name("heading")
        nullableStringAdapter.toJson(writer, datum.heading)
        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, datum.iconUrl)
        writer.name("referrals")
        nullableListOfUserReferralDataAdapter.toJson(writer, datum.referrals)
        writer.name("referral_code")
        nullableStringAdapter.toJson(writer, datum.referralCode)
        writer.name("user_type")
        nullableStringAdapter.toJson(writer, datum.userType)
        // The wire key differs from the property name, so it must match the option table for a
        // written Datum to read back into showExitIntent.
        writer.name("can_ask_for_referral_exit_feedback")
        nullableBooleanAdapter.toJson(writer, datum.showExitIntent)
        writer.name("type")
        nullableStringAdapter.toJson(writer, datum.type)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, datum.unit)
        writer.name("value")
        nullableIntAdapter.toJson(writer, datum.value)
        writer.name("reasons")
        nullableListOfStringAdapter.toJson(writer, datum.noRewardReason)
        writer.name("available_rewards")
        nullableListOfAvailableRewardAdapter.toJson(writer, datum.availableRewards)
        writer.name("header")
        nullableStringAdapter.toJson(writer, datum.header)
        writer.name("sub_header")
        nullableStringAdapter.toJson(writer, datum.subHeader)
        writer.name("cta_details")
        nullableCtaDetailAdapter.toJson(writer, datum.ctaDetails)
        writer.name("social_proofing_data")
        nullableListOfSocialProofingAdapter.toJson(writer, datum.socialProofingData)
        writer.name("user")
        nullableUserAdapter.toJson(writer, datum.user)
        writer.name("user_data")
        nullableUserAdapter.toJson(writer, datum.userData)
        writer.name("referral_count")
        nullableIntAdapter.toJson(writer, datum.referralCount)
        writer.name("rewards_won")
        nullableLongAdapter.toJson(writer, datum.rewardsWon)
        writer.name("current_user_data")
        nullableBooleanAdapter.toJson(writer, datum.currentUserData)
        writer.endObject()
    }
}
