/*
 * Reads and writes SavedTests as a JSON object keyed count, next, previous and results, using
 * nullable adapters taken from Moshi at construction. The read loop fills local variables and then
 * builds one SavedTests at the end. The write side emits all four keys in the same order every
 * time.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SavedTestsJsonAdapter(moshi: Moshi) : JsonAdapter<SavedTests>() {

    /**
     * selectName returns the index of a key in this list, and the when branches below rely on that
     * exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous", "results")

    /**
     * Uses the boxed Integer type so that a JSON null maps to a null count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "next")

    private val nullableListOfResultTestAdapter: JsonAdapter<List<ResultTest>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ResultTest::class.java), emptySet(), "results")

    override fun toString(): String {
        return "GeneratedJsonAdapter(SavedTests)"
    }

    override fun fromJson(reader: JsonReader): SavedTests {
        reader.beginObject()
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<ResultTest>? = null
        while (reader.hasNext()) {
            // For example, {"count":2,"extra":true} yields count 2 and null next, previous and
            // results, and extra is skipped.
            when (reader.selectName(options)) {
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> next = nullableStringAdapter.fromJson(reader)
                2 -> previous = nullableStringAdapter.fromJson(reader)
                3 -> results = nullableListOfResultTestAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SavedTests(count, next, previous, results)
    }

    override fun toJson(writer: JsonWriter, tests: SavedTests?) {
        if (tests == null) {
            // A null value throws an exception here, and nullSafe() is the way to allow nulls.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, tests.count)

        writer.name("next")
        nullableStringAdapter.toJson(writer, tests.next)

        writer.name("previous")
        nullableStringAdapter.toJson(writer, tests.previous)

        writer.name("results")
        nullableListOfResultTestAdapter.toJson(writer, tests.results)

        writer.endObject()
    }
}
