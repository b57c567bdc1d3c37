/*
 * Converts DailyLimitSheetData to and from a JSON object with four string keys, each of which may
 * be null or absent. One shared string adapter reads and writes every field. fromJson matches keys
 * by index into locals and builds the object after endObject, while toJson writes all four keys in
 * a fixed order.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DailyLimitSheetDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DailyLimitSheetData>() {

    /**
     * Indices 0 to 3 follow this order and must stay in step with the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "body", "ctaText", "icon")
    /**
     * One adapter serves all four fields because they all have the nullable String type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "header")

    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(")
            append("DailyLimitSheetData")
            append(')')
        }

    override fun fromJson(reader: JsonReader): DailyLimitSheetData {
        var header: String? = null
        var body: String? = null
        var ctaText: String? = null
        var icon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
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
                -1 -> {
                    // Skipping means unknown fields cannot break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An input of {"header":"Hi"} sets header and leaves the other three null.
        return DailyLimitSheetData(header, body, ctaText, icon)
    }

    override fun toJson(writer: JsonWriter, value: DailyLimitSheetData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        nullableStringAdapter.toJson(writer, value.header)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value.body)
        writer.name("ctaText")
        nullableStringAdapter.toJson(writer, value.ctaText)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.endObject()
    }
}
