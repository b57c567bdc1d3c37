/*
 * Maps a JSON object with the keys "1" and "-1" to PairItem and back, using one shared string
 * adapter for both values. Keys that don't match are skipped while reading, and a null PairItem is
 * rejected when writing.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PairItemJsonAdapter(moshi: Moshi) : JsonAdapter<PairItem>() {
    /**
     * selectName returns 0 for "1" and 1 for "-1", so the JSON key "-1" lands in branch 1, not in
     * the -1 branch that means no match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("1", "-1")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "first")

    /**
     * 30 = 21 for the prefix + 8 for PairItem + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("PairItem").append(')') }

    override fun fromJson(reader: JsonReader): PairItem {
        var first: String? = null
        var second: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> first = nullableStringAdapter.fromJson(reader)
                1 -> second = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PairItem(first, second)
    }

    override fun toJson(writer: JsonWriter, value: PairItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("1")
        nullableStringAdapter.toJson(writer, value.first)
        writer.name("-1")
        nullableStringAdapter.toJson(writer, value.second)
        writer.endObject()
    }
}
