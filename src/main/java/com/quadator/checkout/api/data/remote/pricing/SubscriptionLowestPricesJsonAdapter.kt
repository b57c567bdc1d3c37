/*
 * Reads and writes SubscriptionLowestPrices as a JSON object with the keys lowest_price and
 * duration_unit. Each value is handed to a nullable Double or String adapter obtained from the
 * given Moshi. Reading matches each name against a prebuilt options table and skips keys it does
 * not know. Writing sends each field through its adapter under its key.
 */
package com.quadator.checkout.api.data.remote.pricing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class SubscriptionLowestPricesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionLowestPrices>() {
    /**
     * The index of each name here (0, then 1) must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lowest_price", "duration_unit")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "lowestPrice")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "tenure")

    override fun toString(): String {
        return StringBuilder(46)
            .append("GeneratedJsonAdapter(")
            .append("SubscriptionLowestPrices")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): SubscriptionLowestPrices {
        var lowestPrice: Double? = null
        var tenure: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a name in options, or -1 for any other name.
            when (reader.selectName(options)) {
                0 -> lowestPrice = nullableDoubleAdapter.fromJson(reader)
                1 -> tenure = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the input leaves its field null.
        return SubscriptionLowestPrices(lowestPrice, tenure)
    }

    /**
     * Fields are written in a fixed order, lowest_price then duration_unit.
     */
    override fun toJson(writer: JsonWriter, value_: SubscriptionLowestPrices?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lowest_price")
        nullableDoubleAdapter.toJson(writer, value_.lowestPrice)
        writer.name("duration_unit")
        nullableStringAdapter.toJson(writer, value_.tenure)
        writer.endObject()
    }
}
