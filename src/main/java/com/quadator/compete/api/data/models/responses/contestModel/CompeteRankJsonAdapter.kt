/*
 * Maps CompeteRank to and from a JSON object with "rank" and "exam" keys, giving the number to a
 * boxed Int adapter and the text to a String adapter. Missing keys leave the matching property
 * null and unknown keys are skipped, so fromJson ends in a direct constructor call.
 */
package com.quadator.compete.api.data.models.responses.contestModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CompeteRankJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompeteRank>() {
    /**
     * Index 0 is "rank" and index 1 is "exam", matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rank", "exam")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "rank")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "exam")

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("CompeteRank").append(')') }
    }

    override fun fromJson(reader: JsonReader): CompeteRank {
        var rank: Int? = null
        var exam: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rank = intAdapter.fromJson(reader)
                1 -> exam = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader leaves this object and the caller can read
        // the next value.
        reader.endObject()
        return CompeteRank(
            rank = rank,
            exam = exam
        )
    }

    /**
     * A null CompeteRank throws; callers that want JSON null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CompeteRank?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rank")
        intAdapter.toJson(writer, value_.rank)
        writer.name("exam")
        stringAdapter.toJson(writer, value_.exam)
        writer.endObject()
    }
}
