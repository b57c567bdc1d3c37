/*
 * Reads and writes EducatorSeeAllResponse as a JSON object keyed "next", "previous" and "results".
 * One nullable String adapter serves both string keys. The results array goes through a
 * List<Result> adapter that Moshi resolves from a parameterized type, so each element is decoded
 * by whatever adapter Moshi holds for Result. Unknown keys are skipped and missing ones stay null.
 */
package com.quadator.consumption.entitiesModule.educatorSeeAllModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EducatorSeeAllResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EducatorSeeAllResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("next",
            "previous",
            "results")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "next")

    /**
     * Types.newParameterizedType keeps Result as the element type, which a plain List::class.java
     * lookup would lose to erasure.
     */
    private val nullableListOfResultAdapter: JsonAdapter<List<Result>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Result::class.java),
            emptySet(), "results")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("EducatorSeeAllResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): EducatorSeeAllResponse {
        reader.beginObject()
        var next: String? = null
        var previous: String? = null
        var results: List<Result>? = null
        // Keys may arrive in any order; selectName maps each one to its index in options, and a
        // repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> next = nullableStringAdapter.fromJson(reader)
                1 -> previous = nullableStringAdapter.fromJson(reader)
                2 -> results = nullableListOfResultAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EducatorSeeAllResponse(
            next = next,
            previous = previous,
            results = results
        )
    }

    override fun toJson(writer: JsonWriter, value_: EducatorSeeAllResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the fixed order next, previous, results, whatever order they were
        // read in.
        writer.beginObject()
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value_.previous)
        writer.name("results")
        nullableListOfResultAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}
