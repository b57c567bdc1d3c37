/*
 * Converts ExtraBlockInfo to and from a JSON object with keys title and see_all_link, using one
 * shared nullable-string adapter. ExtraBlockInfo declares no defaults, so fromJson needs no mask
 * or reflection and always calls the constructor.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtraBlockInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExtraBlockInfo>() {
    /**
     * Index 0 is title and index 1 is see_all_link, and the when block in fromJson depends on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
        "see_all_link")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * The capacity of 36 is 21 for the prefix, 14 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ExtraBlockInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): ExtraBlockInfo {
        var title: String? = null
        var seeAllLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) { 
            // Unknown keys are skipped name and value together. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> { 
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> seeAllLink = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A key that is missing leaves its local at null, which the nullable parameters accept.
        return ExtraBlockInfo(
            title = title,
            seeAllLink = seeAllLink
        )
    }

    /**
     * Throws on a null value instead of writing JSON null, as the message in the exception states.
     */
    override fun toJson(writer: JsonWriter, value_: ExtraBlockInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("see_all_link")
        nullableStringAdapter.toJson(writer, value_.seeAllLink)
        writer.endObject()
    }
}
