/*
 * Reads any JSON object into a new TtuResponse by consuming and discarding its contents, and
 * writes a TtuResponse back as an empty object. No nested adapters are requested from Moshi
 * because no properties are mapped.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TtuResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TtuResponse>() {
    /**
     * With no names, selectName returns -1 for every key, so fromJson skips each name and its
     * value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("TtuResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): TtuResponse {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The result is the same for every input: nothing read from the object affects it.
        return TtuResponse()
    }

    override fun toJson(writer: JsonWriter, value: TtuResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Always writes {}. The "talk_to_quadator" value is not written by this adapter.
        writer.beginObject()
        writer.endObject()
    }
}
