/*
 * Maps a display-data object to and from a JSON object with "display_duration", "unit_price" and
 * "percent_less". The two string fields share one nullable string adapter. The nested "unit_price"
 * object is handed to a unit-price adapter obtained from Moshi, so its inner layout is handled
 * there. Reading gathers the three values into locals and constructs the object after endObject;
 * writing emits the keys in the same order as the options list.
 */
package com.quadator.subscriptions.data.remote.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Subscription_DisplayDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Subscription.DisplayData>() {
    /**
     * Indices 0, 1 and 2 correspond to the when branches in fromJson, so reordering this list
     * without reordering those branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("display_duration", "unit_price", "percent_less")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "displayDuration")

    /**
     * Parsing of the nested "unit_price" object is delegated to this adapter, which fromJson and
     * toJson both call at the moment that key is reached.
     */
    private val nullableUnitPriceAdapter: JsonAdapter<Subscription.UnitPrice?> =
        moshi.adapter(Subscription.UnitPrice::class.java, emptySet(), "unitPrice")

    override fun toString(): String {
        // 46 is the exact length: 21 + 24 for "Subscription.DisplayData" + 1.
        return StringBuilder(46).append("GeneratedJsonAdapter(").append("Subscription.DisplayData").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): Subscription.DisplayData {
        var displayDuration: String? = null
        var unitPrice: Subscription.UnitPrice? = null
        var percentLess: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayDuration = nullableStringAdapter.fromJson(reader)
                1 -> unitPrice = nullableUnitPriceAdapter.fromJson(reader)
                // "percent_less" reuses the display-duration string adapter, because both are
                // plain nullable strings.
                2 -> percentLess = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // An unmatched name is left unconsumed by selectName, so both it and its value
                    // are skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any of the three keys missing from the JSON leaves its field null.
        return Subscription.DisplayData(displayDuration, unitPrice, percentLess)
    }

    override fun toJson(writer: JsonWriter, data: Subscription.DisplayData?) {
        // Writing a null DisplayData throws here; nullSafe() is the way to allow null output.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_duration")
        nullableStringAdapter.toJson(writer, data.displayDuration)
        writer.name("unit_price")
        nullableUnitPriceAdapter.toJson(writer, data.unitPrice)
        writer.name("percent_less")
        nullableStringAdapter.toJson(writer, data.percentLess)
        writer.endObject()
    }
}
