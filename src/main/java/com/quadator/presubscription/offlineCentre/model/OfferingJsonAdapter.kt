/*
 * Reads and writes Offering as a JSON object with "description" and "icon" string fields, each of
 * which may be null or absent. fromJson matches key names against a prebuilt options table, and
 * toJson writes both names in a fixed order. Both directions use one shared nullable String
 * adapter.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OfferingJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Offering>() {
    /**
     * The index order here matches the when branches in fromJson: 0 is description and 1 is icon.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description",
            "icon")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "description")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Offering").append(')')
    }

    override fun fromJson(reader: JsonReader): Offering {
        var description: String? = null
        var icon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> description = nullableStringAdapter.fromJson(reader)
                1 -> icon = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped as a name and value pair, so extra fields never
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves its property null, and a repeated key keeps the last value read.
        return Offering(
                description = description,
                icon = icon
        )
    }

    override fun toJson(writer: JsonWriter, value_: Offering?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }
}
