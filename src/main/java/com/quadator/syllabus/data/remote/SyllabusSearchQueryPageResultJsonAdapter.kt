/*
 * Converts the top-level search page, SyllabusSearchQueryPageResult, between JSON and Kotlin: a
 * blocks array and a query string. Blocks are passed, as a parameterized List, to the adapter
 * Moshi supplies for SyllabusSearchQueryBlock, so a page nests blocks that in turn nest items.
 * Missing or unknown keys do not make the read fail: unknown ones are skipped and missing ones
 * leave their field null.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SyllabusSearchQueryPageResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SyllabusSearchQueryPageResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("blocks", "query")

    /**
     * Each list element goes to the block adapter, which reads its own items through the item
     * adapter.
     */
    private val nullableListOfSyllabusSearchQueryBlockAdapter:
        JsonAdapter<List<SyllabusSearchQueryBlock>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SyllabusSearchQueryBlock::class.java,
            ),
            emptySet(),
            "blocks",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "query",
        )

    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(").append("SyllabusSearchQueryPageResult").append(')')
        }

    override fun fromJson(reader: JsonReader): SyllabusSearchQueryPageResult {
        var blocks: List<SyllabusSearchQueryBlock>? = null
        var query: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null or absent blocks key gives a null list, not an empty one.
                0 -> blocks = nullableListOfSyllabusSearchQueryBlockAdapter.fromJson(reader)
                1 -> query = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SyllabusSearchQueryPageResult(
            blocks = blocks,
            query = query,
        )
    }

    /**
     * Writes blocks before query, in that fixed order.
     */
    override fun toJson(writer: JsonWriter, value_: SyllabusSearchQueryPageResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("blocks")
        nullableListOfSyllabusSearchQueryBlockAdapter.toJson(writer, value_.blocks)
        writer.name("query")
        nullableStringAdapter.toJson(writer, value_.query)
        writer.endObject()
    }
}
