/*
 * Reads and writes CommunitiesAndLiveEventsListResponse as a JSON object with a single results
 * key. The value of that key is handed to the adapter Moshi supplies for Result. Other keys are
 * skipped, and a missing key leaves results null. A repeated key keeps its last value.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommunitiesAndLiveEventsListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunitiesAndLiveEventsListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("results")
    /**
     * Looked up once at construction and reused for every read and write.
     */
    private val nullableResultAdapter: JsonAdapter<Result?> = moshi.adapter(Result::class.java, emptySet(), "results")

    override fun fromJson(reader: JsonReader): CommunitiesAndLiveEventsListResponse {
        var results: Result? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> results = nullableResultAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the unknown name and its value keeps the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommunitiesAndLiveEventsListResponse(
            results = results
        )
    }

    override fun toJson(writer: JsonWriter, response: CommunitiesAndLiveEventsListResponse?) {
        if (response == null) {
            // A null response throws. Wrap the adapter with nullSafe to write JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        nullableResultAdapter.toJson(writer, response.results)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(58).append("GeneratedJsonAdapter(").append("CommunitiesAndLiveEventsListResponse").append(')').toString()
    }
}
