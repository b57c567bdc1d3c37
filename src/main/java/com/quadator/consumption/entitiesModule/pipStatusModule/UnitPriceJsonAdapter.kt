/*
 * Converts UnitPrice to and from a JSON object with the keys "unit" and "value", using Moshi's
 * streaming reader and writer. Reading fills two local nullables from whichever keys appear, skips
 * any other key, and builds UnitPrice once the object closes. Writing emits both keys in a fixed
 * order.
 */
package com.quadator.consumption.entitiesModule.pipStatusModule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnitPriceJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UnitPrice>() {

    /**
     * Position matters: selectName returns 0 for "unit" and 1 for "value", and the branches in
     * fromJson rely on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unit",
            "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "unit")

    /**
     * The boxed Integer type lets a JSON null become a Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(UnitPrice)"

    override fun fromJson(reader: JsonReader): UnitPrice {
        var unit: String? = null
        var value: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> unit = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its field null, and a repeated key keeps its last
        // value.
        return UnitPrice(
                unit = unit,
                value = value
        )
    }

    override fun toJson(writer: JsonWriter, value: UnitPrice?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value.unit)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
