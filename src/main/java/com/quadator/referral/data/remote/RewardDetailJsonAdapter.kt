/*
 * Converts a JSON object with the keys label, sub_label, type and icon to a RewardDetail and back,
 * with one shared nullable-string adapter handling all four values. fromJson matches each key by
 * its position in the options table, leaves a missing key's field null and skips unknown keys;
 * toJson writes the four keys in a fixed order.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RewardDetailJsonAdapter(moshi: Moshi) : JsonAdapter<RewardDetail>() {
    override fun fromJson(reader: JsonReader): RewardDetail {
        reader.beginObject()
        var label: String? = null
        var subLabel: String? = null
        var type: String? = null
        var icon: String? = null

        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, so these branch
            // numbers must follow that order; -1 means the key is not listed.
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> subLabel = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> icon = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included, so extra fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that appears twice keeps the last value read.
        return RewardDetail(label, subLabel, type, icon)
    }

    override fun toJson(writer: JsonWriter, detail: RewardDetail?) {
        // Null is rejected instead of being written as JSON null; nullSafe() is the way to accept
        // it.
        if (detail == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, detail.label)

        writer.name("sub_label")
        nullableStringAdapter.toJson(writer, detail.subLabel)

        writer.name("type")
        nullableStringAdapter.toJson(writer, detail.type)

        writer.name("icon")
        // The property iconUrl goes out under the key icon, the same key fromJson reads into that
        // slot.
        nullableStringAdapter.toJson(writer, detail.iconUrl)

        writer.endObject()
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "label",
        "sub_label",
        "type",
        "icon"
    )
    /**
     * The last argument is the field name used in this adapter's error messages; the same adapter
     * serves all four fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "label"
    )

    override fun toString(): String {
        // 34 is the exact length of the result, 21 + 12 + 1 characters, so the builder never
        // grows.
        return StringBuilder(34)
            .append("GeneratedJsonAdapter(").append("RewardDetail").append(')')
            .toString()
    }
}
