/*
 * Converts PracticeLanguageChangeRequest to and from a JSON object with goal and language keys.
 * Both properties are nullable and have no defaults, so fromJson just collects whatever keys
 * appear and calls the constructor directly.
 */
package com.quadator.practice.data.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PracticeLanguageChangeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PracticeLanguageChangeRequest>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("goal", "language")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "goal")

    /**
     * Uses the boxed Integer type so that a JSON null maps to a null language instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "language")

    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(").append("PracticeLanguageChangeRequest")
                .append(')')
        }

    /**
     * A key missing from the input leaves its local at null, so {"goal":"x"} yields goal x and
     * language null.
     */
    override fun fromJson(reader: JsonReader): PracticeLanguageChangeRequest {
        var goal: String? = null
        var language: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> goal = nullableStringAdapter.fromJson(reader)
                1 -> language = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognized keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PracticeLanguageChangeRequest(
            goal,
            language,
        )
    }

    /**
     * Writes both keys in a fixed order. A null value_ is rejected rather than written.
     */
    override fun toJson(writer: JsonWriter, value_: PracticeLanguageChangeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goal")
        nullableStringAdapter.toJson(writer, value_.goal)
        writer.name("language")
        nullableIntAdapter.toJson(writer, value_.language)
        writer.endObject()
    }
}
