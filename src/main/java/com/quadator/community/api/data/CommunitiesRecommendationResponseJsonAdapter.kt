/*
 * Reads and writes CommunitiesRecommendationResponse as a JSON object with one results key. The
 * nested object goes to the adapter Moshi resolves for CommunitiesRecommendationResponse.Result,
 * which parses the recommendations list. Unknown keys are skipped, and a missing results key
 * leaves the field null. A repeated key keeps its last value.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunitiesRecommendationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunitiesRecommendationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("results")
    /**
     * Names the nested CommunitiesRecommendationResponse.Result type explicitly.
     */
    private val nullableResultAdapter: JsonAdapter<CommunitiesRecommendationResponse.Result?> = moshi.adapter(CommunitiesRecommendationResponse.Result::class.java, emptySet(), "results")

    override fun fromJson(reader: JsonReader): CommunitiesRecommendationResponse {
        var results: CommunitiesRecommendationResponse.Result? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> results = nullableResultAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then the value keeps the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommunitiesRecommendationResponse(
            results = results
        )
    }

    override fun toJson(writer: JsonWriter, response: CommunitiesRecommendationResponse?) {
        if (response == null) {
            // Throws on null. Wrapping the adapter with nullSafe writes JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        nullableResultAdapter.toJson(writer, response.results)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(55).append("GeneratedJsonAdapter(").append("CommunitiesRecommendationResponse").append(')').toString()
    }
}
