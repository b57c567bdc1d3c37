/*
 * Converts TestDetails to and from a JSON object with Moshi, mapping "num_questions" to
 * questionsCount and "total_score" to totalMarks. The constructor fetches one delegate adapter per
 * property type from the given Moshi. fromJson collects values into nullable locals while walking
 * the object and builds TestDetails after endObject, and toJson writes the six keys in the same
 * order as the options list.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemDetails.TestDetails

public class PlannerItemDetails_TestDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<TestDetails>() {
  /**
   * The index of each key drives fromJson's when branches, from 0 for "title" to 5 for "is_live".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "num_questions",
      "total_score", "programme", "group_members", "is_live")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Shared by "num_questions" and "total_score"; the boxed Integer type lets either one read a
   * JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "questionsCount")

  private val nullablePlannerProgrammeAdapter: JsonAdapter<PlannerProgramme?> =
      moshi.adapter(PlannerProgramme::class.java, emptySet(), "programme")

  private val nullableListOfNullableGroupMemberAdapter: JsonAdapter<List<GroupMember>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GroupMember::class.java), emptySet(),
      "groupMembers")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLive")

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("PlannerItemDetails.TestDetails").append(')') }

  public override fun fromJson(reader: JsonReader): TestDetails {
    var title: String? = null
    var questionsCount: Int? = null
    var totalMarks: Int? = null
    var programme: PlannerProgramme? = null
    var groupMembers: List<GroupMember>? = null
    var isLive: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> questionsCount = nullableIntAdapter.fromJson(reader)
        // totalMarks takes the "total_score" value even though its name differs from the key.
        2 -> totalMarks = nullableIntAdapter.fromJson(reader)
        3 -> programme = nullablePlannerProgrammeAdapter.fromJson(reader)
        4 -> groupMembers = nullableListOfNullableGroupMemberAdapter.fromJson(reader)
        5 -> isLive = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value discards a key not in options, such as an extra
          // server field, without failing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys stay null; for example {"title":"Quiz","num_questions":10} gives questionsCount
    // 10 and null for totalMarks, programme, groupMembers and isLive.
    return TestDetails(
        title = title,
        questionsCount = questionsCount,
        totalMarks = totalMarks,
        programme = programme,
        groupMembers = groupMembers,
        isLive = isLive
    )
  }

  public override fun toJson(writer: JsonWriter, value: TestDetails?) {
    if (value == null) {
      // A null TestDetails cannot be written directly; a caller must wrap this adapter with
      // nullSafe() first.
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
