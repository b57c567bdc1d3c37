/*
 * Converts a planner item's live practice details between a JSON object and a LivePracticeDetails
 * value using Moshi. The constructor gets one adapter per value type from the given Moshi
 * instance. fromJson and toJson both pass each field to these shared adapters: one Int adapter
 * serves status and learners_joined, and one String adapter serves six text fields. fromJson
 * collects fields in any order into local variables and builds the object once the JSON object
 * closes. toJson writes all ten keys in one fixed order.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.community.api.data.post.LivePracticeData
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails.LivePracticeDetails

public class PlannerItemDetails_LivePracticeDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlannerItemDetails.LivePracticeDetails>() {
    /**
     * selectName returns a key's position in this list, so "status" is 0 and "learner_status" is
     * 9; the when branches in fromJson depend on these positions, so inserting or reordering a key
     * means renumbering the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "uid", "practice_uid",
            "author", "start_time", "title", "post_type", "code", "learners_joined",
            "learner_status")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    private val nullableAuthorAdapter: JsonAdapter<LivePracticeData.Author?> =
            moshi.adapter(LivePracticeData.Author::class.java, emptySet(), "author")

    /**
     * Serves the JSON key learner_status, whose spelling differs from the property learnersStatus;
     * the string passed here matches the property name, not the key.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "learnersStatus")

    /**
     * The capacity 60 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 38 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("PlannerItemDetails.LivePracticeDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): LivePracticeDetails {
        var status: Int? = null
        var uid: String? = null
        var practiceUid: String? = null
        var author: LivePracticeData.Author? = null
        var startTime: String? = null
        var title: String? = null
        var postType: String? = null
        var code: String? = null
        var learnersJoined: Int? = null
        var learnersStatus: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order; a key that appears twice is read twice, and the later
            // value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    status = nullableIntAdapter.fromJson(reader)
                }

                1 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    practiceUid = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    author = nullableAuthorAdapter.fromJson(reader)
                }

                4 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    postType = nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    code = nullableStringAdapter.fromJson(reader)
                }

                8 -> {
                    learnersJoined = nullableIntAdapter.fromJson(reader)
                }

                9 -> {
                    learnersStatus = nullableBooleanAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name it fails to match, so the name must be
                    // skipped before its value, however deeply nested that value is; unknown keys
                    // therefore never stop the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the input leaves its variable at null, so an empty object {} yields
        // a LivePracticeDetails with all ten properties null.
        return LivePracticeDetails(
                status = status,
                uid = uid,
                practiceUid = practiceUid,
                author = author,
                startTime = startTime,
                title = title,
                postType = postType,
                code = code,
                learnersJoined = learnersJoined,
                learnersStatus = learnersStatus
        )
    }

    /**
     * A null value is rejected here instead of being written as JSON null; callers that need null
     * output must use the nullSafe() wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: LivePracticeDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("practice_uid")
        nullableStringAdapter.toJson(writer, value_.practiceUid)
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value_.author)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("post_type")
        nullableStringAdapter.toJson(writer, value_.postType)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("learners_joined")
        nullableIntAdapter.toJson(writer, value_.learnersJoined)
        // This key must match the one in options (learner_status), or toJson output would not read
        // back into learnersStatus.
        writer.name("learner_status")
        nullableBooleanAdapter.toJson(writer, value_.learnersStatus)
        writer.endObject()
    }
}
