/*
 * Converts between a JSON object and QuizDetails: a quiz's title, question count, total score,
 * programme, group members and live flag. Nested values are delegated. PlannerProgramme goes to
 * its own Moshi adapter, and group_members goes to a List adapter built with
 * Types.newParameterizedType, which decodes each element as a GroupMember. fromJson collects the
 * six fields in any order and constructs QuizDetails after endObject. toJson writes them back
 * under the same six keys.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails.QuizDetails

public class PlannerItemDetails_QuizDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlannerItemDetails.QuizDetails>() {
    /**
     * Several keys differ from their properties: num_questions feeds questionsCount, total_score
     * feeds totalMarks, group_members feeds groupMembers and is_live feeds isLive. The indices 0
     * to 5 must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "num_questions",
            "total_score", "programme", "group_members", "is_live")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "questionsCount")

    private val nullablePlannerProgrammeAdapter: JsonAdapter<PlannerProgramme?> =
            moshi.adapter(PlannerProgramme::class.java, emptySet(), "programme")

    /**
     * The parameterized type keeps GroupMember as the element type at runtime, which the raw List
     * class alone would lose, so each array element is decoded as a GroupMember.
     */
    private val nullableListOfNullableGroupMemberAdapter: JsonAdapter<List<GroupMember>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GroupMember::class.java),
            emptySet(), "groupMembers")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLive")

    /**
     * 52 = 21 for the prefix, 30 for PlannerItemDetails.QuizDetails and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("PlannerItemDetails.QuizDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): QuizDetails {
        var title: String? = null
        var questionsCount: Int? = null
        var totalMarks: Int? = null
        var programme: PlannerProgramme? = null
        var groupMembers: List<GroupMember>? = null
        var isLive: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    questionsCount = nullableIntAdapter.fromJson(reader)
                }

                2 -> {
                    // total_score lands in totalMarks through the same Int adapter used for
                    // num_questions.
                    totalMarks = nullableIntAdapter.fromJson(reader)
                }

                3 -> {
                    programme = nullablePlannerProgrammeAdapter.fromJson(reader)
                }

                4 -> {
                    groupMembers = nullableListOfNullableGroupMemberAdapter.fromJson(reader)
                }

                5 -> {
                    isLive = nullableBooleanAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent group_members key gives a null list, while an explicit [] in the input gives
        // an empty list.
        return QuizDetails(
                title = title,
                questionsCount = questionsCount,
                totalMarks = totalMarks,
                programme = programme,
                groupMembers = groupMembers,
                isLive = isLive
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuizDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("num_questions")
        nullableIntAdapter.toJson(writer, value_.questionsCount)
        writer.name("total_score")
        nullableIntAdapter.toJson(writer, value_.totalMarks)
        writer.name("programme")
        nullablePlannerProgrammeAdapter.toJson(writer, value_.programme)
        writer.name("group_members")
        nullableListOfNullableGroupMemberAdapter.toJson(writer, value_.groupMembers)
        // The JSON key is is_live while the property is isLive; renaming either side alone would
        // break the round trip with fromJson.
        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value_.isLive)
        writer.endObject()
    }
}
