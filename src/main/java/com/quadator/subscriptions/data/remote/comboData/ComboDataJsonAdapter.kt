/*
 * Converts ComboData to and from a JSON object with the keys bundle_add_ons, referral and
 * subscription. Each value is handed to a nested adapter obtained from the Moshi instance.
 * fromJson walks the object key by key, matching names against a fixed option table, and builds
 * the ComboData only after endObject, so every field has been read by then. toJson writes the
 * three keys back in one fixed order.
 */
package com.quadator.subscriptions.data.remote.comboData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.subscriptions.data.remote.subscriptions.Subscription

class ComboDataJsonAdapter (
    moshi: Moshi
) : JsonAdapter<ComboData>() {
    /**
     * Positions in this table are the numbers matched in fromJson's when branches, so reordering
     * or inserting a name must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bundle_add_ons",
            "referral",
            "subscription")

    private val nullableListOfBundleAddOnAdapter: JsonAdapter<List<ComboData.BundleAddOn>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ComboData.BundleAddOn::class.java), emptySet(), "bundleAddOns")

    private val nullableReferralAdapter: JsonAdapter<ComboData.Referral?> =
            moshi.adapter(ComboData.Referral::class.java, emptySet(), "referral")

    private val nullableSubscriptionAdapter: JsonAdapter<Subscription?> =
            moshi.adapter(Subscription::class.java, emptySet(), "subscription")

    /**
     * Capacity 31 is exactly 21 characters of the prefix, 9 for ComboData and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ComboData").append(')')
    }

    override fun fromJson(reader: JsonReader): ComboData {
        var bundleAddOns: List<com.quadator.subscriptions.data.remote.comboData.ComboData.BundleAddOn>? =
                null
        var referral: com.quadator.subscriptions.data.remote.comboData.ComboData.Referral? =
                null
        var subscription: com.quadator.subscriptions.data.remote.subscriptions.Subscription? =
                null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in the table gives -1, and a repeated key overwrites the earlier value, so
            // the last one wins. For {"referral":{},"x":1}, referral is read at index 1, x is
            // skipped, and bundleAddOns and subscription stay null.
            when (reader.selectName(options)) {
            0 -> bundleAddOns = nullableListOfBundleAddOnAdapter.fromJson(reader)
            1 -> referral = nullableReferralAdapter.fromJson(reader)
            2 -> subscription = nullableSubscriptionAdapter.fromJson(reader)
                -1 -> {
                    // The reader is still on the unmatched name, so the name has to be consumed
                    // before its value can be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ComboData(
                bundleAddOns = bundleAddOns,
                referral = referral,
                subscription = subscription)
    }

    override fun toJson(writer: JsonWriter, value_: ComboData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bundle_add_ons")
        nullableListOfBundleAddOnAdapter.toJson(writer, value_.bundleAddOns)
        writer.name("referral")
        nullableReferralAdapter.toJson(writer, value_.referral)
        writer.name("subscription")
        nullableSubscriptionAdapter.toJson(writer, value_.subscription)
        writer.endObject()
    }
}
