/*
 * Handles the version-two display-data object with the same JSON shape as the first:
 * "display_duration" and "percent_less" as nullable strings and "unit_price" as a nested object.
 * The two strings share one string adapter, and the nested price is passed to a unit-price adapter
 * looked up from Moshi. fromJson collects the fields into locals and constructs the object only
 * after the closing brace; toJson writes the fields back in the order of the options list.
 */
package com.quadator.subscriptions.data.remote.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Subscription_DisplayDataV2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<Subscription.DisplayDataV2>() {
    /**
     * Matching is by position: display_duration is 0, unit_price is 1 and percent_less is 2, as
     * the when branches in fromJson expect.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("display_duration", "unit_price", "percent_less")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "displayDuration")

    /**
     * The nested price object is handed to this adapter, so this class never reads the price
     * object's inner keys.
     */
    private val nullableUnitPriceAdapter: JsonAdapter<Subscription.UnitPrice?> =
        moshi.adapter(Subscription.UnitPrice::class.java, emptySet(), "unitPrice")

    override fun toString(): String {
        // 48 = 21 for the prefix + 26 for "Subscription.DisplayDataV2" + 1 for ")".
        return StringBuilder(48).append("GeneratedJsonAdapter(").append("Subscription.DisplayDataV2").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): Subscription.DisplayDataV2 {
        var displayDuration: String? = null
        var unitPrice: Subscription.UnitPrice? = null
        var percentLess: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayDuration = nullableStringAdapter.fromJson(reader)
                // A repeated "unit_price" key replaces the previously parsed price; the last one
                // wins.
                1 -> unitPrice = nullableUnitPriceAdapter.fromJson(reader)
                2 -> percentLess = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName consumes nothing when it returns -1, so the unknown name and its
                    // value are skipped explicitly to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Subscription.DisplayDataV2(displayDuration, unitPrice, percentLess)
    }

    override fun toJson(writer: JsonWriter, value: Subscription.DisplayDataV2?) {
        // A null value cannot be written by this adapter; wrapping it in nullSafe() handles null
        // before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
