/*
 * Converts EnrollCourseRequest objects to and from a JSON object with the keys goal_uid and
 * course_uids. fromJson walks the object's names and matches each one against the options table.
 * It hands each value to a String or List<String> adapter that the Moshi instance supplies at
 * construction. Both values are required: an explicit null throws at once, and an absent key
 * throws after the object closes. toJson writes both keys in a fixed order through the same two
 * adapters.
 */
package com.quadator.setup.api.recommendation.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EnrollCourseRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EnrollCourseRequest>() {
    /**
     * selectName returns the index into this list, so 0 is goal_uid and 1 is course_uids;
     * reordering these names means changing the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("goal_uid", "course_uids")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "goalUid")

    /**
     * Types.newParameterizedType builds the full List<String> type, so Moshi resolves an adapter
     * that also reads each element as a String rather than treating it as a raw List.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "courseUids")

    /**
     * Capacity 41 is the exact length of the result: 21 characters of prefix, 19 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("EnrollCourseRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): EnrollCourseRequest {
        var goalUid: String? = null
        var courseUids: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for goal_uid throws JsonDataException here instead of
                // leaving the local null.
                0 ->
                    goalUid = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("goalUid", "goal_uid", reader)
                1 ->
                    courseUids = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("courseUids", "course_uids", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so missingProperty throws; goalUid is
        // checked first, so when both keys are absent the error names goal_uid.
        return EnrollCourseRequest(
        goalUid = goalUid ?: throw Util.missingProperty("goalUid", "goal_uid", reader),
        courseUids = courseUids ?: throw Util.missingProperty("courseUids", "course_uids", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EnrollCourseRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written under the same snake_case names that fromJson reads, so the output
        // reads back through fromJson.
        writer.beginObject()
        writer.name("goal_uid")
        stringAdapter.toJson(writer, value_.goalUid)
        writer.name("course_uids")
        listOfStringAdapter.toJson(writer, value_.courseUids)
        writer.endObject()
    }
}
