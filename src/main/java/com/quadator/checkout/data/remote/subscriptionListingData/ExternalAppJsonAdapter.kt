/*
 * Converts an ExternalApp to and from a JSON object with Moshi. It reads the display_name and icon
 * keys by their index in the options table and passes both keys back to the writer in that order.
 */
package com.quadator.checkout.data.remote.subscriptionListingData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExternalAppJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExternalApp>() {
    /**
     * Index 0 is display_name and index 1 is icon, and the when branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display_name", "icon")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "displayName")

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("ExternalApp").append(')')
        }
    }

    /**
     * Neither field is required, so an empty object {} yields an ExternalApp with both fields
     * null. Unknown keys hit the -1 branch and are skipped.
     */
    override fun fromJson(reader: JsonReader): ExternalApp {
        var displayName: String? = null
        var icon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayName = nullableStringAdapter.fromJson(reader)
                1 -> icon = nullableStringAdapter.fromJson(reader)
                -1 -> {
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

    override fun toJson(writer: JsonWriter, value_: ExternalApp?) {
        // A null value is rejected rather than written as JSON null, so callers that need JSON
        // null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }
}
