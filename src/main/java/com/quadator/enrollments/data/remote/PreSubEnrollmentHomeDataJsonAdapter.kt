/*
 * Converts the paged pre-subscription enrollment response (count, next, previous, results) between
 * JSON and PreSubEnrollmentHomeData with Moshi. The constructor resolves three delegate adapters
 * once from the given Moshi instance, and both directions reuse them. fromJson matches each key to
 * an index through options and hands the value to the matching delegate, skipping keys it does not
 * know. toJson writes all four names in a fixed order.
 */
package com.quadator.enrollments.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result

class PreSubEnrollmentHomeDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreSubEnrollmentHomeData>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
        "results")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "count")

    /**
     * One adapter serves both next and previous.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "next")

    private val nullableListOfResultAdapter: JsonAdapter<List<Result>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Result::class.java), emptySet(),
        "results")

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("PreSubEnrollmentHomeData").append(')') }

    override fun fromJson(reader: JsonReader): PreSubEnrollmentHomeData {
        // A key that is missing and a key given as JSON null both leave its field null, so callers
        // cannot tell the two apart.
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var results: List<Result>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> next = nullableStringAdapter.fromJson(reader)
                2 -> previous = nullableStringAdapter.fromJson(reader)
                3 -> results = nullableListOfResultAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes a nested object or array whole, so unexpected
                    // structures under unknown keys do not break the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PreSubEnrollmentHomeData(
            count = count,
            next = next,
            previous = previous,
            results = results
        )
    }

    /**
     * The model itself must not be null, but each field may be; whether a null field is emitted
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: PreSubEnrollmentHomeData?) {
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
}
