/*
 * Converts between FeaturedEducatorResponse and a JSON object with the keys "count", "next",
 * "previous" and "results", using Moshi. fromJson walks the object's keys in whatever order they
 * come, matches each against options, hands the value to one of the sub-adapters built from the
 * Moshi instance at construction, and skips any other key. toJson writes all four keys in a fixed
 * order. Every field is nullable, so a missing key leaves that field null rather than failing the
 * read.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class FeaturedEducatorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeaturedEducatorResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so 0 to 3 must stay in
     * step with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
            "results")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "count")

    /**
     * Shared by "next" and "previous", since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "next")

    private val nullableListOfDatumAdapter: JsonAdapter<List<Datum>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Datum::class.java),
            emptySet(), "results")

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("FeaturedEducatorResponse").append(')') }

    override fun fromJson(reader: JsonReader): FeaturedEducatorResponse {
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<Datum>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for any name not in options, which sends the key to the skip
            // branch.
            when (reader.selectName(options)) {
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> next = nullableStringAdapter.fromJson(reader)
                2 -> previous = nullableStringAdapter.fromJson(reader)
                3 -> results = nullableListOfDatumAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No key is required, so an empty object {} gives a response with all four fields null.
        return FeaturedEducatorResponse(
                count = count,
                next = next,
                previous = previous,
                results = results
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeaturedEducatorResponse?) {
        // Only the value itself may not be null; null fields are handed to their sub-adapters and
        // their keys are still written.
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
        nullableListOfDatumAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}
