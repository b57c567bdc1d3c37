/*
 * Reads and writes PriceData as a JSON object with keys "price" and "currency", both required and
 * non-null. fromJson skips unknown keys and throws if either value is null or either key never
 * appears. toJson writes both keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.welcomeModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PriceDataJsonAdapter(moshi: Moshi) : JsonAdapter<PriceData>() {
    private val options = Options.of("price", "currency")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "price")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currency")

    override fun toString() = buildString(31) {
        append("GeneratedJsonAdapter(").append("PriceData").append(')')
    }

    override fun fromJson(reader: JsonReader): PriceData {
        var price: Int? = null
        var currency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    price = intAdapter.fromJson(reader)
                    // A key present with a null value fails at once with unexpectedNull, which is
                    // told apart from a key that is absent.
                    if (price == null) {
                        throw Util.unexpectedNull(
                                "price", "price", reader
                        )
                    }
                }
                1 -> {
                    currency = stringAdapter.fromJson(reader)
                    if (currency == null) {
                        throw Util.unexpectedNull(
                                "currency", "currency", reader
                        )
                    }
                }
                -1 -> {
                    // Unknown keys are skipped with their values; if a key repeats, the later
                    // value wins.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached after the whole object is read, so {"price": 5} throws missingProperty for
        // currency only here; no defaults apply.
        return PriceData(
                price = price ?: throw Util.missingProperty("price", "price", reader),
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PriceData?) {
        // Null input throws instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        intAdapter.toJson(writer, value_.price)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }
}
