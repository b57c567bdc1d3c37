/*
 * Reads and writes PlannerItemDetails.CombatDetails as a JSON object with six snake_case keys,
 * delegating each value to a Moshi adapter obtained once in the constructor. fromJson collects
 * values into locals while walking the object, then builds the data class. Since every property is
 * nullable, a missing key simply yields null and no key is required. toJson writes all six names
 * in a fixed order.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class PlannerItemDetails_CombatDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlannerItemDetails.CombatDetails>() {
    public override fun toString(): String = StringBuilder(54).append("GeneratedJsonAdapter(")
        .append("PlannerItemDetails.CombatDetails").append(')').toString()

    /**
     * Position in this list is the index selectName returns, and the when branches in fromJson
     * rely on that order, so a key must be added or moved in both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "num_questions",
        "total_score",
        "programme",
        "group_members",
        "is_live"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "title")

    /**
     * Uses the boxed Integer type so that a JSON null can be represented. The same adapter serves
     * both questionsCount and totalMarks.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(),
        "questionsCount"
    )

    private val nullablePlannerProgrammeAdapter: JsonAdapter<PlannerProgramme?> =
        moshi.adapter<PlannerProgramme?>(PlannerProgramme::class.java, emptySet(), "programme")

    /**
     * Builds a list adapter for GroupMember elements through Types.newParameterizedType, so Moshi
     * knows the element type despite erasure.
     */
    private val nullableListOfNullableGroupMemberAdapter: JsonAdapter<List<GroupMember>?> =
        moshi.adapter<List<GroupMember>?>(
            Types.newParameterizedType(List::class.java, GroupMember::class.java), emptySet(),
            "groupMembers"
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isLive")

    public override fun fromJson(reader: JsonReader): PlannerItemDetails.CombatDetails {
        var title: String? = null
        var questionsCount: Int? = null
        var totalMarks: Int? = null
        var programme: PlannerProgramme? = null
        var groupMembers: List<GroupMember>? = null
        var isLive: Boolean? = null
        reader.beginObject()
        // With duplicate keys, the last value wins. Keys outside the options list return -1 and
        // are skipped together with their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> questionsCount = nullableIntAdapter.fromJson(reader)
                2 -> totalMarks = nullableIntAdapter.fromJson(reader)
                3 -> programme = nullablePlannerProgrammeAdapter.fromJson(reader)
                4 -> groupMembers = nullableListOfNullableGroupMemberAdapter.fromJson(reader)
                5 -> isLive = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No presence check happens here, unlike the EmptyPlannerDetails adapter, because every
        // constructor parameter accepts null.
        return PlannerItemDetails.CombatDetails(
            title = title,
            questionsCount = questionsCount,
            totalMarks = totalMarks,
            programme = programme,
            groupMembers = groupMembers,
            isLive = isLive
        )
    }

    public override fun toJson(writer: JsonWriter, value: PlannerItemDetails.CombatDetails?): Unit {
        // Rejects a null object outright; callers that need null output must wrap this adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("num_questions")
        nullableIntAdapter.toJson(writer, value.questionsCount)
        writer.name("total_score")
        nullableIntAdapter.toJson(writer, value.totalMarks)
        writer.name("programme")
        nullablePlannerProgrammeAdapter.toJson(writer, value.programme)
        writer.name("group_members")
        nullableListOfNullableGroupMemberAdapter.toJson(writer, value.groupMembers)
        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value.isLive)
        writer.endObject()
    }
}
