/*
 * Reads and writes InAppProduct as a JSON object with the keys price and product_id. It uses the
 * same index-matching read loop and fixed write order as the other adapters in this package.
 * Unknown keys are skipped, missing keys leave the property null, and a repeated key keeps its
 * last value.
 */
package com.quadator.consumption.entitiesModule.bookClassModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InAppProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InAppProduct>() {
    /**
     * Index 0 is price and index 1 is product_id, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("price", "product_id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "price")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "productId")

    /**
     * Capacity 34 is 21 characters for "GeneratedJsonAdapter(", 12 for "InAppProduct" and 1 for
     * the closing parenthesis.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("InAppProduct").append(')') }

    public override fun fromJson(reader: JsonReader): InAppProduct {
        var price: Int? = null
        var productId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> price = nullableIntAdapter.fromJson(reader)
                1 -> productId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InAppProduct(
                price = price,
                productId = productId
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: InAppProduct?) {
        // Null input is rejected; wrap the adapter with nullSafe() where the product may be
        // absent.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        nullableIntAdapter.toJson(writer, value.price)
        writer.name("product_id")
        nullableStringAdapter.toJson(writer, value.productId)
        writer.endObject()
    }
}
