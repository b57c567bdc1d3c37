/*
 * Converts a planner test's JSON object to and from TestDetails with Moshi. Delegate adapters are
 * resolved once per property type and shared by fromJson and toJson. fromJson reads keys in any
 * order and rejects a null is_offline. It then uses a bitmask to choose between the plain
 * constructor and a Kotlin defaults constructor, which it finds by reflection and caches in
 * constructorRef. toJson writes all eight keys in a fixed order.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails.TestDetails
import java.lang.reflect.Constructor

public class PlannerItemDetails_TestDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TestDetails>() {
  /**
   * Indices follow this order and must match the when branches in fromJson; num_questions maps to
   * questionsCount and total_score maps to totalMarks.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "num_questions",
      "total_score", "programme", "group_members", "is_live", "is_offline", "offline_quiz_details")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Shared by num_questions and total_score; the boxed Int lets a JSON null come back as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "questionsCount")

  private val nullablePlannerProgrammeAdapter: JsonAdapter<PlannerProgramme?> =
      moshi.adapter(PlannerProgramme::class.java, emptySet(), "programme")

  private val nullableListOfNullableGroupMemberAdapter: JsonAdapter<List<GroupMember>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GroupMember::class.java),
      emptySet(), "groupMembers")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLive")

  /**
   * A non-null boolean adapter, so a JSON null for is_offline is rejected rather than stored.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isOffline")

  private val nullableOfflineQuizDetailsAdapter: JsonAdapter<OfflineQuizDetails?> =
      moshi.adapter(OfflineQuizDetails::class.java, emptySet(), "offlineQuizDetails")

  @Volatile
  private var constructorRef: Constructor<TestDetails>? = null

  override fun toString(): String {
    return buildString(52) {
      append("GeneratedJsonAdapter(").append("PlannerItemDetails.TestDetails").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): TestDetails {
    // Only a placeholder: if is_offline is absent, bit 6 stays set and the defaults constructor
    // replaces this false with the parameter's own default.
    var isOffline: Boolean = false
    reader.beginObject()
    // Only bit 6 (0x40), which belongs to the isOffline parameter, is ever cleared.
    var constructorMask = 0xffffffff.toInt()

    var title: String? = null
    var questionsCount: Int? = null
    var questionsTotalScore: Int? = null
    var programme: PlannerProgramme? = null
    var groupMembers: List<GroupMember>? = null
    var isLive: Boolean? = null
    var offlineQuizDetails: OfflineQuizDetails? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          questionsCount = nullableIntAdapter.fromJson(reader)
        }
        2 -> {
          questionsTotalScore = nullableIntAdapter.fromJson(reader)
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
        6 -> {
          // A null result raises a JsonDataException that names both the property and the JSON
          // key, because isOffline cannot hold null.
          isOffline = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOffline",
              "is_offline", reader)
          constructorMask = constructorMask and 0xffffffbf.toInt()
        }
        7 -> {
          offlineQuizDetails = nullableOfflineQuizDetailsAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // True only if is_offline was present; an object without it keeps 0xffffffff and goes to the
    // reflective path.
    if (constructorMask == 0xffffffbf.toInt()) {
      // All parameters with defaults were read, we can call the constructor
      @Suppress("UNCHECKED_CAST")
      return TestDetails(
          title = title,
          questionsCount = questionsCount,
          totalMarks = questionsTotalScore,
          programme = programme,
          groupMembers = groupMembers,
          isLive = isLive,
          isOffline = isOffline,
          offlineQuizDetails = offlineQuizDetails
      )
    }

    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<TestDetails> = this.constructorRef ?:
        TestDetails::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
            Int::class.javaObjectType, PlannerProgramme::class.java, List::class.java,
            Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType,
            OfflineQuizDetails::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The parameter types must match the TestDetails synthetic constructor exactly, including
        // the primitive boolean for isOffline, or the lookup throws NoSuchMethodException.
        this.constructorRef = it
      }
    // isOffline is passed as the false placeholder, and the set bit 6 makes the constructor use
    // its default instead; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        title,
        questionsCount,
        questionsTotalScore,
        programme,
        groupMembers,
        isLive,
        isOffline,
        offlineQuizDetails,
        constructorMask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: TestDetails?) {
    // The adapter itself accepts only non-null values; wrap it with nullSafe() to write nullable
    // values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
    writer.name("is_offline")
    // Written through the non-null adapter because isOffline is never null, while the other keys
    // may be written as JSON null.
    booleanAdapter.toJson(writer, value.isOffline)
    writer.name("offline_quiz_details")
    nullableOfflineQuizDetailsAdapter.toJson(writer, value.offlineQuizDetails)
    writer.endObject()
  }
}
