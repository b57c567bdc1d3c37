/*
 * Converts PracticeResultResponse to and from JSON by hand. It reads an object key by key and
 * sends the two known keys to Moshi adapters for the nested types. Those adapters are built once,
 * from the Moshi instance passed to the constructor.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PracticeResultResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PracticeResultResponse>() {
    /**
     * The order of the names here sets the indexes that selectName returns: 0 for accuracy, 1 for
     * streak.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accuracy", "streak")
    private val nullableAccuracyAdapter: JsonAdapter<PracticeSolutionResponse.Accuracy?> =
        moshi.adapter(PracticeSolutionResponse.Accuracy::class.java, emptySet(), "accuracy")
    private val nullableStreakAdapter: JsonAdapter<Streak?> =
        moshi.adapter(Streak::class.java, emptySet(), "streak")

    override fun fromJson(reader: JsonReader): PracticeResultResponse {
        // A key missing from the JSON leaves its field null in the result.
        var accuracy: PracticeSolutionResponse.Accuracy? = null
        var streak: Streak? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accuracy = nullableAccuracyAdapter.fromJson(reader)
                1 -> streak = nullableStreakAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PracticeResultResponse(
            accuracy = accuracy,
            streak = streak
        )
    }

    override fun toJson(writer: JsonWriter, value: PracticeResultResponse?) {
        // A null value is rejected instead of written; callers wanting JSON null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are always written, even when a field is null; the nested adapters decide how
        // null is written.
        writer.name("accuracy")
        nullableAccuracyAdapter.toJson(writer, value.accuracy)
        writer.name("streak")
        nullableStreakAdapter.toJson(writer, value.streak)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PracticeResultResponse").append(')')
    }
}
