/*
 * Converts between JSON and DiscoveryBlockItem.Unknown with Moshi, reading and writing only the
 * "data" key. The value goes through whatever JSONObject adapter the given Moshi instance
 * supplies. Other keys are skipped.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.json.JSONObject

class DiscoveryBlockItem_UnknownJsonAdapter(moshi: Moshi) : JsonAdapter<DiscoveryBlockItem.Unknown>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Looked up once per adapter instance; the "data" name is passed so that errors from this
     * adapter can name the field.
     */
    private val nullableJSONObjectAdapter: JsonAdapter<JSONObject?> =
        moshi.adapter(JSONObject::class.java, emptySet(), "data")

    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(")
            append("DiscoveryBlockItem.Unknown")
            append(')')
        }

    override fun fromJson(reader: JsonReader): DiscoveryBlockItem.Unknown {
        var data: JSONObject? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableJSONObjectAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "data" never appeared, data stays null.
        return DiscoveryBlockItem.Unknown(data = data)
    }

    /**
     * "data" is written even when it is null, with the JSONObject adapter deciding the output.
     */
    override fun toJson(writer: JsonWriter, value_: DiscoveryBlockItem.Unknown?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableJSONObjectAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
