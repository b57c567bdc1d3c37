/*
 * Converts LimitExceededCtaDetails to and from a JSON object with five optional members. fromJson
 * fills locals by matched index, skips unknown names, then calls the primary constructor with
 * whatever was found. toJson writes all five names in a fixed order. One string adapter serves the
 * four string members and one integer adapter serves quota_type.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LimitExceededCtaDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LimitExceededCtaDetails>() {
    /**
     * The position of each name here is the index selectName returns, so reordering the list would
     * route values into the wrong local in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("header", "body", "cta_text", "icon", "quota_type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "header")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "quotaType")

    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("LimitExceededCtaDetails").append(')') }

    /**
     * No presence mask is kept because the properties have no default values, so an absent member
     * simply stays null and nothing is reported missing.
     */
    public override fun fromJson(reader: JsonReader): LimitExceededCtaDetails {
        var header: String? = null
        var body: String? = null
        var ctaText: String? = null
        var icon: String? = null
        var quotaType: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated name overwrites the earlier value, since each branch only
                    // assigns.
                    header = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    body = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    ctaText = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    quotaType = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LimitExceededCtaDetails(
            header,
            body,
            ctaText,
            icon,
            quotaType,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LimitExceededCtaDetails?): Unit {
        // Null cannot be written directly, so nullSafe is needed for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Whether null members appear in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.header)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("cta_text")
        nullableStringAdapter.toJson(writer, value_.ctaText)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("quota_type")
        nullableIntAdapter.toJson(writer, value_.quotaType)
        writer.endObject()
    }
}
