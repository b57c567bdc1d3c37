/*
 * Converts DisplayData to and from JSON objects with the keys display_duration, unit_price and
 * percent_less. Each value is handed to a nullable adapter that Moshi supplies at construction.
 * fromJson matches key names by their index in options, so the order in options must match the
 * branches of the when.
 */
package com.quadator.consumption.entitiesModule.subscriptionListingData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DisplayDataJsonAdapter(moshi: Moshi) : JsonAdapter<DisplayData>() {
    /**
     * selectName returns indexes 0, 1 and 2 for these keys, and the when in fromJson branches on
     * those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display_duration",
        "unit_price",
        "percent_less")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "displayDuration")

    /**
     * UnitPrice values go to whatever adapter the given Moshi instance provides for that type.
     */
    private val nullableUnitPriceAdapter: JsonAdapter<UnitPrice?> = moshi.adapter<UnitPrice?>(UnitPrice::class.java,
        emptySet(), "unitPrice")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("DisplayData").append(')')
    }

    override fun fromJson(reader: JsonReader): DisplayData {
        var displayDuration: String? = null
        var unitPrice: UnitPrice? = null
        var percentLess: String? = null
        reader.beginObject()
        // A key that is absent from the JSON leaves its variable null. For example, {"unit_price":
        // null} yields a DisplayData with all three fields null. If a key appears twice, the later
        // value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayDuration = nullableStringAdapter.fromJson(reader)
                1 -> unitPrice = nullableUnitPriceAdapter.fromJson(reader)
                2 -> percentLess = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for a key that is not in options. The name and its
                    // whole value, nested objects included, are skipped, so unknown fields are
                    // ignored.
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

    override fun toJson(writer: JsonWriter, value: DisplayData?) {
        // A null DisplayData is rejected here. All three keys are still written on every call,
        // even when a field is null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_duration")
        nullableStringAdapter.toJson(writer, value.displayDuration)
        writer.name("unit_price")
        nullableUnitPriceAdapter.toJson(writer, value.unitPrice)
        writer.name("percent_less")
        nullableStringAdapter.toJson(writer, value.percentLess)
        writer.endObject()
    }
}
