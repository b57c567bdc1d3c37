/*
 * Maps the twelve-key JSON object for EducatorProfilePracticeSeeAllResponse.Result.Value to and
 * from that type with Moshi. The three nested objects go through their own child adapters, while
 * the scalar keys share one adapter per Kotlin type: one String adapter serves five keys and one
 * Int adapter serves three. fromJson fills a local per key and clears one mask bit per key seen.
 * It then builds the object either directly or through the cached defaults constructor. toJson
 * emits every key in the same order as the options table.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorProfilePracticeSeeAllResponse_Result_ValueJsonAdapter(moshi: Moshi) :
  JsonAdapter<EducatorProfilePracticeSeeAllResponse.Result.Value>() {
  /**
   * selectName returns a key's position in this list, so position 6 ("id") lands in branch 6 and
   * clears bit 0x40; reordering the list without changing the branches would send values into the
   * wrong locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("class_details", "collection_uid",
      "course_name", "educator_details", "goal_slug", "goal_uid", "id", "num_questions",
      "session_details", "start_time", "total_quiz_attempts", "uid")

  private val nullableClassDetailsAdapter: JsonAdapter<EducatorProfilePracticeSeeAllResponse.Result.Value.ClassDetails?>
      = moshi.adapter(EducatorProfilePracticeSeeAllResponse.Result.Value.ClassDetails::class.java,
      emptySet(), "classDetails")

  /**
   * The "collectionUid" label only names this lookup in Moshi's errors; the same adapter is reused
   * for every String key below.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "collectionUid")

  private val nullableEducatorDetailsAdapter:
      JsonAdapter<EducatorProfilePracticeSeeAllResponse.Result.Value.EducatorDetails?> =
      moshi.adapter(EducatorProfilePracticeSeeAllResponse.Result.Value.EducatorDetails::class.java,
      emptySet(), "educatorDetails")

  /**
   * A boxed Int type, so a missing or null number stays null instead of becoming 0.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableSessionDetailsAdapter:
      JsonAdapter<EducatorProfilePracticeSeeAllResponse.Result.Value.SessionDetails?> =
      moshi.adapter(EducatorProfilePracticeSeeAllResponse.Result.Value.SessionDetails::class.java,
      emptySet(), "sessionDetails")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "startTime")

  /**
   * Cached after the first defaults-path lookup; concurrent first calls may each perform the
   * lookup, and the last write wins, which only costs a repeated reflection call.
   */
  @Volatile
  private var constructorRef:
      Constructor<EducatorProfilePracticeSeeAllResponse.Result.Value>? = null

  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("EducatorProfilePracticeSeeAllResponse.Result.Value")
      append(')')
  }

  override fun fromJson(reader: JsonReader): EducatorProfilePracticeSeeAllResponse.Result.Value {
    var classDetails: EducatorProfilePracticeSeeAllResponse.Result.Value.ClassDetails? = null
    var collectionUid: String? = null
    var courseName: String? = null
    var educatorDetails: EducatorProfilePracticeSeeAllResponse.Result.Value.EducatorDetails? = null
    var goalSlug: String? = null
    var goalUid: String? = null
    var id: Int? = null
    var numQuestions: Int? = null
    var sessionDetails: EducatorProfilePracticeSeeAllResponse.Result.Value.SessionDetails? = null
    var startTime: Long? = null
    var totalQuizAttempts: Int? = null
    var uid: String? = null
    // All 32 bits start set; only the low twelve correspond to keys.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed name and value together, so the next hasNext and selectName
          // see a fresh pair.
          reader.skipValue()
        }
        0 -> {
          classDetails = nullableClassDetailsAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          collectionUid = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          courseName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          educatorDetails = nullableEducatorDetailsAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          goalSlug = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          goalUid = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000040.inv()
        }
        7 -> {
          numQuestions = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000080.inv()
        }
        8 -> {
          sessionDetails = nullableSessionDetailsAdapter.fromJson(reader)
          mask = mask and 0x00000100.inv()
        }
        9 -> {
          startTime = nullableLongAdapter.fromJson(reader)
          mask = mask and 0x00000200.inv()
        }
        10 -> {
          totalQuizAttempts = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000400.inv()
        }
        11 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000800.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffff000 means all twelve key bits were cleared. Example: a payload with only "id" and
    // "uid" leaves mask = -1 and not 0x40 and not 0x800 = 0xfffff7bf, so the else branch runs and
    // the other ten properties take their declared defaults.
    return if (mask == 0xfffff000.toInt()) {
      // All parameters present, invoke the constructor directly.
      EducatorProfilePracticeSeeAllResponse.Result.Value(
          classDetails = classDetails,
          collectionUid = collectionUid,
          courseName = courseName,
          educatorDetails = educatorDetails,
          goalSlug = goalSlug,
          goalUid = goalUid,
          id = id,
          numQuestions = numQuestions,
          sessionDetails = sessionDetails,
          startTime = startTime,
          totalQuizAttempts = totalQuizAttempts,
          uid = uid
      )
    } else {
      // The parameter list mirrors the constructor's property types in order, with boxed Int and
      // Long for the nullable numbers. It is followed by the Int mask and the marker slot that
      // Kotlin's default-arguments constructor takes. Any type or order change in Value must be
      // copied here, or the lookup throws NoSuchMethodException.
      val localConstructor:
          Constructor<EducatorProfilePracticeSeeAllResponse.Result.Value> = this.constructorRef ?:
          EducatorProfilePracticeSeeAllResponse.Result.Value::class.java.getDeclaredConstructor(
          EducatorProfilePracticeSeeAllResponse.Result.Value.ClassDetails::class.java, String::class.java,
          String::class.java, EducatorProfilePracticeSeeAllResponse.Result.Value.EducatorDetails::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, EducatorProfilePracticeSeeAllResponse.Result.Value.SessionDetails::class.java,
          Long::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
          }
      localConstructor.newInstance(
          classDetails,
          collectionUid,
          courseName,
          educatorDetails,
          goalSlug,
          goalUid,
          id,
          numQuestions,
          sessionDetails,
          startTime,
          totalQuizAttempts,
          uid,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: EducatorProfilePracticeSeeAllResponse.Result.Value?) {
    // A null Value is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, including ones whose property is null; the writer's
    // serializeNulls setting decides whether those null pairs appear.
    writer.beginObject()
    writer.name("class_details")
    nullableClassDetailsAdapter.toJson(writer, value_.classDetails)
    writer.name("collection_uid")
    nullableStringAdapter.toJson(writer, value_.collectionUid)
    writer.name("course_name")
    nullableStringAdapter.toJson(writer, value_.courseName)
    writer.name("educator_details")
    nullableEducatorDetailsAdapter.toJson(writer, value_.educatorDetails)
    writer.name("goal_slug")
    nullableStringAdapter.toJson(writer, value_.goalSlug)
    writer.name("goal_uid")
    nullableStringAdapter.toJson(writer, value_.goalUid)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("num_questions")
    nullableIntAdapter.toJson(writer, value_.numQuestions)
    writer.name("session_details")
    nullableSessionDetailsAdapter.toJson(writer, value_.sessionDetails)
    writer.name("start_time")
    nullableLongAdapter.toJson(writer, value_.startTime)
    writer.name("total_quiz_attempts")
    nullableIntAdapter.toJson(writer, value_.totalQuizAttempts)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
