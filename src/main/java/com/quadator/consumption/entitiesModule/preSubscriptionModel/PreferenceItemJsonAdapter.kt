/*
 * Reads and writes PreferenceItem as a JSON object with the keys uid and title, using one nullable
 * string adapter from the given Moshi for both values. fromJson keeps both fields in locals while
 * it walks the object and builds the item at the end, and toJson emits the two keys in a fixed
 * order.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ADAPTER CLASS FOR [PreferenceItem]
 */

class PreferenceItemJsonAdapter(moshi: Moshi) : JsonAdapter<PreferenceItem>() {

    /**
     * selectName returns a position in this list: 0 for uid, 1 for title, and -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    override fun fromJson(reader: JsonReader): PreferenceItem {
        var uid: String? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed name first and then value, so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys leave null, and a repeated key keeps its last value.
        return PreferenceItem(uid, title)
    }

    override fun toJson(writer: JsonWriter, value_: PreferenceItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * The capacity of 36 is the exact length of the result: 21 characters of prefix, 14 for the
     * name and 1 for the closing paren.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PreferenceItem").append(')')
    }
}
