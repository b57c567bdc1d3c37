/*
 * Converts PurchaseDetails to and from a JSON object with the keys "subscription" and
 * "redirection_details", using Moshi's streaming reader and writer. Each nested value is read and
 * written by an adapter Moshi supplies for its type, so this class only walks the outer object and
 * maps keys to constructor arguments.
 */
package com.quadator.payment.data.remote.purchaseDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
class PurchaseDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PurchaseDetails>() {

    /**
     * The order matters: selectName returns 0 for "subscription" and 1 for "redirection_details",
     * and the branches in fromJson rely on those indexes.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "subscription",
            "redirection_details"
        )

    private val nullableSubscriptionAdapter: JsonAdapter<PurchaseDetails.Subscription?> =
        moshi.adapter(PurchaseDetails.Subscription::class.java, emptySet(), "subscription")

    private val nullableRedirectionDetailsAdapter: JsonAdapter<PurchaseDetails.RedirectionDetails?> =
        moshi.adapter(
            PurchaseDetails.RedirectionDetails::class.java,
            emptySet(),
            "redirectionDetails"
        )

    /**
     * 37 is the exact length of "GeneratedJsonAdapter(PurchaseDetails)".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PurchaseDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): PurchaseDetails {
        reader.beginObject()
        // A key missing from the input leaves its field null, and if a key repeats, the last value
        // wins.
        var subscription: PurchaseDetails.Subscription? = null
        var redirectionDetails: PurchaseDetails.RedirectionDetails? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> subscription = nullableSubscriptionAdapter.fromJson(reader)
                1 -> redirectionDetails = nullableRedirectionDetailsAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume a name it fails to match, so both the name and
                    // its value must be skipped before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PurchaseDetails(subscription, redirectionDetails)
    }

    override fun toJson(writer: JsonWriter, value: PurchaseDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are written in this fixed order, and each value, null included, is passed to
        // its own adapter.
        writer.name("subscription")
        nullableSubscriptionAdapter.toJson(writer, value.subscription)
        writer.name("redirection_details")
        nullableRedirectionDetailsAdapter.toJson(writer, value.redirectionDetails)
        writer.endObject()
    }
}
