/*
 * Moshi adapter for MetaInfo. fromJson keeps only the "clash_details" value, decoded with a
 * ClashDetails adapter obtained from the Moshi instance, and skips every other key. toJson writes
 * that single key back.
 */
package com.quadator.checkout.data.remote.cashStatusModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetaInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MetaInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("clash_details")

    private val nullableClashDetailsAdapter: JsonAdapter<ClashDetails?> = moshi.adapter(ClashDetails::class.java, 
            emptySet(), "clash_details")

    /**
     * Capacity 30 is exactly the length of "GeneratedJsonAdapter(MetaInfo)": 21 + 8 + 1.
     */
    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("MetaInfo").append(')') }

    override fun fromJson(reader: JsonReader): MetaInfo {
        reader.beginObject()
        // Stays null when the key is absent; if the key repeats, the last value wins.
        var clashDetails: ClashDetails? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> clashDetails = nullableClashDetailsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MetaInfo(clash_details = clashDetails)
    }

    override fun toJson(writer: JsonWriter, value_: MetaInfo?): Unit {
        // A null MetaInfo throws here; use nullSafe() to write JSON null.
        if (value_ === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clash_details")
        nullableClashDetailsAdapter.toJson(writer, value_.clash_details)
        writer.endObject()
    }
}
