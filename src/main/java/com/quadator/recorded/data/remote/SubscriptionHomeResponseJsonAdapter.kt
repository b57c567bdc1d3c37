/*
 * Converts a SubscriptionHomeResponse to and from a JSON object with "count", "next", "previous"
 * and "results". fromJson collects each known key into a nullable local, skips unknown keys, and
 * builds the response once the object closes. toJson writes the four keys in that same order. The
 * nested Result items are read and written by a list adapter obtained from Moshi when this adapter
 * is built.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.recorded.data.remote.SubscriptionHomeResponse.Result

public class SubscriptionHomeResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<SubscriptionHomeResponse>() {
    /**
     * Positions 0 to 3 here must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
            "results")

    /**
     * Asking for the boxed Integer type gives an adapter that accepts "count": null and yields
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "next")

    private val nullableListOfNullableResultAdapter: JsonAdapter<List<Result?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Result::class.java),
            emptySet(), "results")

    /**
     * 46 is exactly 21 + 24 + 1 characters.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SubscriptionHomeResponse").append(')') }

    public override fun fromJson(reader: JsonReader): SubscriptionHomeResponse {
        reader.beginObject()
        // Keys that never appear stay null, so an absent key and an explicit JSON null build the
        // same response.
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<Result?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key repeats, the later value overwrites the earlier one.
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> next = nullableStringAdapter.fromJson(reader)
                2 -> previous = nullableStringAdapter.fromJson(reader)
                3 -> results = nullableListOfNullableResultAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SubscriptionHomeResponse(
            count = count,
            next = next,
            previous = previous,
            results = results,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SubscriptionHomeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // When the writer has serializeNulls off, a key whose value is null is left out of the
        // output.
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
}
