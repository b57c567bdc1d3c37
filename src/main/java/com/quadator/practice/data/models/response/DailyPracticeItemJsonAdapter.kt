/*
 * Parses and writes DailyPracticeItem JSON objects with the keys type and value. The type string
 * goes through a nullable String adapter. The value is handed to whatever adapter Moshi supplies
 * for DailyPracticeValue, so the nested object is parsed there rather than here.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DailyPracticeItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DailyPracticeItem>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "value")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")
    /**
     * Nested value objects are read and written by this adapter, which is looked up from Moshi
     * once, when this adapter is constructed.
     */
    private val nullableDailyPracticeValueAdapter:
        JsonAdapter<DailyPracticeValue?> =
        moshi.adapter(DailyPracticeValue::class.java, emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(DailyPracticeItem)"

    override fun fromJson(reader: JsonReader): DailyPracticeItem {
        var type: String? = null
        var value: DailyPracticeValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableDailyPracticeValueAdapter.fromJson(reader)
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Any key other than type or value is skipped together with its entire value, even
                // a nested one.
                reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DailyPracticeItem(
            type = type,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: DailyPracticeItem?) {
        // Writing a null item throws; only the fields inside the item may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("value")
        nullableDailyPracticeValueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
