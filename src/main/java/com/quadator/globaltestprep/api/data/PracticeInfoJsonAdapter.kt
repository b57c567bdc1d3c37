/*
 * Converts between JSON objects and PracticeInfo with Moshi, mapping practice_questions and topics
 * to two nullable Int properties. Reading matches names against an option list and skips unknown
 * keys together with their values. Writing always emits both keys.
 */
package com.quadator.globaltestprep.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PracticeInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PracticeInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("practice_questions",
        "topics")

    /**
     * One Int? adapter serves both properties, since they share the same type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "practiceQuestions")

    /**
     * Capacity 34 is the exact length: 21 prefix characters, 12 for PracticeInfo and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PracticeInfo").append(')')
    }

    public override fun fromJson(reader: JsonReader): PracticeInfo {
        var practiceQuestions: Int? = null
        var topics: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> practiceQuestions = nullableIntAdapter.fromJson(reader)
                1 -> topics = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PracticeInfo(
            practiceQuestions = practiceQuestions,
            topics = topics
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PracticeInfo?) {
        // A null PracticeInfo is rejected here; callers that need null support must wrap the
        // adapter with nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("practice_questions")
        nullableIntAdapter.toJson(writer, value_.practiceQuestions)
        writer.name("topics")
        nullableIntAdapter.toJson(writer, value_.topics)
        writer.endObject()
    }
}
