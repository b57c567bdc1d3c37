/*
 * Reads and writes the JSON object behind a PrimaryDetails by handing its referral, goal and
 * subscription parts to the adapters Moshi supplies for those types. The three nested adapters are
 * built once in the constructor and shared by both directions. fromJson walks the object key by
 * key, and toJson writes the three keys in a fixed order.
 */
package com.quadator.checkout.data.remote.comboDataModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.checkout.data.remote.referralData.SubscriptionData

class PrimaryDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PrimaryDetails>() {
    /**
     * Positions 0, 1 and 2 here are the branch numbers in fromJson, so reordering this list means
     * reordering those branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "referral", "goal",
            "subscription",
        )
    private val nullableReferralAdapter: JsonAdapter<Referral?> =
        moshi.adapter(
            Referral::class.java, emptySet(), "referral",
        )
    private val nullableGoalAdapter: JsonAdapter<Goal?> =
        moshi.adapter(
            Goal::class.java, emptySet(),
            "goal",
        )
    private val nullableSubscriptionDataAdapter: JsonAdapter<SubscriptionData?> =
        moshi.adapter(
            SubscriptionData::class.java, emptySet(), "subscription",
        )

    /**
     * The capacity 36 is the exact length of the text: 21 for the prefix, 14 for the type name and
     * 1 for the closing bracket.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PrimaryDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): PrimaryDetails {
        reader.beginObject()
        var referral: Referral? = null
        var goal: Goal? = null
        var subscription: SubscriptionData? = null
        // A key that is absent leaves its field null, and a key that appears twice keeps its later
        // value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> referral = nullableReferralAdapter.fromJson(reader)
                1 -> goal = nullableGoalAdapter.fromJson(reader)
                2 -> subscription = nullableSubscriptionDataAdapter.fromJson(reader)
                -1 -> {
                    // selectName gives -1 for any other name, and both the name and its whole
                    // value, even a nested object, must be consumed so that the next hasNext lands
                    // on the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PrimaryDetails(
            referral = referral,
            goal = goal,
            subscription = subscription,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        details: PrimaryDetails?,
    ) {
        // A null PrimaryDetails has no object to write, so callers who need to write null must
        // wrap this adapter with nullSafe.
        if (details == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("referral")
        nullableReferralAdapter.toJson(writer, details.referral)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, details.goal)
        writer.name("subscription")
        nullableSubscriptionDataAdapter.toJson(writer, details.subscription)
        writer.endObject()
    }
}
