/*
 * Converts BatchRatingTopicResponse to and from JSON. It renames uid to feedbackUid, name to title
 * and other_feedback_label to otherFeedback. Reading loops over the object and routes each
 * recognised key, by its index in the options table, to a string adapter or a TopicGroup-list
 * adapter fetched from Moshi once at construction. No field is required, so absent keys and JSON
 * nulls both give null, and unknown keys are skipped. Writing emits all five keys in the same
 * order as the table.
 */
package com.quadator.consumption.entitiesModule.batchrating

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BatchRatingTopicResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BatchRatingTopicResponse>() {
    /**
     * The when branches in fromJson match on indexes 0 to 4, in exactly this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "name", "topic_groups",
        "enrolled_at", "other_feedback_label")
    /**
     * One string adapter serves all four string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "feedbackUid")
    private val nullableListOfTopicGroupAdapter: JsonAdapter<List<TopicGroup>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TopicGroup::class.java), emptySet(), "topicGroups")
    override fun toString(): String {
        // The capacity of 46 is the exact length built: 21 + 24 + 1 characters.
        return buildString(46) {
            append("GeneratedJsonAdapter(")
            append("BatchRatingTopicResponse")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): BatchRatingTopicResponse {
        var feedbackUid: String? = null
        var title: String? = null
        var topicGroups: List<TopicGroup>? = null
        var enrolledAt: String? = null
        var otherFeedback: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> feedbackUid = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
                3 -> enrolledAt = nullableStringAdapter.fromJson(reader)
                4 -> otherFeedback = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key is repeated in the input, only its last value is kept.
        return BatchRatingTopicResponse(feedbackUid = feedbackUid, title = title, topicGroups =
        topicGroups, enrolledAt = enrolledAt, otherFeedback = otherFeedback)
    }

    override fun toJson(writer: JsonWriter, value: BatchRatingTopicResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.feedbackUid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("topic_groups")
        nullableListOfTopicGroupAdapter.toJson(writer, value.topicGroups)
        writer.name("enrolled_at")
        nullableStringAdapter.toJson(writer, value.enrolledAt)
        writer.name("other_feedback_label")
        nullableStringAdapter.toJson(writer, value.otherFeedback)
        writer.endObject()
    }
}
