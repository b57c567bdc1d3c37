/*
 * Reads and writes SearchHomeFeedData as a JSON object through Moshi. fromJson walks the object's
 * names once, matches each to an index in the options table, and hands the value to a per-type
 * nullable adapter; names not in the table are skipped. toJson writes all four keys in a fixed
 * order. The delegate adapters are fetched from Moshi once, when the adapter is built.
 */
package com.quadator.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchHomeFeedDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchHomeFeedData>() {
    /**
     * The index order here must match the cases in fromJson: 0 is count, 1 is next, 2 is previous
     * and 3 is results.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous", "results")

    /**
     * javaObjectType asks for the boxed Integer, so a JSON null maps to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "count")
    /**
     * One String adapter serves both next and previous.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "next")
    /**
     * The List<Result> type is built at runtime because List::class alone carries no element type.
     */
    private val nullableListOfResultAdapter: JsonAdapter<List<Result>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, com.quadator.search.data.Result::class.java), emptySet(), "results")

    override fun toString(): String = "GeneratedJsonAdapter(${"SearchHomeFeedData"})"

    override fun fromJson(reader: JsonReader): com.quadator.search.data.SearchHomeFeedData {
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<Result>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a key absent from the JSON leaves
            // its field null.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> next = nullableStringAdapter.fromJson(reader)
                2 -> previous = nullableStringAdapter.fromJson(reader)
                3 -> results = nullableListOfResultAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return com.quadator.search.data.SearchHomeFeedData(
            count = count,
            next = next,
            previous = previous,
            results = results
        )
    }

    /**
     * A null root value throws here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: com.quadator.search.data.SearchHomeFeedData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value_.previous)
        writer.name("results")
        nullableListOfResultAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}
