/*
 * Reads and writes the nested CommunitiesRecommendationResponse.Result as a JSON object whose
 * recommendations key holds an array of Community objects. The list adapter is built from a
 * parameterized List<Community> type, so Moshi decodes each element with its Community adapter.
 * Unknown keys are skipped, and a missing key leaves the list null.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CommunitiesRecommendationResponse_ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunitiesRecommendationResponse.Result>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recommendations")
    /**
     * Types.newParameterizedType keeps the element type, which List::class.java alone would lose.
     */
    private val nullableListOfCommunityAdapter: JsonAdapter<List<Community>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Community::class.java), emptySet(), "recommendations")

    override fun fromJson(reader: JsonReader): CommunitiesRecommendationResponse.Result {
        var recommendations: List<Community>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> recommendations = nullableListOfCommunityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and its value moves the reader to the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommunitiesRecommendationResponse.Result(
            recommendations = recommendations
        )
    }

    override fun toJson(writer: JsonWriter, result: CommunitiesRecommendationResponse.Result?) {
        if (result == null) {
            // A null Result throws. Wrap the adapter with nullSafe to write JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recommendations")
        nullableListOfCommunityAdapter.toJson(writer, result.recommendations)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(62).append("GeneratedJsonAdapter(").append("CommunitiesRecommendationResponse.Result").append(')').toString()
    }
}
