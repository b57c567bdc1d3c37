/*
 * Reads and writes ExternalApp as a JSON object with the keys display_name and icon. One nullable
 * String adapter from Moshi serves both fields. fromJson branches on the index that selectName
 * returns, and toJson writes both keys on every call.
 */
package com.quadator.consumption.entitiesModule.subscriptionListingData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExternalAppJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalApp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("display_name", "icon")

    /**
     * The same adapter instance is reused for icon, since both fields are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "displayName")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ExternalApp").append(')')
    }

    override fun fromJson(reader: JsonReader): ExternalApp {
        var displayName: String? = null
        var icon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is display_name and 1 is icon, in the order given in options. If a key
            // repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> displayName = nullableStringAdapter.fromJson(reader)
                1 -> icon = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys give -1 and are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExternalApp(
            displayName = displayName,
            icon = icon
        )
    }

    override fun toJson(writer: JsonWriter, value: ExternalApp?) {
        // A null input throws here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.endObject()
    }
}
