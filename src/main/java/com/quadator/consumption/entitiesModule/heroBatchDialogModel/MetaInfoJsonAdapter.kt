/*
 * Reads and writes MetaInfo as a JSON object through Moshi's streaming API, using one string
 * adapter for all three members. Key names are matched against a fixed option list, and the
 * returned index selects which local variable receives the value, so the option order and the when
 * branches must change together.
 */
package com.quadator.consumption.entitiesModule.heroBatchDialogModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetaInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MetaInfo>() {
    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("MetaInfo").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("header", "social_proofing",
            "type")

    /**
     * One nullable string adapter serves all three keys because they share the same type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "header")

    /**
     * Any of the three keys may be missing and stays null; unknown keys are skipped, and a key
     * that appears twice keeps its last value, so {"type":"a","type":"b"} gives type "b".
     */
    public override fun fromJson(reader: JsonReader): MetaInfo {
        var header: String? = null
        var social_proofing: String? = null
        var type: String? = null
        // This throws if the next token is not the start of an object.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> header = nullableStringAdapter.fromJson(reader)
                1 -> social_proofing = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        reader.endObject()
        return MetaInfo(
                header = header,
                social_proofing = social_proofing,
                type = type
        )
    }

    public override fun toJson(writer: JsonWriter, value: MetaInfo?) {
        if (value == null) {
            // Null is refused; callers that need null output wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."
                    )
        }
        // Output always has all three keys in the order header, social_proofing, type, whatever
        // order the input used.
        writer.beginObject()
        writer.name("header")
        nullableStringAdapter.toJson(writer, value.header)
        writer.name("social_proofing")
        nullableStringAdapter.toJson(writer, value.social_proofing)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
