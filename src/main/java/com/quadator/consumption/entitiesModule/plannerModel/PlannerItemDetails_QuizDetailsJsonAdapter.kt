/*
 * Converts quiz details between JSON and QuizDetails, mapping keys such as num_questions and
 * total_score to questionsCount and totalMarks. Every property is optional. fromJson gathers
 * whatever keys appear into nullable locals, skips unknown ones and builds the object after the
 * closing brace without any required-field check. toJson writes the six keys back in options order
 * through the same delegates.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemDetails.QuizDetails

class PlannerItemDetails_QuizDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuizDetails>() {
  /**
   * Index order here must match the branches in fromJson; for example, index 2 is total_score,
   * stored as totalMarks.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "num_questions", "total_score",
      "programme", "group_members", "is_live")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Shared by num_questions and total_score; the boxed Integer type lets a JSON null come back as
   * a Kotlin null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "questionsCount")

  private val nullablePlannerProgrammeAdapter: JsonAdapter<PlannerProgramme?> = moshi.adapter(PlannerProgramme::class.java,
      emptySet(), "programme")

  /**
   * Resolved as List<GroupMember> through Types.newParameterizedType, so each element is decoded
   * by the adapter Moshi finds for GroupMember.
   */
  private val nullableListOfNullableGroupMemberAdapter: JsonAdapter<List<GroupMember>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      GroupMember::class.java), emptySet(), "groupMembers")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isLive")

  /**
   * 52 is 21 prefix characters, 30 for the class name and 1 for the closing parenthesis.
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
      // Unmatched keys yield -1 and are skipped; a repeated key overwrites the value read earlier.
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
    // An empty object {} reaches this point unchanged and yields a QuizDetails with all six
    // properties null.
    return QuizDetails(
        title = title,
        questionsCount = questionsCount,
        totalMarks = totalMarks,
        programme = programme,
        groupMembers = groupMembers,
        isLive = isLive
    )
  }

  override fun toJson(writer: JsonWriter, value: QuizDetails?) {
    // A null root throws; a non-null value's own null properties go to the nullable delegates
    // instead.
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
