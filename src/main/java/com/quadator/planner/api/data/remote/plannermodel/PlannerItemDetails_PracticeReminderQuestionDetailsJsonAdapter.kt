/*
 * Converts between a JSON object and PracticeReminderQuestionDetails, which holds two nullable
 * counts read from questions_attempted and questions_count. Both fields share one Int adapter.
 * Nothing here checks that the attempted count stays at or below the total, so a pair such as 7
 * and 5 passes through unchanged.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails.PracticeReminderQuestionDetails

public class PlannerItemDetails_PracticeReminderQuestionDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlannerItemDetails.PracticeReminderQuestionDetails>() {
    /**
     * Index 0 feeds questionsAttempted and index 1 feeds questionsCount in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("questions_attempted",
            "questions_count")

    /**
     * Shared by both fields; the name questionsAttempted passed to Moshi does not limit it to that
     * field.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "questionsAttempted")

    /**
     * 72 = 21 for the prefix, 50 for PlannerItemDetails.PracticeReminderQuestionDetails and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(").append("PlannerItemDetails.PracticeReminderQuestionDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): PracticeReminderQuestionDetails {
        var questionsAttempted: Int? = null
        var questionsCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    questionsAttempted = nullableIntAdapter.fromJson(reader)
                }

                1 -> {
                    questionsCount = nullableIntAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves its count null rather than zero, so an absent key and an explicit
        // null give the same result.
        return PracticeReminderQuestionDetails(
                questionsAttempted = questionsAttempted,
                questionsCount = questionsCount
        )
    }

    /**
     * Throws for a null value; wrap the adapter with nullSafe() to write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: PracticeReminderQuestionDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questions_attempted")
        nullableIntAdapter.toJson(writer, value_.questionsAttempted)
        writer.name("questions_count")
        nullableIntAdapter.toJson(writer, value_.questionsCount)
        writer.endObject()
    }
}
