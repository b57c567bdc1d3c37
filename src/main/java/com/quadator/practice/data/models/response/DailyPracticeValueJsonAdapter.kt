/*
 * Converts DailyPracticeValue to and from JSON with Moshi. fromJson walks the object key by key,
 * matches each key against the options table, passes the value to a per-type child adapter, and
 * builds the data class once the object ends. toJson writes all eleven keys in one fixed order
 * through the same child adapters. The child adapters are built once from the given Moshi instance
 * and reused on every call, and one adapter serves every field of a given type.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DailyPracticeValueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DailyPracticeValue>() {
  /**
   * Positions here are the indices selectName returns, so the when branches in fromJson must keep
   * this exact order; for example, num_questions is index 5 and lands in numQuestions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("educator_details", "uid",
      "start_time", "class_details", "collection_uid", "num_questions", "total_quiz_attempts",
      "session_details", "goal_uid", "course_name", "id")

  private val educatorDetailsAdapter: JsonAdapter<DailyPracticeEducator?> =
      moshi.adapter(DailyPracticeEducator::class.java, emptySet(), "educatorDetails")

  /**
   * Shared by uid, collectionUid, goalUid and courseName; the name argument is taken from the
   * first of them.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  /**
   * javaObjectType requests boxed Long so the adapter type can hold null; startTime and id both
   * use it, and numQuestions and totalQuizAttempts likewise share the Int adapter below.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "startTime")

  private val classDetailsAdapter: JsonAdapter<DailyPracticeClassDetails?> =
      moshi.adapter(DailyPracticeClassDetails::class.java, emptySet(), "classDetails")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "numQuestions")

  private val sessionDetailsAdapter: JsonAdapter<DailyPracticeSessionDetails?> =
      moshi.adapter(DailyPracticeSessionDetails::class.java, emptySet(), "sessionDetails")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DailyPracticeValue").append(')') }

  override fun fromJson(reader: JsonReader): DailyPracticeValue {
    // Every local starts null and stays null if its key never appears, which is allowed because
    // all target properties are nullable.
    var educatorDetails: DailyPracticeEducator? = null
    var uid: String? = null
    var startTime: Long? = null
    var classDetails: DailyPracticeClassDetails? = null
    var collectionUid: String? = null
    var numQuestions: Int? = null
    var totalQuizAttempts: Int? = null
    var sessionDetails: DailyPracticeSessionDetails? = null
    var goalUid: String? = null
    var courseName: String? = null
    var id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> educatorDetails = educatorDetailsAdapter.fromJson(reader)
        1 -> uid = stringAdapter.fromJson(reader)
        2 -> startTime = longAdapter.fromJson(reader)
        3 -> classDetails = classDetailsAdapter.fromJson(reader)
        4 -> collectionUid = stringAdapter.fromJson(reader)
        5 -> numQuestions = intAdapter.fromJson(reader)
        6 -> totalQuizAttempts = intAdapter.fromJson(reader)
        7 -> sessionDetails = sessionDetailsAdapter.fromJson(reader)
        8 -> goalUid = stringAdapter.fromJson(reader)
        9 -> courseName = stringAdapter.fromJson(reader)
        10 -> id = longAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped to leave the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DailyPracticeValue(
        educatorDetails = educatorDetails,
        uid = uid,
        startTime = startTime,
        classDetails = classDetails,
        collectionUid = collectionUid,
        numQuestions = numQuestions,
        totalQuizAttempts = totalQuizAttempts,
        sessionDetails = sessionDetails,
        goalUid = goalUid,
        courseName = courseName,
        id = id
    )
  }

  override fun toJson(writer: JsonWriter, value: DailyPracticeValue?) {
    // A null value is rejected before anything is written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output key order follows this sequence, not the order of any JSON that was read.
    writer.beginObject()
    writer.name("educator_details")
    educatorDetailsAdapter.toJson(writer, value.educatorDetails)
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("start_time")
    longAdapter.toJson(writer, value.startTime)
    writer.name("class_details")
    classDetailsAdapter.toJson(writer, value.classDetails)
    writer.name("collection_uid")
    stringAdapter.toJson(writer, value.collectionUid)
    writer.name("num_questions")
    intAdapter.toJson(writer, value.numQuestions)
    writer.name("total_quiz_attempts")
    intAdapter.toJson(writer, value.totalQuizAttempts)
    writer.name("session_details")
    sessionDetailsAdapter.toJson(writer, value.sessionDetails)
    writer.name("goal_uid")
    stringAdapter.toJson(writer, value.goalUid)
    writer.name("course_name")
    stringAdapter.toJson(writer, value.courseName)
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
