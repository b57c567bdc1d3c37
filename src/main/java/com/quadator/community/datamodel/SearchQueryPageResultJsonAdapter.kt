/*
 * Maps SearchQueryPageResult to and from a JSON object with a next string and a results array.
 * fromJson loops over the keys, sending next to a String delegate and results to a list adapter
 * whose element type is SearchQueryBlockItemData, so each array entry is decoded by the item
 * adapter. toJson writes both keys in that fixed order.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SearchQueryPageResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchQueryPageResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("next", "results")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "next")

    /**
     * Types.newParameterizedType builds the List<SearchQueryBlockItemData> type at runtime, since
     * a Kotlin class literal cannot carry the element type.
     */
    private val nullableListOfSearchQueryBlockItemDataAdapter:
            JsonAdapter<List<SearchQueryBlockItemData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SearchQueryBlockItemData::class.java), emptySet(), "results")

    /**
     * 43 = 21 prefix characters + 21 for the type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SearchQueryPageResult").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchQueryPageResult {

        var next: String? = null
        var results: List<SearchQueryBlockItemData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> next = nullableStringAdapter.fromJson(reader)
                // An empty array gives an empty list, while a missing results key leaves results
                // null, so callers must tell the two apart.
                1 -> results = nullableListOfSearchQueryBlockItemDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchQueryPageResult(
                next = next,
                results = results
        )
    }

    override fun toJson(writer: JsonWriter, result: SearchQueryPageResult?) {
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("next")
        nullableStringAdapter.toJson(writer, result.next)
        writer.name("results")
        nullableListOfSearchQueryBlockItemDataAdapter.toJson(writer, result.results)
        writer.endObject()
    }
}
