/*
 * Converts between JSON objects and SlotsResponse values using Moshi's streaming reader and
 * writer. fromJson matches each key against a fixed options table and hands its value to a
 * delegate adapter taken from the Moshi instance at construction. It holds the values in locals
 * until the object closes, then builds the instance. Only count is required and unknown keys are
 * skipped, while toJson writes all four keys in the same order, nulls included.
 */
package com.quadator.consumption.entitiesModule.lmModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class SlotsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SlotsResponse>() {
    /**
     * selectName returns a key's position in this list, so these indexes must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "prev", "next", "results")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "count")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            setOf(), "prev")
    private val nullableListOfSlotsResultsAdapter: JsonAdapter<List<SlotsResults>?> = 
            moshi.adapter(Types.newParameterizedType(List::class.java, SlotsResults::class.java),
            setOf(), "results")

    override fun fromJson(reader: JsonReader): SlotsResponse {
        var count: Int? = null
        var prev: String? = null
        var next: String? = null
        var results: List<SlotsResults>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for count fails here with an error naming both the property and the
                // key. A repeated key simply overwrites the earlier value.
                0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                        "count", reader)
                1 -> prev = nullableStringAdapter.fromJson(reader)
                2 -> next = nullableStringAdapter.fromJson(reader)
                3 -> results = nullableListOfSlotsResultsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then the value drops an unrecognized entry whole, so
                    // nested objects under unknown keys are consumed too.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A count still null here means the key never appeared, which is reported as a missing
        // property; absent prev, next and results stay null.
        return SlotsResponse(
            count = count ?: throw Util.missingProperty("count", "count", reader),
            prev = prev,
            next = next,
            results = results
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SlotsResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("prev")
        nullableStringAdapter.toJson(writer, value.prev)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value.next)
        writer.name("results")
        nullableListOfSlotsResultsAdapter.toJson(writer, value.results)
        writer.endObject()
    }

    /**
     * Capacity 35 matches the output length: 21 characters of prefix, 13 for the type name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SlotsResponse").append(')') }
}
