/*
 * Converts one filter option, a JSON object with string value and label keys, into
 * RecordedBatchScheduleResponse.FilterData and back. Reading collects both strings in any key
 * order, skips unknown keys and leaves missing ones null; writing emits value then label.
 */
package com.quadator.consumption.entitiesModule.batchScheduleModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class RecordedBatchScheduleResponse_FilterDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecordedBatchScheduleResponse.FilterData>() {
    /**
     * The position of each name is the number selectName returns, so 0 maps to value and 1 maps to
     * label in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "label")
    /**
     * A single string adapter serves both fields, because both hold nullable strings and need
     * identical handling.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "value"
    )

    override fun toString(): String {
        return StringBuilder(62).apply {
            append("GeneratedJsonAdapter(")
            append("RecordedBatchScheduleResponse.FilterData")
            append(')')
        }
            .toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): RecordedBatchScheduleResponse.FilterData {
        var value: String? = null
        var label: String? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, so a payload with extra keys still
            // parses instead of failing.
            when (reader.selectName(options)) {
                0 -> {
                    value = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecordedBatchScheduleResponse.FilterData(
            value = value,
            label = label
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: RecordedBatchScheduleResponse.FilterData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written even when null, keeping the output shape fixed no matter which
        // fields are set.
        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
