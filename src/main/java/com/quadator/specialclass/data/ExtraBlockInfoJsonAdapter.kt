/*
 * Converts ExtraBlockInfo to and from a JSON object of ten string-valued keys, and one string
 * adapter serves every field. fromJson walks the object once, matching each key against the
 * options table by index and skipping any key it does not know. A repeated key keeps its last
 * value, and a missing key leaves null. toJson first rejects a null instance, then writes all ten
 * keys in the order the table lists them.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtraBlockInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraBlockInfo>() {
    /**
     * Each entry's position is its branch number in fromJson. Inserting or reordering a key here
     * without renumbering the branches would store values in the wrong properties; url, for
     * example, must stay at 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "block_header",
            "description",
            "header",
            "id",
            "label",
            "sub_header",
            "page_url",
            "social_proofing_header",
            "icon_url",
            "url")

    /**
     * One adapter serves all ten fields. The property name passed here is only the one Moshi
     * reports if it cannot find a String adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "blockHeader")

    /**
     * Capacity 36 equals the label's length: 21 characters of prefix, 14 of class name and one
     * parenthesis.
     */
    override fun toString(): String =
            buildString(capacity = 36) {
                append("GeneratedJsonAdapter(").append("ExtraBlockInfo").append(')')
            }

    override fun fromJson(reader: JsonReader): ExtraBlockInfo {
        reader.beginObject()
        var blockHeader: String? = null
        var description: String? = null
        var header: String? = null
        var id: String? = null
        var label: String? = null
        var subHeader: String? = null
        var pageUrl: String? = null
        var socialProofingHeader: String? = null
        var iconUrl: String? = null
        var url: String? = null
        // Each pass consumes one name and its value, so the loop ends once hasNext reaches the
        // closing brace.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> blockHeader = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> header = nullableStringAdapter.fromJson(reader)
                3 -> id = nullableStringAdapter.fromJson(reader)
                4 -> label = nullableStringAdapter.fromJson(reader)
                5 -> subHeader = nullableStringAdapter.fromJson(reader)
                6 -> pageUrl = nullableStringAdapter.fromJson(reader)
                7 -> socialProofingHeader = nullableStringAdapter.fromJson(reader)
                8 -> iconUrl = nullableStringAdapter.fromJson(reader)
                9 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace and fails if the next token is anything else, which
        // the loop above rules out.
        reader.endObject()
        return ExtraBlockInfo(
                blockHeader = blockHeader,
                description = description,
                header = header,
                id = id,
                label = label,
                subHeader = subHeader,
                pageUrl = pageUrl,
                socialProofingHeader = socialProofingHeader,
                iconUrl = iconUrl,
                url = url,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExtraBlockInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("block_header")
        nullableStringAdapter.toJson(writer, value_.blockHeader)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.header)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("sub_header")
        nullableStringAdapter.toJson(writer, value_.subHeader)
        writer.name("page_url")
        nullableStringAdapter.toJson(writer, value_.pageUrl)
        writer.name("social_proofing_header")
        nullableStringAdapter.toJson(writer, value_.socialProofingHeader)
        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
