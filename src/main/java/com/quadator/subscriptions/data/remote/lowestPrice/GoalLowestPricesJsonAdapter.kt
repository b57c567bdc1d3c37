/*
 * Converts GoalLowestPrices to and from a JSON object with the keys duration_unit,
 * plus_lowest_price, lowest_price and iconic_lowest_price. fromJson matches each name to an index
 * in a fixed option list and skips any name it does not know. It decodes each value with a String
 * adapter or with one Double adapter shared by all three prices. toJson writes the four names in
 * that same order and rejects a null object outright.
 */
package com.quadator.subscriptions.data.remote.lowestPrice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoalLowestPricesJsonAdapter(moshi: Moshi) : JsonAdapter<GoalLowestPrices>() {
    /**
     * Positions 0 to 3 are the numbers the when in fromJson switches on, so reordering these names
     * means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options
            .of(
                "duration_unit",
                "plus_lowest_price",
                "lowest_price",
                "iconic_lowest_price"
            )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "durationUnit")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "plusLowestPrice")

    /**
     * 38 equals 21 characters of prefix, 16 of the class name and 1 closing parenthesis.
     */
    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").apply {
                append("GoalLowestPrices")
                append(')')
            }
        }

    override fun fromJson(reader: JsonReader): GoalLowestPrices {
        var _reader = reader
        _reader.beginObject()
        var durationUnit: String? = null
        var plusLowestPrice: Double? = null
        var lowestPrice: Double? = null
        var iconicLowestPrice: Double? = null
        // Each local starts null, so a price missing from the payload stays null, and a duplicated
        // key overwrites the earlier value.
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> {
                    durationUnit = nullableStringAdapter.fromJson(_reader)
                }

                1 -> {
                    plusLowestPrice = nullableDoubleAdapter.fromJson(_reader)
                }

                2 -> {
                    lowestPrice = nullableDoubleAdapter.fromJson(_reader)
                }

                3 -> {
                    iconicLowestPrice = nullableDoubleAdapter.fromJson(_reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object.
        _reader.endObject()
        return GoalLowestPrices(
            durationUnit = durationUnit,
            plusLowestPrice = plusLowestPrice,
            lowestPrice = lowestPrice,
            iconicLowestPrice = iconicLowestPrice
        )
    }

    /**
     * Null fields go through the nullable adapters, so only a null top-level object is refused
     * here.
     */
    override fun toJson(writer: JsonWriter, prices: GoalLowestPrices?) {
        if (prices == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration_unit")
        nullableStringAdapter.toJson(writer, prices.durationUnit)
        writer.name("plus_lowest_price")
        nullableDoubleAdapter.toJson(writer, prices.plusLowestPrice)
        writer.name("lowest_price")
        nullableDoubleAdapter.toJson(writer, prices.lowestPrice)
        writer.name("iconic_lowest_price")
        nullableDoubleAdapter.toJson(writer, prices.iconicLowestPrice)
        writer.endObject()
    }
}
