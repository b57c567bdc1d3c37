/*
 * Reads and writes PrimaryDetails as a JSON object with the keys referral, goal and subscription,
 * handing each value to the adapter that Moshi supplies for Referral, Goal or SubscriptionData.
 * fromJson leaves a missing key's property null and skips unknown keys. toJson writes all three
 * names in a fixed order.
 */
package com.quadator.consumption.entitiesModule.comboDataModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.consumption.entitiesModule.referralData.SubscriptionData

class PrimaryDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrimaryDetails>() {
    /**
     * The positions 0, 1 and 2 are the values that selectName returns, and the when branches in
     * fromJson switch on them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("referral", "goal",
        "subscription")

    /**
     * The adapters are resolved once when this adapter is built, and every fromJson and toJson
     * call reuses them.
     */
    private val nullableReferralAdapter: JsonAdapter<Referral?> =
        moshi.adapter(Referral::class.java, emptySet(), "referral")

    private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java,
        emptySet(), "goal")

    private val nullableSubscriptionDataAdapter: JsonAdapter<SubscriptionData?> =
        moshi.adapter(SubscriptionData::class.java, emptySet(), "subscription")

    override fun toString(): String {
        // The capacity of 36 is the exact length: 21 characters for "GeneratedJsonAdapter(", 14
        // for "PrimaryDetails" and 1 for the closing parenthesis.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("PrimaryDetails").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PrimaryDetails {
        // All three start as null, so an object with none of the keys, such as {}, yields a
        // PrimaryDetails whose properties are all null.
        var referral: Referral? = null
        var goal: Goal? = null
        var subscription: SubscriptionData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> referral = this.nullableReferralAdapter.fromJson(reader)
                1 -> goal = this.nullableGoalAdapter.fromJson(reader)
                2 -> subscription = this.nullableSubscriptionDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PrimaryDetails(
            referral,
            goal,
            subscription
        )
    }

    override fun toJson(writer: JsonWriter, value: PrimaryDetails?) {
        // A null PrimaryDetails throws instead of being written as JSON null, so nullable call
        // sites need the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("referral")
            this.nullableReferralAdapter.toJson(writer, value.referral)
            writer.name("goal")
            this.nullableGoalAdapter.toJson(writer, value.goal)
            writer.name("subscription")
            this.nullableSubscriptionDataAdapter.toJson(writer, value.subscription)
            writer.endObject()
        }
    }
}
