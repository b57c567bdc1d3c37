/*
 * Converts DisplayData to and from JSON with Moshi. fromJson walks the object's keys, matches each
 * against the options table and sends the value to a cached field adapter. toJson passes the three
 * keys to the writer in a fixed order. The field adapters are built once in the constructor and
 * reused on every call.
 */
package com.quadator.checkout.data.remote.subscriptionListingData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DisplayDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DisplayData>() {
    /**
     * The position of each name is the index that selectName returns: display_duration is 0,
     * unit_price 1 and percent_less 2. Reordering these names without changing the when branches
     * in fromJson would fill the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("display_duration", "unit_price", "percent_less")

    /**
     * One string adapter serves both display_duration and percent_less.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "displayDuration")

    private val nullableUnitPriceAdapter: JsonAdapter<UnitPrice?> =
        moshi.adapter(UnitPrice::class.java, emptySet(), "unitPrice")

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("DisplayData").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DisplayData {
        var displayDuration: String? = null
        var unitPrice: UnitPrice? = null
        var percentLess: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options return -1 and are skipped, so unknown fields are ignored. A
            // repeated known key overwrites the earlier value, and a missing key leaves its field
            // null.
            when (reader.selectName(options)) {
                0 -> displayDuration = nullableStringAdapter.fromJson(reader)
                1 -> unitPrice = nullableUnitPriceAdapter.fromJson(reader)
                2 -> percentLess = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DisplayData(
            displayDuration = displayDuration,
            unitPrice = unitPrice,
            percentLess = percentLess
        )
    }

    override fun toJson(writer: JsonWriter, value_: DisplayData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_duration")
        nullableStringAdapter.toJson(writer, value_.displayDuration)
        writer.name("unit_price")
        nullableUnitPriceAdapter.toJson(writer, value_.unitPrice)
        writer.name("percent_less")
        nullableStringAdapter.toJson(writer, value_.percentLess)
        writer.endObject()
    }
}
