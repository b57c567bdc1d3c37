/*
 * Converts BatchResponse to and from JSON. fromJson reads only the data key into a list, decoding
 * each element with the BatchCard adapter Moshi supplies, and toJson writes that one key back.
 */
package com.quadator.setup.api.recommendation.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BatchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BatchResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableListOfBatchCardAdapter: JsonAdapter<List<BatchCard>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BatchCard::class.java),
            emptySet(),
            "batchList"
        )

    override fun fromJson(reader: JsonReader): BatchResponse {
        var batchList: List<BatchCard>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing data key leaves batchList null, and a repeated one keeps the last list
                // read.
                0 -> batchList = nullableListOfBatchCardAdapter.fromJson(reader)
                -1 -> {
                    // Any other key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return BatchResponse(batchList)
    }

    override fun toJson(writer: JsonWriter, value: BatchResponse?) {
        // A null response throws before anything is written.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        nullableListOfBatchCardAdapter.toJson(writer, value.batchList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BatchResponse)"
}
