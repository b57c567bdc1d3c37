/*
 * Converts BatchCourseFilterData to and from a JSON object, delegating each field to a nullable
 * adapter taken from Moshi at construction. Reading fills local variables in one pass over the
 * keys and builds the object at the end, while writing emits all four keys in a fixed order.
 */
package com.quadator.browse.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BatchCourseFilterDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BatchCourseFilterData>() {

    /**
     * The key order here fixes the indices that selectName returns, so the when branches in
     * fromJson must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous", "results")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "next")

    private val nullableListOfBatchCourseDataAdapter: JsonAdapter<List<BatchCourseData>?> = moshi.adapter(Types.newParameterizedType(List::class.java, BatchCourseData::class.java), emptySet(), "results")

    /**
     * Capacity 43 is the exact length: 21 characters of prefix, 21 of the class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("BatchCourseFilterData").append(')')
    }

    override fun fromJson(reader: JsonReader): BatchCourseFilterData {
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<BatchCourseData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a key that never appears leaves its
            // field null.
            when (reader.selectName(this.options)) {
                0 -> count = this.nullableIntAdapter.fromJson(reader)
                1 -> next = this.nullableStringAdapter.fromJson(reader)
                2 -> previous = this.nullableStringAdapter.fromJson(reader)
                3 -> results = this.nullableListOfBatchCourseDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BatchCourseFilterData(count = count, next = next, previous = previous, results = results)
    }

    override fun toJson(writer: JsonWriter, value: BatchCourseFilterData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        this.nullableIntAdapter.toJson(writer, value.count)
        writer.name("next")
        this.nullableStringAdapter.toJson(writer, value.next)
        writer.name("previous")
        this.nullableStringAdapter.toJson(writer, value.previous)
        writer.name("results")
        this.nullableListOfBatchCourseDataAdapter.toJson(writer, value.results)
        writer.endObject()
    }
}
