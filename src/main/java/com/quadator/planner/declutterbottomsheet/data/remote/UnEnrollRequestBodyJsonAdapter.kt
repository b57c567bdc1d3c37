/*
 * Converts UnEnrollRequestBody to and from a JSON object with the keys course_uids and goal_uid,
 * both required and non-null. For example, courseIds ["a","b"] with goalUid "g" is written as
 * {"course_uids":["a","b"],"goal_uid":"g"}. fromJson accepts the keys in any order, skips unknown
 * ones, and throws when either key is null or missing.
 */
package com.quadator.planner.declutterbottomsheet.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UnEnrollRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnEnrollRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("course_uids", "goal_uid")
    /**
     * Building the adapter from a parameterized List<String> type makes Moshi return a collection
     * adapter, and an empty list is read and written as [].
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "courseIds")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "goalUid")

    override fun toString(): String = "GeneratedJsonAdapter(${"UnEnrollRequestBody"})"
    override fun fromJson(reader: JsonReader): UnEnrollRequestBody {
        var courseIds: List<String>? = null
        var goalUid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> courseIds = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseIds", "course_uids",
                    reader)
                // A JSON null for goal_uid throws here, and the message names both goalUid and
                // goal_uid.
                1 -> goalUid = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goalUid", "goal_uid",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Kotlin evaluates these arguments in order and courseIds is checked first, so when both
        // keys are missing the error names course_uids.
        return UnEnrollRequestBody(courseIds = courseIds ?: throw Util.missingProperty("courseIds", "course_uids", reader),
                                   goalUid = goalUid ?: throw Util.missingProperty("goalUid", "goal_uid", reader))
    }

    override fun toJson(writer: JsonWriter, value: UnEnrollRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("course_uids")
        this.listOfStringAdapter.toJson(writer, value.courseIds)
        writer.name("goal_uid")
        this.stringAdapter.toJson(writer, value.goalUid)
        writer.endObject()
    }
}
