/*
 * Converts between JSON and ReferralData, passing the referral and subscription values to adapters
 * that Moshi resolves for their types. Neither ReferralData property has a default, so fromJson
 * needs no mask or reflected constructor. A missing key leaves its local variable null, and a
 * repeated key keeps the last value read. toJson always writes both keys in the order referral,
 * subscription.
 */
package com.quadator.subscriptions.data.remote.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReferralDataJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("referral", "subscription")

    private val nullableReferralAdapter: JsonAdapter<ReferralData.Referral?> = moshi.adapter<ReferralData.Referral?>(ReferralData.Referral::class.java, emptySet<Annotation>(), "referral")

    private val nullableSubscriptionAdapter: JsonAdapter<Subscription?> = moshi.adapter<Subscription?>(Subscription::class.java, emptySet<Annotation>(), "subscription")

    override fun fromJson(reader: JsonReader): ReferralData {
        var referral: ReferralData.Referral? = null
        var subscription: Subscription? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> referral = nullableReferralAdapter.fromJson(reader)
                1 -> subscription = nullableSubscriptionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, which is why skipName has to run
                    // before skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReferralData(
            referral = referral,
            subscription = subscription
        )
    }

    override fun toJson(writer: JsonWriter, value: ReferralData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("referral")
        nullableReferralAdapter.toJson(writer, value.referral)
        writer.name("subscription")
        nullableSubscriptionAdapter.toJson(writer, value.subscription)
        writer.endObject()
    }

    /**
     * The capacity is 21 characters for the prefix, 12 for the class name and 1 for the
     * parenthesis, which makes 34.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("ReferralData").append(')')
        }
}
