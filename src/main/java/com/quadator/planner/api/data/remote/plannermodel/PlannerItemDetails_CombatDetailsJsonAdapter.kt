/*
 * Converts PlannerItemDetails.CombatDetails to and from JSON with Moshi. fromJson gathers up to
 * six keys into nullable locals and passes all of them straight to the constructor. It has no
 * bitmask and no reflection, so a missing key and a JSON null both become null. toJson writes
 * every key back in a fixed order through the same typed adapters.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails.CombatDetails

class PlannerItemDetails_CombatDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CombatDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "num_questions",
            "total_score", "programme", "group_members", "is_live")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * The boxed Integer type makes this adapter nullable, so num_questions and total_score can be
     * null or absent without failing. The adapter is shared by both of those keys.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "questionsCount")

    private val programmeAdapter: JsonAdapter<PlannerProgramme?> =
            moshi.adapter(PlannerProgramme::class.java, emptySet(), "programme")

    /**
     * Types.newParameterizedType builds List<GroupMember>, so Moshi resolves the element adapter
     * for GroupMember. Each element is decoded by that adapter.
     */
    private val nullableListOfGroupMemberAdapter: JsonAdapter<List<GroupMember>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GroupMember::class.java),
                    emptySet(), "groupMembers")

    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLive")

    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("PlannerItemDetails.CombatDetails").append(')') }

    /**
     * Keys may come in any order, and selectName maps each one through the options list.
     * Unrecognised keys are skipped with their values, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CombatDetails {
        reader.beginObject()
        var title: String? = null
        var questionsCount: Int? = null
        var totalMarks: Int? = null
        var programme: PlannerProgramme? = null
        var groupMembers: List<GroupMember>? = null
        var isLive: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = this.stringAdapter.fromJson(reader)
                1 -> questionsCount = this.intAdapter.fromJson(reader)
                2 -> totalMarks = this.intAdapter.fromJson(reader)
                3 -> programme = this.programmeAdapter.fromJson(reader)
                4 -> groupMembers = this.nullableListOfGroupMemberAdapter.fromJson(reader)
                5 -> isLive = this.booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every argument is passed explicitly, so any constructor defaults are never used here.
        // Absent keys arrive as null.
        return CombatDetails(title, questionsCount, totalMarks, programme, groupMembers, isLive)
    }

    /**
     * Throws on a null details object, so nullable call sites need nullSafe(). The six keys are
     * written in the same order as the options list.
     */
    override fun toJson(writer: JsonWriter, details: CombatDetails?) {
        if (details == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, details.title)
        writer.name("num_questions")
        this.intAdapter.toJson(writer, details.questionsCount)
        writer.name("total_score")
        this.intAdapter.toJson(writer, details.totalMarks)
        writer.name("programme")
        this.programmeAdapter.toJson(writer, details.programme)
        writer.name("group_members")
        this.nullableListOfGroupMemberAdapter.toJson(writer, details.groupMembers)
        writer.name("is_live")
        this.booleanAdapter.toJson(writer, details.isLive)
        writer.endObject()
    }
}
