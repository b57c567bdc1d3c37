/*
 * Converts OfflineGloRedirectionData to and from a JSON object with the single key
 * experimentValue, and hands that key's content to the Data adapter that the given Moshi instance
 * supplies.
 */
package com.quadator.consumption.entitiesModule.offlineGlo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [OfflineGloRedirectionData].
 */
public class OfflineGloRedirectionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfflineGloRedirectionData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("experimentValue")

    private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java,
        emptySet(), "experimentValue")

    override fun fromJson(reader: JsonReader): OfflineGloRedirectionData {
        var experimentValue: Data? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Only experimentValue maps to index 0; any other key returns -1 and is skipped along
            // with its value, and an absent key leaves experimentValue null.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> experimentValue = nullableDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return OfflineGloRedirectionData(experimentValue)
    }

    override fun toJson(writer: JsonWriter, data: OfflineGloRedirectionData?) {
        if (data == null) {
            // A null wrapper is rejected here rather than written as JSON null, so callers who
            // want that must wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("experimentValue")
        nullableDataAdapter.toJson(writer, data.experimentValue)
        writer.endObject()
    }

    /**
     * The capacity 47 is the exact length of GeneratedJsonAdapter(OfflineGloRedirectionData),
     * which is 20 + 1 + 25 + 1.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter")
        append('(')
        append("OfflineGloRedirectionData")
        append(')')
    }
}
