/*
 * Reads and writes EducatorListModel as a JSON object through Moshi. fromJson maps the four keys
 * by index into local variables and builds the model from them. Each variable stays null when its
 * key is missing or its value is null. toJson writes all four keys in a fixed order, including
 * null values. Nested Result items go through a list adapter obtained from the same Moshi
 * instance.
 */
package com.quadator.consumption.entitiesModule.educatorListModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EducatorListModelJsonAdapter(moshi: Moshi) : JsonAdapter<EducatorListModel>() {
    /**
     * The positions here are the indices matched in fromJson: count is 0, next is 1, previous is 2
     * and results is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous", "results")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "count")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "next")
    /**
     * Builds the List<Result> type so that Moshi supplies an adapter for the element type as well.
     */
    private val nullableListOfResultAdapter: JsonAdapter<List<Result>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Result::class.java), emptySet(), "results")

    override fun fromJson(reader: JsonReader): EducatorListModel {
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<Result>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value, so the last one wins. Keys
            // not listed return -1 and are skipped.
            when (reader.selectName(options)) {
                -1 -> {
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
        return EducatorListModel(
            count = count,
            next = next,
            previous = previous,
            results = results
        )
    }

    override fun toJson(writer: JsonWriter, value: EducatorListModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value.previous)
        writer.name("results")
        nullableListOfResultAdapter.toJson(writer, value.results)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EducatorListModel)"
    }
}
