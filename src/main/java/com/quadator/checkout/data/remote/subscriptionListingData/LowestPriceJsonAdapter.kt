/*
 * Converts LowestPrice to and from a JSON object keyed currency, plus_lowest_price and
 * iconic_lowest_price. The options table gives each key an index that fromJson switches on. The
 * delegate adapters come from the supplied Moshi, and one long adapter serves both price fields.
 */
package com.quadator.checkout.data.remote.subscriptionListingData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LowestPriceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LowestPrice>() {
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "plus_lowest_price",
            "iconic_lowest_price")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currency")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "plusLowestPrice")

    /**
     * Capacity 33 is the exact length: a 21-character prefix, the 11-character class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("LowestPrice").append(')')
        }

    override fun fromJson(reader: JsonReader): LowestPrice {
        reader.beginObject()
        var currency: String? = null
        var plusLowestPrice: Long? = null
        var iconicLowestPrice: Long? = null
        while (reader.hasNext()) {
            // Keys absent from the input leave their field null, and a key seen twice keeps its
            // last value.
            when (reader.selectName(options)) {
                0 -> currency = nullableStringAdapter.fromJson(reader)
                1 -> plusLowestPrice = nullableLongAdapter.fromJson(reader)
                2 -> iconicLowestPrice = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LowestPrice(
            currency = currency,
            plusLowestPrice = plusLowestPrice,
            iconicLowestPrice = iconicLowestPrice
        )
    }

    /**
     * Every key is written even when its field is null; whether a null name survives depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: LowestPrice?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("plus_lowest_price")
        nullableLongAdapter.toJson(writer, value.plusLowestPrice)
        writer.name("iconic_lowest_price")
        nullableLongAdapter.toJson(writer, value.iconicLowestPrice)
        writer.endObject()
    }
}
