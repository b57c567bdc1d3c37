/*
 * Converts GroupCommentResponse to and from a JSON object with suggestions and comments arrays.
 * The two list adapters come from the Moshi instance, so each comment element is handled by
 * whichever GroupComment adapter that instance resolves. Missing keys leave the list null, unknown
 * keys are skipped, and toJson writes both keys back under the same names.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class GroupCommentResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<GroupCommentResponse>() {
    private val options: Options = Options.of("suggestions", "comments")
    /**
     * newParameterizedType builds the List<String> type, so Moshi returns a collection adapter for
     * string elements rather than one for a raw List.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "suggestions")
    private val nullableListOfGroupCommentAdapter: JsonAdapter<List<GroupComment>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GroupComment::class.java),
                    emptySet(), "groupComments")

    override fun toString(): String = "GeneratedJsonAdapter(GroupCommentResponse)"

    override fun fromJson(reader: JsonReader): GroupCommentResponse {
        var suggestions: List<String>? = null
        var groupComments: List<GroupComment>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> suggestions = nullableListOfStringAdapter.fromJson(reader)
                // An empty comments array yields an empty list, while a missing or null key yields
                // null.
                1 -> groupComments = nullableListOfGroupCommentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GroupCommentResponse(
                suggestions = suggestions,
                groupComments = groupComments
        )
    }

    /**
     * Both keys are always named; a null list is emitted or dropped according to the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: GroupCommentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("suggestions")
        nullableListOfStringAdapter.toJson(writer, value_.suggestions)
        writer.name("comments")
        nullableListOfGroupCommentAdapter.toJson(writer, value_.groupComments)
        writer.endObject()
    }
}
