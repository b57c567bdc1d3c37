/*
 * Reads and writes a single Datum entry with Moshi's streaming API, following the same pattern as
 * the response adapter. Child adapters come from the Moshi instance, a key loop fills nullable
 * locals, and the Datum is built once the object ends. toJson writes "type" and then "properties"
 * in that order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StorePurchaseUpcomingResponse_DatumJsonAdapter(moshi: Moshi) :
    JsonAdapter<StorePurchaseUpcomingResponse.Datum>() {
    /**
     * Index 0 is "type" and 1 is "properties", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "properties")

    public override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("StorePurchaseUpcomingResponse.Datum")
                    .append(')') }

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    private
            /**
             * Moshi supplies the adapter for the nested Property object, and this class only
             * decides which key its value belongs to.
             */
            val nullablePropertyAdapter: JsonAdapter<StorePurchaseUpcomingResponse.Datum.Property?> =
            moshi.adapter(StorePurchaseUpcomingResponse.Datum.Property::class.java, emptySet(),
            "properties")

    public override fun fromJson(reader: JsonReader): StorePurchaseUpcomingResponse.Datum {
        var type: String? = null
        var properties: StorePurchaseUpcomingResponse.Datum.Property? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> properties = nullablePropertyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the entire unknown value, including nested objects or
                    // arrays, so the reader stays positioned at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StorePurchaseUpcomingResponse.Datum(
                type = type,
                properties = properties
        )
    }

    public override
            fun toJson(writer: JsonWriter, value: StorePurchaseUpcomingResponse.Datum?) {
        // Only the Datum itself must be non-null; null type or properties values go to the child
        // adapters as they are.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("properties")
        nullablePropertyAdapter.toJson(writer, value.properties)
        writer.endObject()
    }
}
