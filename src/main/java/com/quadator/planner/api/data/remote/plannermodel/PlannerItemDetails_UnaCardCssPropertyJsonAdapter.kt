/*
 * Reads and writes the two colour keys of PlannerItemDetails.UnaCardCssProperty, mapping
 * background_color and text_color to camelCase properties. Both keys go through one nullable
 * String adapter, so a missing or null key becomes a null property.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlannerItemDetails_UnaCardCssPropertyJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlannerItemDetails.UnaCardCssProperty>() {
    /**
     * Index 0 is background_color and index 1 is text_color, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "background_color",
        "text_color",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "backgroundColor"
    )

    /**
     * 59 is the exact result length: 21 for the prefix, 37 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append(
            "PlannerItemDetails.UnaCardCssProperty"
        ).append(')')
    }

    override fun fromJson(reader: JsonReader): PlannerItemDetails.UnaCardCssProperty {
        var backgroundColor: String? = null
        var textColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> backgroundColor = nullableStringAdapter.fromJson(reader)
                1 -> textColor = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlannerItemDetails.UnaCardCssProperty(
            backgroundColor = backgroundColor,
            textColor = textColor
        )
    }

    /**
     * A null value throws NullPointerException; wrap this adapter with nullSafe() where null must
     * be written.
     */
    override fun toJson(writer: JsonWriter, value: PlannerItemDetails.UnaCardCssProperty?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("background_color")
        nullableStringAdapter.toJson(writer, value.backgroundColor)
        writer.name("text_color")
        nullableStringAdapter.toJson(writer, value.textColor)
        writer.endObject()
    }
}
