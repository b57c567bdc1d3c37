/*
 * Converts CtaDetail to and from a JSON object with Moshi's streaming reader and writer. Both
 * fields go through one nullable String adapter obtained from the given Moshi instance. Key lookup
 * uses a prebuilt options table.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CtaDetailJsonAdapter(moshi: Moshi) : JsonAdapter<CtaDetail>() {
    /**
     * The index order here must match the branches in fromJson: 0 is link and 1 is label.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("link", "label")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "link")
    override fun toString(): String {
        val stringBuilder = StringBuilder(31)
        stringBuilder.append("GeneratedJsonAdapter(").append("CtaDetail").append(')')
        return stringBuilder.toString()
    }

    override fun fromJson(reader: JsonReader): CtaDetail {
        var link: String? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> link = nullableStringAdapter.fromJson(reader)
                1 -> label = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CtaDetail(
            link = link, label = label
        )
    }

    override fun toJson(writer: JsonWriter, value: CtaDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link")
        nullableStringAdapter.toJson(writer, value.link)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.endObject()
    }
}
