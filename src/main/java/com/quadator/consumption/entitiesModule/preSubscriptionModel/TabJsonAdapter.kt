/*
 * Converts Tab to and from a JSON object with the keys label and url. Both are read and written
 * through one nullable string adapter from the supplied Moshi.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TabJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Tab>() {
    /**
     * Index 0 is label and index 1 is url, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "label")

    public override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Tab")
            .append(')') }

    public override fun fromJson(reader: JsonReader): Tab {
        var label: String? = null
        var url: String? = null
        reader.beginObject()
        // A missing key leaves its field null, a repeated key keeps its last value, and an unknown
        // key is skipped together with its value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Tab(
            label = label,
            url = url
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Tab?): Unit {
        // Null input is refused, so callers wanting null output need the nullSafe wrapper that the
        // message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are always written, and null values follow the writer's serializeNulls
        // setting.
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
