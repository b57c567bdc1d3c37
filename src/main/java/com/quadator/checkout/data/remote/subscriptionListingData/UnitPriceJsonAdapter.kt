/*
 * Converts a JSON object with the keys "value" and "unit" to and from UnitPrice, reading both as
 * nullable through adapters taken from the supplied Moshi. fromJson matches each key by its
 * position in options, keeps the last value seen for a key and skips any other key. toJson always
 * writes both keys in a fixed order.
 */
package com.quadator.checkout.data.remote.subscriptionListingData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnitPriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnitPrice>() {

    /**
     * These indices drive the when in fromJson: "value" is 0 and "unit" is 1, so reordering this
     * list means changing those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "unit")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "unit")

    /**
     * The capacity 31 is the exact length of "GeneratedJsonAdapter(UnitPrice)", which is 21 + 9 +
     * 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("UnitPrice").append(')')
    }

    override fun fromJson(reader: JsonReader): UnitPrice {
        var value: Long? = null
        var unit: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A missing key leaves its local null, so {"unit":"kg"} yields UnitPrice(value = null,
            // unit = "kg").
            when (reader.selectName(options)) {
                0 -> value = nullableLongAdapter.fromJson(reader)
                1 -> unit = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnitPrice(
                value = value,
                unit = unit
        )
    }

    override fun toJson(writer: JsonWriter, price: UnitPrice?) {
        if (price == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableLongAdapter.toJson(writer, price.value)

        writer.name("unit")
        nullableStringAdapter.toJson(writer, price.unit)

        writer.endObject()
    }
}
