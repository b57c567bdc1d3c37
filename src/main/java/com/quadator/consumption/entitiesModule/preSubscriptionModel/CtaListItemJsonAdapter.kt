/*
 * Converts CtaListItem to and from a JSON object with the keys value, label and meta. The two
 * strings share one nullable string delegate. Meta is passed to whatever adapter the same Moshi
 * instance supplies for Meta, so nested Meta JSON is handled there on both paths.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CtaListItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CtaListItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "label", "meta")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "value")

    private val nullableMetaAdapter: JsonAdapter<Meta?> =
        moshi.adapter(Meta::class.java, emptySet(), "meta")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CtaListItem").append(')')
    }

    /**
     * Fields start null and stay null for absent keys, and keys are matched by their index in
     * options: value is 0, label is 1 and meta is 2.
     */
    override fun fromJson(reader: JsonReader): CtaListItem {
        var value: String? = null
        var label: String? = null
        var meta: Meta? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = nullableStringAdapter.fromJson(reader)
                1 -> label = nullableStringAdapter.fromJson(reader)
                2 -> meta = nullableMetaAdapter.fromJson(reader)
                -1 -> {
                    // Any other key is dropped, name and value together, so extra JSON fields do
                    // not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CtaListItem(
            value = value,
            label = label,
            meta = meta,
        )
    }

    override fun toJson(writer: JsonWriter, value: CtaListItem?) {
        // Null input throws instead of writing JSON null, so a nullSafe wrapper is needed for that
        // case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("meta")
        nullableMetaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }
}
