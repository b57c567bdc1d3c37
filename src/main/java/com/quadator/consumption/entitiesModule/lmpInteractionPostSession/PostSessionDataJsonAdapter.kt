/*
 * Reads and writes PostSessionData as a JSON object with the keys count and results. The boxed Int
 * adapter and the List<Result> adapter both come from Moshi, and Moshi in turn resolves the Result
 * element adapter. Reading matches names in any order and ignores unknown keys, leaving absent
 * fields null. Writing always emits count first and then results.
 */
package com.quadator.consumption.entitiesModule.lmpInteractionPostSession

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet

class PostSessionDataJsonAdapter(moshi: Moshi) : JsonAdapter<PostSessionData>() {
    /**
     * The index of each name (0 count, 1 results) must match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "results")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "count")

    /**
     * Types.newParameterizedType builds the List<Result> type at runtime, so Moshi supplies a list
     * adapter that parses every element as a Result.
     */
    private val nullableListOfResultAdapter: JsonAdapter<List<Result>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Result::class.java),
            emptySet(), "results")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PostSessionData").append(')')
    }

    override fun fromJson(reader: JsonReader): PostSessionData {
        var count: Int? = null
        var results: List<Result>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> results = nullableListOfResultAdapter.fromJson(reader)
                -1 -> {
                    // For an unrecognised key, the name and its value are consumed so that the
                    // reader stays positioned on the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"count":2} yields count 2 and results null, because results was never
        // assigned.
        return PostSessionData(
                count = count,
                results = results
        )
    }

    override fun toJson(writer: JsonWriter, value: PostSessionData?) {
        if (value == null) {
            // A null value is rejected instead of being written, so nullable output needs
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("results")
        nullableListOfResultAdapter.toJson(writer, value.results)
        writer.endObject()
    }
}
