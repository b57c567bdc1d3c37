/*
 * Converts between JSON and a single Datum entry with Moshi, reading the "type" string and the
 * "properties" object through delegate adapters fetched once in the constructor. Reading accepts
 * keys in any order and leaves absent ones null, and writing emits type before properties.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StorePurchaseOngoingResponse_DatumJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StorePurchaseOngoingResponse.Datum>() {
    /**
     * The order here must match the when branches below: 0 is type and 1 is properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "properties")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "type")

    private val nullablePropertyAdapter: JsonAdapter<StorePurchaseOngoingResponse.Datum.Property?> =
            moshi.adapter(StorePurchaseOngoingResponse.Datum.Property::class.java, emptySet(),
                    "properties")

    override fun toString(): String = StringBuilder(56).apply {
        append("GeneratedJsonAdapter(").append("StorePurchaseOngoingResponse.Datum").append(')')
    }.toString()

    override fun fromJson(reader: JsonReader): StorePurchaseOngoingResponse.Datum {
        var type: String? = null
        var properties: StorePurchaseOngoingResponse.Datum.Property? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values, so {"type":"x","foo":1} yields a Datum
            // with type "x" and null properties.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = nullableStringAdapter.fromJson(reader)

                1 -> properties = nullablePropertyAdapter.fromJson(reader)

            }
        }
        reader.endObject()
        return StorePurchaseOngoingResponse.Datum(
                type = type,
                properties = properties
        )
    }

    override fun toJson(writer: JsonWriter, value: StorePurchaseOngoingResponse.Datum?) {
        // A null Datum cannot be written directly, and callers must wrap this adapter with
        // nullSafe() to allow that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null type or properties is still passed to its delegate, and the writer's null setting
        // decides whether the key appears.
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)

        writer.name("properties")
        nullablePropertyAdapter.toJson(writer, value.properties)

        writer.endObject()
    }
}
