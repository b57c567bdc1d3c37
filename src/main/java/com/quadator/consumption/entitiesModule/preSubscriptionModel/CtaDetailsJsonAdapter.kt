/*
 * Converts CtaDetails to and from a JSON object with the keys cta_link, cta_label, cta_type and
 * label. All four values are strings, so one nullable string delegate from the Moshi instance
 * handles every field on both the read path and the write path.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CtaDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CtaDetails>() {
    /**
     * Index order here must match the when branches in fromJson: cta_link is 0 and label is 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cta_link", "cta_label", "cta_type", "label")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ctaLink")

    /**
     * Capacity 32 is the exact length of GeneratedJsonAdapter(CtaDetails): 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CtaDetails").append(')')
    }

    /**
     * Missing keys leave their field null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CtaDetails {
        var ctaLink: String? = null
        var ctaLabel: String? = null
        var ctaType: String? = null
        var label: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ctaLink = nullableStringAdapter.fromJson(reader)
                1 -> ctaLabel = nullableStringAdapter.fromJson(reader)
                2 -> ctaType = nullableStringAdapter.fromJson(reader)
                3 -> label = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, the name and value are skipped together so the loop
                    // resumes at the next key and extra JSON fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CtaDetails(
            ctaLink = ctaLink,
            ctaLabel = ctaLabel,
            ctaType = ctaType,
            label = label,
        )
    }

    override fun toJson(writer: JsonWriter, value: CtaDetails?) {
        // Null input throws instead of writing JSON null, so a nullSafe wrapper is needed for that
        // case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cta_link")
        nullableStringAdapter.toJson(writer, value.ctaLink)
        writer.name("cta_label")
        nullableStringAdapter.toJson(writer, value.ctaLabel)
        writer.name("cta_type")
        nullableStringAdapter.toJson(writer, value.ctaType)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.endObject()
    }
}
