/*
 * Reads and writes GoalResponse as a JSON object with one results key, handing the list to a Moshi
 * adapter for List<GoalOnBoarding> and ignoring any other key.
 */
package com.quadator.setup.api.glo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GoalResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GoalResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "results"
    )

    private val nullableListOfGoalOnBoardingAdapter: JsonAdapter<List<GoalOnBoarding>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GoalOnBoarding::class.java
            ),
            emptySet(), "results"
        )

    override fun toString(): String = "GeneratedJsonAdapter(GoalResponse)"

    /**
     * A missing results key leaves results null, and a repeated one keeps the last value; each
     * list element is parsed by the adapter Moshi resolves for GoalOnBoarding.
     */
    override fun fromJson(reader: JsonReader): GoalResponse {
        reader.beginObject()

        var results: List<GoalOnBoarding>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields in the
                    // response do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    results = nullableListOfGoalOnBoardingAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()
        return GoalResponse(
            results = results
        )
    }

    override fun toJson(writer: JsonWriter, value_: GoalResponse?) {
        // Null input is rejected; wrapping with nullSafe() is needed to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        // A null results list is passed on to the nullable list adapter rather than omitted here.
        nullableListOfGoalOnBoardingAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}
