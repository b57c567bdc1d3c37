/*
 * Converts InAppProduct to and from a JSON object with the keys "price" and "product_id". fromJson
 * dispatches on the options index, decoding price through a boxed Int adapter and product_id
 * through a String adapter, and ignores any other key. toJson writes the two keys in that same
 * order.
 */
package com.quadator.consumption.entitiesModule.educatorSeeAllModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InAppProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InAppProduct>() {
    private val options: JsonReader.Options = JsonReader.Options.of("price",
            "product_id")

    /**
     * javaObjectType asks for the boxed Integer rather than the primitive int, matching the
     * nullable price property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "price")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "productId")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("InAppProduct").append(')')
    }

    override fun fromJson(reader: JsonReader): InAppProduct {
        reader.beginObject()
        var price: Int? = null
        var productId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Price must be a whole number that fits in an int; a value such as 4.5 makes
                // reading fail rather than being rounded.
                0 -> price = nullableIntAdapter.fromJson(reader)
                1 -> productId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // With neither key present, the result is InAppProduct(null, null).
        reader.endObject()
        return InAppProduct(
            price = price,
            productId = productId
        )
    }

    override fun toJson(writer: JsonWriter, value_: InAppProduct?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        nullableIntAdapter.toJson(writer, value_.price)
        writer.name("product_id")
        nullableStringAdapter.toJson(writer, value_.productId)
        writer.endObject()
    }
}
