/*
 * Reads and writes LowestPrice as a JSON object with the keys currency, plus_lowest_price and
 * iconic_lowest_price. fromJson collects each matched key into a local and builds the object at
 * the end, leaving absent keys null. toJson always emits all three keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.subscriptionListingData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LowestPriceJsonAdapter(moshi: Moshi) : JsonAdapter<LowestPrice>() {

    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "currency",
            "plus_lowest_price",
            "iconic_lowest_price"
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "currency")
    /**
     * Shared by both price fields; the "plusLowestPrice" name does not restrict it to that field.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "plusLowestPrice")

    /**
     * 33 is 21 characters for "GeneratedJsonAdapter(", 11 for "LowestPrice" and 1 for ")".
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
            when (reader.selectName(options)) {
                0 -> currency = nullableStringAdapter.fromJson(reader)
                1 -> plusLowestPrice = nullableLongAdapter.fromJson(reader)
                2 -> iconicLowestPrice = nullableLongAdapter.fromJson(reader)
                -1 -> {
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

    override fun toJson(writer: JsonWriter, value: LowestPrice?) {
        // A null value is refused; wrap the adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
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
