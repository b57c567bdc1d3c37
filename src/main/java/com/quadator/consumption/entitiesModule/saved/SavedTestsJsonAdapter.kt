/*
 * Converts SavedTests to and from a JSON object keyed count, next, previous and results, handing
 * each value to an adapter got from the given Moshi. Reading collects values in locals and builds
 * the object at the end; writing emits all four keys in that fixed order.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SavedTestsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SavedTests>() {
    /**
     * Indices 0 to 3 must line up with the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("count",
            "next",
            "previous",
            "results")

    /**
     * javaObjectType gives boxed Integer so a JSON null can come back; the last argument only
     * names the field in error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "next")

    /**
     * The parameterized List<ResultTest> type keeps the element type known to Moshi.
     */
    private val nullableListOfResultTestAdapter: JsonAdapter<List<ResultTest>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ResultTest::class.java),
            emptySet(), "results")

    /**
     * Capacity 32 is the length of the result: 21 for the prefix, 10 for the name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SavedTests").append(')') }

    override fun fromJson(reader: JsonReader): SavedTests {
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<ResultTest>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The key "previous" selects 2; unknown keys give -1 and are skipped, missing keys
            // leave null, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> next = nullableStringAdapter.fromJson(reader)
                2 -> previous = nullableStringAdapter.fromJson(reader)
                3 -> results = nullableListOfResultTestAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SavedTests(
            count = count,
            next = next,
            previous = previous,
            results = results,
        )
    }

    override fun toJson(writer: JsonWriter, value: SavedTests?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value.previous)
        writer.name("results")
        nullableListOfResultTestAdapter.toJson(writer, value.results)
        writer.endObject()
    }
}
