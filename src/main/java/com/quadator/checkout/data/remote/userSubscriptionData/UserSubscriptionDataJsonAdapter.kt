/*
 * Reads and writes UserSubscriptionData as a JSON object with five keys, each mapped to a nullable
 * property. Three of the keys hold SubscriptionData and share one adapter, while referral and
 * bundle data each get their own. All three adapters come from the Moshi passed to the
 * constructor. fromJson fills locals in whatever order the keys arrive, ignores unknown keys and
 * builds the object only after the closing brace is consumed. toJson emits the keys in declaration
 * order.
 */
package com.quadator.checkout.data.remote.userSubscriptionData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.checkout.data.remote.comboDataModel.BundleAddOn
import com.quadator.checkout.data.remote.comboDataModel.Referral
import com.quadator.checkout.data.remote.referralData.SubscriptionData

class UserSubscriptionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserSubscriptionData>() {

    /**
     * Positions 0 to 4 must line up with the branches in fromJson; for example, index 2 is
     * "userReferralSubscriptionData".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userSubscriptionData", "referral", "userReferralSubscriptionData",
            "bundleActualData", "userPrimarySubscriptionDetails")

    /**
     * This single adapter serves userSubscriptionData, userReferralSubscriptionData and
     * userPrimarySubscriptionDetails.
     */
    private val nullableSubscriptionDataAdapter: JsonAdapter<SubscriptionData?> = moshi.adapter(SubscriptionData::class.java,
            emptySet(), "userSubscriptionData")

    private val nullableReferralAdapter: JsonAdapter<Referral?> = moshi.adapter(Referral::class.java,
            emptySet(), "referral")

    private val nullableBundleAddOnAdapter: JsonAdapter<BundleAddOn?> = moshi.adapter(BundleAddOn::class.java,
            emptySet(), "bundleActualData")

    /**
     * The capacity 42 is the length of "GeneratedJsonAdapter(UserSubscriptionData)", which is 21 +
     * 20 + 1 characters.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UserSubscriptionData").append(')')
    }

    override fun fromJson(reader: JsonReader): UserSubscriptionData {
        var userSubscriptionData: SubscriptionData? = null
        var referral: Referral? = null
        var userReferralSubscriptionData: SubscriptionData? = null
        var bundleActualData: BundleAddOn? = null
        var userPrimarySubscriptionDetails: SubscriptionData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one; a key with no match
            // returns -1, and both its name and its value are skipped.
            when (reader.selectName(options)) {
                0 -> userSubscriptionData = nullableSubscriptionDataAdapter.fromJson(reader)
                1 -> referral = nullableReferralAdapter.fromJson(reader)
                2 -> userReferralSubscriptionData = nullableSubscriptionDataAdapter.fromJson(reader)
                3 -> bundleActualData = nullableBundleAddOnAdapter.fromJson(reader)
                4 -> userPrimarySubscriptionDetails = nullableSubscriptionDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader is past this object before the caller reads
        // on.
        reader.endObject()
        return UserSubscriptionData(
                userSubscriptionData = userSubscriptionData,
                referral = referral,
                userReferralSubscriptionData = userReferralSubscriptionData,
                bundleActualData = bundleActualData,
                userPrimarySubscriptionDetails = userPrimarySubscriptionDetails
        )
    }

    override fun toJson(writer: JsonWriter, data: UserSubscriptionData?) {
        // A null object cannot be written here, so this throws instead of emitting a JSON null.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userSubscriptionData")
        nullableSubscriptionDataAdapter.toJson(writer, data.userSubscriptionData)

        writer.name("referral")
        nullableReferralAdapter.toJson(writer, data.referral)

        writer.name("userReferralSubscriptionData")
        nullableSubscriptionDataAdapter.toJson(writer, data.userReferralSubscriptionData)

        writer.name("bundleActualData")
        nullableBundleAddOnAdapter.toJson(writer, data.bundleActualData)

        writer.name("userPrimarySubscriptionDetails")
        nullableSubscriptionDataAdapter.toJson(writer, data.userPrimarySubscriptionDetails)

        writer.endObject()
    }
}
