/*
 * Converts one available-reward JSON object to and from ReferralHomeData.AvailableReward, mapping
 * the wire keys label, sub_label, type and icon onto its four optional string properties. Reading
 * matches each key against a fixed option table. Writing emits the same four keys in the same
 * order, so whatever fromJson reads, toJson writes back under the same names.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReferralHomeData_AvailableRewardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReferralHomeData.AvailableReward>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "label",
        "sub_label",
        "type",
        "icon",
    )

    /**
     * One String? adapter is fetched from Moshi once, at construction, and serves all four keys;
     * the "label" argument only names the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("ReferralHomeData.AvailableReward")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ReferralHomeData.AvailableReward {
        reader.beginObject()
        var label: String? = null
        var subLabel: String? = null
        var type: String? = null
        var iconUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Branch numbers 0 to 3 follow the order of names in options. A key repeated in
                // the input overwrites its earlier value, and a key that never appears leaves
                // null.
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> subLabel = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> iconUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReferralHomeData.AvailableReward(
            label = label,
            subLabel = subLabel,
            type = type,
            iconUrl = iconUrl,
        )
    }

    /**
     * Null properties are written as JSON null, which JsonWriter drops together with their names
     * unless serializeNulls is on.
     */
    override fun toJson(writer: JsonWriter, value_: ReferralHomeData.AvailableReward?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("sub_label")
        nullableStringAdapter.toJson(writer, value_.subLabel)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.endObject()
    }
}
