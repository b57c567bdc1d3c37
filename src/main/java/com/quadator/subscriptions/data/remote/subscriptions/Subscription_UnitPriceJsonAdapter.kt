/*
 * Converts a unit-price object to and from a JSON object with a string "unit" and a whole-number
 * "value", both nullable. A string adapter and a boxed Long adapter come from Moshi, and both
 * fromJson and toJson use them. Reading skips unknown keys and constructs the price after
 * endObject; writing emits "unit" and then "value".
 */
package com.quadator.subscriptions.data.remote.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Subscription_UnitPriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Subscription.UnitPrice>() {
    /**
     * Position 0 is "unit" and position 1 is "value", as the when in fromJson expects.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unit", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "unit")

    /**
     * Long::class.javaObjectType requests the boxed Long, so the field type can be null. The value
     * must be integral: a JSON number such as 9.5 does not fit a Long.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "value")

    override fun toString(): String {
        // 44 = 21 + 22 for "Subscription.UnitPrice" + 1.
        return StringBuilder(44).append("GeneratedJsonAdapter(").append("Subscription.UnitPrice").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): Subscription.UnitPrice {
        var unit: String? = null
        var value: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> unit = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // After selectName returns -1 the name is still unread, so it is skipped along
                    // with its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Subscription.UnitPrice(unit, value)
    }

    override fun toJson(writer: JsonWriter, price: Subscription.UnitPrice?) {
        // Null input throws; wrapping in nullSafe() lets a null price be written as JSON null.
        if (price == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unit")
        nullableStringAdapter.toJson(writer, price.unit)
        writer.name("value")
        nullableLongAdapter.toJson(writer, price.value)
        writer.endObject()
    }
}
