/*
 * Converts between JSON and ContinueWatchingFreeLearnerResponse using Moshi. fromJson reads count,
 * next, previous and results through three delegate adapters built once at construction, and
 * toJson writes them back in the same order. There is no default handling, so a missing key and an
 * explicit JSON null both leave that field null.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ContinueWatchingFreeLearnerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContinueWatchingFreeLearnerResponse>() {
    /**
     * A key's position in this list is the number selectName returns, and fromJson's when branches
     * match on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "count",
        "next",
        "previous",
        "results"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "next")

    /**
     * The parameterized List type makes Moshi build a list adapter that decodes each element with
     * the Result adapter. A JSON null list decodes to null.
     */
    private val nullableListOfNullableResultAdapter:
            JsonAdapter<List<ContinueWatchingFreeLearnerResponse.Result>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ContinueWatchingFreeLearnerResponse.Result::class.java
            ),
            emptySet(),
            "results"
        )

    override fun fromJson(reader: JsonReader): ContinueWatchingFreeLearnerResponse {
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<ContinueWatchingFreeLearnerResponse.Result>? = null
        reader.beginObject()
        // A repeated key overwrites its earlier value. Unmatched names return -1 and are skipped
        // along with their values so the reader stays aligned.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> next = nullableStringAdapter.fromJson(reader)
                2 -> previous = nullableStringAdapter.fromJson(reader)
                3 -> results = nullableListOfNullableResultAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must match the constructor's parameter
        // order.
        return ContinueWatchingFreeLearnerResponse(
            count,
            next,
            previous,
            results
        )
    }

    /**
     * A null root throws instead of writing JSON null. Each null field is passed to its delegate,
     * and the writer's serializeNulls setting decides whether it appears.
     */
    override fun toJson(writer: JsonWriter, value_: ContinueWatchingFreeLearnerResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value_.previous)
        writer.name("results")
        nullableListOfNullableResultAdapter.toJson(writer, value_.results)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(57)
            .append("GeneratedJsonAdapter(")
            .append("ContinueWatchingFreeLearnerResponse")
            .append(')')
            .toString()
    }
}
