/*
 * Reads and writes CtaText as a JSON object with keys rank and text, both nullable. fromJson
 * collects values into locals as keys arrive in any order and constructs the object at the end,
 * while toJson writes both keys even when they are null.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CtaTextJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CtaText>() {

    /**
     * Position matters here: selectName returns 0 for rank and 1 for text.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rank", "text")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "rank")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "text")

    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(")
            append("CtaText")
            append(')')
        }

    override fun fromJson(reader: JsonReader): CtaText {
        var rank: Int? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, so the last rank read wins.
                    rank = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unrecognised keys are discarded along with their values, whatever their
                    // type.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are left null, so {"rank":2} gives CtaText(2, null).
        return CtaText(rank, text)
    }

    override fun toJson(writer: JsonWriter, value: CtaText?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
