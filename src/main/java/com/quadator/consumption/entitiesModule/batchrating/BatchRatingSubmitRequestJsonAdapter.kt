/*
 * Converts BatchRatingSubmitRequest to and from a JSON object with the keys feedback_data,
 * other_feedback and batch_uid. When reading, it walks the object key by key and passes each value
 * to the list or string adapter that was fetched from Moshi at construction. When writing, it
 * emits all three keys in a fixed order through the same adapters. Only feedback_data is required:
 * it must be present and must not be null.
 */
package com.quadator.consumption.entitiesModule.batchrating

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BatchRatingSubmitRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BatchRatingSubmitRequest>() {
    /**
     * The order of these names sets the indexes that selectName returns: 0 is feedback_data, 1 is
     * other_feedback and 2 is batch_uid.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("feedback_data", "other_feedback", "batch_uid")
    private val listOfFeedbackDataAdapter: JsonAdapter<List<FeedbackData>?> = moshi.adapter(Types.newParameterizedType(List::class.java, FeedbackData::class.java), emptySet(), "feedbackData")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "otherFeedback")
    override fun toString(): String {
        // The capacity of 46 is the exact length built: 21 + 24 + 1 characters.
        return buildString(46) {
            append("GeneratedJsonAdapter(")
            append("BatchRatingSubmitRequest")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): BatchRatingSubmitRequest {
        var feedbackData: List<FeedbackData>? = null
        var otherFeedback: String? = null
        var batchUid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    feedbackData = listOfFeedbackDataAdapter.fromJson(reader)
                    if (feedbackData == null) {
                        // This rejects an explicit JSON null at the key itself, before the object
                        // ends.
                        throw Util.unexpectedNull("feedbackData", "feedback_data", reader)
                    }
                }
                1 -> otherFeedback = nullableStringAdapter.fromJson(reader)
                2 -> batchUid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // On a miss, selectName consumes no name, so both the name and its value are
                    // skipped, and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, feedbackData is still null and this throws. If the key
        // appears more than once, the last value wins.
        return BatchRatingSubmitRequest(feedbackData = feedbackData ?: throw Util.missingProperty("feedbackData",
            "feedback_data", reader), otherFeedback = otherFeedback, batchUid = batchUid)
    }

    override fun toJson(writer: JsonWriter, value: BatchRatingSubmitRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feedback_data")
        listOfFeedbackDataAdapter.toJson(writer, value.feedbackData)
        writer.name("other_feedback")
        nullableStringAdapter.toJson(writer, value.otherFeedback)
        writer.name("batch_uid")
        nullableStringAdapter.toJson(writer, value.batchUid)
        writer.endObject()
    }
}
