/*
 * Reads and writes ValueProp as a JSON object with two optional strings, icon and label, both
 * handled by one shared Moshi String adapter; unknown keys are skipped on reading.
 */
package com.quadator.notes.notepdp.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NoteDetailBlock_Data_ValuePropJsonAdapter(moshi: Moshi) : JsonAdapter<NoteDetailBlock.Data.ValueProp>() {
    /**
     * The index that selectName returns follows this order: 0 for icon, 1 for label and -1 for
     * anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "label")

    /**
     * Although it is looked up with the name icon, this one adapter also reads and writes label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "icon")

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("NoteDetailBlock.Data.ValueProp").append(')') }

    override fun fromJson(reader: JsonReader): NoteDetailBlock.Data.ValueProp {
        var icon: String? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> icon = nullableStringAdapter.fromJson(reader)
                // A repeated key keeps its last value, so {"label":"a","label":"b"} gives label
                // "b".
                1 -> label = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NoteDetailBlock.Data.ValueProp(
                icon = icon,
                label = label
        )
    }

    override fun toJson(writer: JsonWriter, value: NoteDetailBlock.Data.ValueProp?) {
        if (value == null) {
            // A null ValueProp is refused here; callers that need nulls wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.endObject()
    }
}
