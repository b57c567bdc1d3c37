/*
 * Reads and writes BatchCourseFilterData as a JSON object with four keys, passing each value to a
 * Moshi adapter for its type. Unlike the BatchCourseData adapter, it tracks no masks: any absent
 * key stays null and the constructor is always called directly. The results list goes through a
 * delegate requested for List<BatchCourseData>, so each element is parsed by whatever adapter this
 * Moshi instance supplies for that type.
 */
package com.quadator.browse.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BatchCourseFilterDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BatchCourseFilterData>() {
    /**
     * The index of each name here selects the matching when branch in fromJson, so the two must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous", "results")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "count"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "next"
    )

    private val nullableListOfBatchCourseDataAdapter: JsonAdapter<List<BatchCourseData>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BatchCourseData::class.java),
            emptySet(), "results"
        )

    override fun fromJson(reader: JsonReader): BatchCourseFilterData {
        var _count: Int? = null
        var _next: String? = null
        var _previous: String? = null
        var _results: List<BatchCourseData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is dropped together with its whole value, nested content
                    // included.
                    reader.skipValue()
                }
                0 -> _count = nullableIntAdapter.fromJson(reader)
                1 -> _next = nullableStringAdapter.fromJson(reader)
                2 -> _previous = nullableStringAdapter.fromJson(reader)
                3 -> _results = nullableListOfBatchCourseDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Absent keys and explicit JSON nulls both arrive here as null, so after parsing they
        // cannot be told apart.
        return BatchCourseFilterData(
            count = _count,
            next = _next,
            previous = _previous,
            results = _results
        )
    }

    override fun toJson(writer: JsonWriter, value_: BatchCourseFilterData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are passed on to the delegates; whether they appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value_.previous)
        writer.name("results")
        nullableListOfBatchCourseDataAdapter.toJson(writer, value_.results)
        writer.endObject()
    }

    /**
     * 43 is the exact output length: 21 for the prefix, 21 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("BatchCourseFilterData").append(')')
    }
}
