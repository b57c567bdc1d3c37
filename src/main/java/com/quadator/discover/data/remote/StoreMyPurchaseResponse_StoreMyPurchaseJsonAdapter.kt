/*
 * Converts a StoreMyPurchase model to and from JSON. The model holds two strings, "started_at" and
 * "expired_at", plus two nested objects, "product_details" and "subscription". Nested values go to
 * adapters that Moshi resolves for ProductMetaInfo and Subscription, so parsing one purchase
 * descends into those adapters and their lists before returning. The lookups run once in the
 * constructor, so an unresolvable type surfaces when this adapter is created rather than on the
 * first parse.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * GeneratedJsonAdapter for {@link StoreMyPurchaseResponse.StoreMyPurchase}
 * ```
 */
class StoreMyPurchaseResponse_StoreMyPurchaseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoreMyPurchaseResponse.StoreMyPurchase>() {
    /**
     * Index 2, "product_details", fills the productMetaInfo property, so the JSON name and the
     * Kotlin name differ here.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("started_at", "expired_at", "product_details", "subscription")

    /**
     * Shared by "started_at" and "expired_at". Both stay raw strings, and no date parsing happens
     * in this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "startedAt",
        )

    private val nullableProductMetaInfoAdapter: JsonAdapter<StoreMyPurchaseResponse.ProductMetaInfo?> =
        moshi.adapter(
            StoreMyPurchaseResponse.ProductMetaInfo::class.java,
            emptySet(),
            "productMetaInfo",
        )

    private val nullableSubscriptionAdapter: JsonAdapter<StoreMyPurchaseResponse.Subscription?> =
        moshi.adapter(
            StoreMyPurchaseResponse.Subscription::class.java,
            emptySet(),
            "subscription",
        )

    /**
     * The capacity 61 equals 21 for "GeneratedJsonAdapter(", plus 39 for the type name, plus 1 for
     * ")".
     */
    override fun toString(): String =
        buildString(61) {
            append("GeneratedJsonAdapter(").append("StoreMyPurchaseResponse.StoreMyPurchase").append(")")
        }

    override fun fromJson(reader: JsonReader): StoreMyPurchaseResponse.StoreMyPurchase {
        reader.beginObject()
        var startedAt: String? = null
        var expiredAt: String? = null
        var productMetaInfo: StoreMyPurchaseResponse.ProductMetaInfo? = null
        var subscription: StoreMyPurchaseResponse.Subscription? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> startedAt = nullableStringAdapter.fromJson(reader)
                1 -> expiredAt = nullableStringAdapter.fromJson(reader)
                // The delegate reads the whole nested object, including its arrays, so the loop
                // resumes on this object's next name.
                2 -> productMetaInfo = nullableProductMetaInfoAdapter.fromJson(reader)
                3 -> subscription = nullableSubscriptionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Any of the four fields whose key was missing reaches the model as null.
        reader.endObject()
        return StoreMyPurchaseResponse.StoreMyPurchase(
            startedAt = startedAt,
            expiredAt = expiredAt,
            productMetaInfo = productMetaInfo,
            subscription = subscription,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: StoreMyPurchaseResponse.StoreMyPurchase?,
    ) {
        // A null purchase is refused here rather than written as JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("started_at")
        nullableStringAdapter.toJson(writer, value_.startedAt)
        writer.name("expired_at")
        nullableStringAdapter.toJson(writer, value_.expiredAt)
        // productMetaInfo is written under "product_details", so a round trip keeps the key that
        // fromJson reads.
        writer.name("product_details")
        nullableProductMetaInfoAdapter.toJson(writer, value_.productMetaInfo)
        writer.name("subscription")
        nullableSubscriptionAdapter.toJson(writer, value_.subscription)
        writer.endObject()
    }
}
