/*
 * Maps Subscription to and from a JSON object holding two optional prices, iconic_lowest_price and
 * lowest_price. One Double adapter serves both keys. Unknown keys are skipped, and missing ones
 * leave their property null.
 */
package com.quadator.store.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreListingPageResponse_Card_SubscriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreListingPageResponse.Card.Subscription>() {
    private val options: JsonReader.Options = JsonReader.Options.of("iconic_lowest_price",
        "lowest_price")

    /**
     * Shared by both price fields, since they have the same nullable Double type.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.java,
        emptySet(), "iconicLowestPrice")

    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("StoreListingPageResponse.Card.Subscription").append(')')
    }

    override fun fromJson(reader: JsonReader): StoreListingPageResponse.Card.Subscription {
        var iconicLowestPrice: Double? = null
        var lowestPrice: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for iconic_lowest_price and 1 for lowest_price, following the
            // order passed to Options.of.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> iconicLowestPrice = nullableDoubleAdapter.fromJson(reader)
                1 -> lowestPrice = nullableDoubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"lowest_price":4.99} produces iconicLowestPrice null and lowestPrice 4.99.
        return StoreListingPageResponse.Card.Subscription(
            iconicLowestPrice = iconicLowestPrice,
            lowestPrice = lowestPrice
        )
    }

    /**
     * Output always lists iconic_lowest_price before lowest_price, whatever key order the input
     * had.
     */
    override fun toJson(writer: JsonWriter, value: StoreListingPageResponse.Card.Subscription?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iconic_lowest_price")
        nullableDoubleAdapter.toJson(writer, value.iconicLowestPrice)
        writer.name("lowest_price")
        nullableDoubleAdapter.toJson(writer, value.lowestPrice)
        writer.endObject()
    }
}
