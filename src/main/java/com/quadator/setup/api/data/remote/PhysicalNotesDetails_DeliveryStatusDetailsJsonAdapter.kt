/*
 * Reads and writes the single-field DeliveryStatusDetails object nested under
 * delivery_status_details, using the same key-matching loop as the outer adapter: a title key is
 * read as a nullable string and any other key is skipped. No key is required, so an empty object
 * {} yields DeliveryStatusDetails(title = null).
 */
package com.quadator.setup.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PhysicalNotesDetails_DeliveryStatusDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PhysicalNotesDetails.DeliveryStatusDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * The capacity of 64 is the exact length: 21 for the prefix, 42 for the nested class name and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("PhysicalNotesDetails.DeliveryStatusDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): PhysicalNotesDetails.DeliveryStatusDetails {
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PhysicalNotesDetails.DeliveryStatusDetails(title = title)
    }

    override fun toJson(writer: JsonWriter, value_: PhysicalNotesDetails.DeliveryStatusDetails?) {
        // A null value throws instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
