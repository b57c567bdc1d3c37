/*
 * Converts a Dpp Value to and from a JSON object of eleven snake_case keys mapped to camelCase
 * properties. It uses adapters from the Moshi instance for the three nested detail objects and
 * shared adapters for String, Int and Long values. fromJson keeps each field in a local and clears
 * bit i of an int mask when the i-th key is read. Once the object closes, the mask picks the
 * direct constructor or the cached defaults constructor, and toJson writes all eleven keys back.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class PracticeTabResponse_Goal_Dpp_ValueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PracticeTabResponse.Goal.Dpp.Value>() {
  /**
   * The position of each name is the index selectName returns, so reordering this list means
   * renumbering the when branches and the mask constants.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("class_details",
      "collection_uid", "course_name", "educator_details", "goal_slug", "goal_uid", "num_questions",
      "session_details", "start_time", "total_quiz_attempts", "uid")

  private val classDetailsAdapter: JsonAdapter<PracticeTabResponse.Goal.Dpp.Value.ClassDetails?> =
      moshi.adapter(PracticeTabResponse.Goal.Dpp.Value.ClassDetails::class.java, emptySet(),
      "classDetails")

  /**
   * This one String adapter serves collectionUid, courseName, goalSlug, goalUid and uid.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "collectionUid")

  private val educatorDetailsAdapter:
      JsonAdapter<PracticeTabResponse.Goal.Dpp.Value.EducatorDetails?> =
      moshi.adapter(PracticeTabResponse.Goal.Dpp.Value.EducatorDetails::class.java, emptySet(),
      "educatorDetails")

  /**
   * Shared by numQuestions and totalQuizAttempts, which are both nullable Int.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "numQuestions")

  private val sessionDetailsAdapter:
      JsonAdapter<PracticeTabResponse.Goal.Dpp.Value.SessionDetails?> =
      moshi.adapter(PracticeTabResponse.Goal.Dpp.Value.SessionDetails::class.java, emptySet(),
      "sessionDetails")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "startTime")

  @Volatile
  private var constructorRef: Constructor<PracticeTabResponse.Goal.Dpp.Value>? = null

  override fun fromJson(reader: JsonReader): PracticeTabResponse.Goal.Dpp.Value {
    var classDetails: PracticeTabResponse.Goal.Dpp.Value.ClassDetails? = null
    var collectionUid: String? = null
    var courseName: String? = null
    var educatorDetails: PracticeTabResponse.Goal.Dpp.Value.EducatorDetails? = null
    var goalSlug: String? = null
    var goalUid: String? = null
    var numQuestions: Int? = null
    var sessionDetails: PracticeTabResponse.Goal.Dpp.Value.SessionDetails? = null
    var startTime: Long? = null
    var totalQuizAttempts: Int? = null
    var uid: String? = null
    // Eleven parameters fit in one int, using bits 0 to 10; the higher bits are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          classDetails = classDetailsAdapter.fromJson(reader)
          // As in every branch, the bit is cleared even when the value read is null, so an
          // explicit null replaces the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          collectionUid = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          courseName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          educatorDetails = educatorDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          goalSlug = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          goalUid = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          numQuestions = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          sessionDetails = sessionDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          startTime = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          totalQuizAttempts = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          uid = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so parsing
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // 0xfffff800 has bits 0 to 10 cleared, so every key appeared. If only goal_uid (bit 5) and uid
    // (bit 10) are present, the mask is 0xfffffbdf and the other nine parameters take their
    // defaults.
    if (mask0 == 0xfffff800.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PracticeTabResponse.Goal.Dpp.Value(
          classDetails = classDetails,
          collectionUid = collectionUid,
          courseName = courseName,
          educatorDetails = educatorDetails,
          goalSlug = goalSlug,
          goalUid = goalUid,
          numQuestions = numQuestions,
          sessionDetails = sessionDetails,
          startTime = startTime,
          totalQuizAttempts = totalQuizAttempts,
          uid = uid
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PracticeTabResponse.Goal.Dpp.Value> =
          this.constructorRef ?:
              PracticeTabResponse.Goal.Dpp.Value::class.java.getDeclaredConstructor(
              PracticeTabResponse.Goal.Dpp.Value.ClassDetails::class.java,
              String::class.java,
              String::class.java,
              PracticeTabResponse.Goal.Dpp.Value.EducatorDetails::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaObjectType,
              PracticeTabResponse.Goal.Dpp.Value.SessionDetails::class.java,
              Long::class.javaObjectType,
              Int::class.javaObjectType,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also {
                // Later calls reuse this cached constructor; the lookup above lists the eleven
                // parameter types in declaration order, then the int mask, then the marker class.
                this.constructorRef = it
              }
      // null fills the marker parameter, and the mask tells the constructor which of the eleven
      // values to replace with defaults.
      return localConstructor.newInstance(
          classDetails,
          collectionUid,
          courseName,
          educatorDetails,
          goalSlug,
          goalUid,
          numQuestions,
          sessionDetails,
          startTime,
          totalQuizAttempts,
          uid,
          mask0,
          null
      )
    }
  }

  /**
   * Keys are written in the same order as the options list, each with its property even when that
   * property is null.
   */
  override fun toJson(writer: JsonWriter, value_: PracticeTabResponse.Goal.Dpp.Value?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("class_details")
    classDetailsAdapter.toJson(writer, value_.classDetails)

    writer.name("collection_uid")
    stringAdapter.toJson(writer, value_.collectionUid)

    writer.name("course_name")
    stringAdapter.toJson(writer, value_.courseName)

    writer.name("educator_details")
    educatorDetailsAdapter.toJson(writer, value_.educatorDetails)

    writer.name("goal_slug")
    stringAdapter.toJson(writer, value_.goalSlug)

    writer.name("goal_uid")
    stringAdapter.toJson(writer, value_.goalUid)

    writer.name("num_questions")
    intAdapter.toJson(writer, value_.numQuestions)

    writer.name("session_details")
    sessionDetailsAdapter.toJson(writer, value_.sessionDetails)

    writer.name("start_time")
    longAdapter.toJson(writer, value_.startTime)

    writer.name("total_quiz_attempts")
    intAdapter.toJson(writer, value_.totalQuizAttempts)

    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)

    writer.endObject()
  }

  /**
   * 56 is the exact length of the text: 21 + 34 + 1.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("PracticeTabResponse.Goal.Dpp.Value").append(')') }
}
