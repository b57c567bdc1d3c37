/*
 * Converts SessionDetails to and from a JSON object with the keys num_questions, session_uid,
 * solved_questions and status. fromJson matches each key by its index in options, stores the value
 * and clears that key's bit in mask0. The final mask then chooses between the plain constructor
 * and a defaults constructor found by reflection and cached in constructorRef. toJson writes the
 * same four names in the same order through the shared nullable adapters.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorProfilePracticeSeeAllResponse_Result_Value_SessionDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<EducatorProfilePracticeSeeAllResponse.Result.Value.SessionDetails>() {
  /**
   * selectName returns a key's position in this list, so this order fixes the branch indices 0 to
   * 3 in fromJson and the mask bits 1, 2, 4 and 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("num_questions", "session_uid",
      "solved_questions", "status")

  /**
   * This one boxed Int adapter serves num_questions, solved_questions and status, and the boxed
   * type lets a JSON null read as a null Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "numQuestions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sessionUid")

  @Volatile
  private var constructorRef: Constructor<EducatorProfilePracticeSeeAllResponse.Result.Value.SessionDetails>? =
      null

  /**
   * The capacity of 87 is the exact output length: 21 characters for the prefix, 65 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(87) {
      append("GeneratedJsonAdapter(").append("EducatorProfilePracticeSeeAllResponse.Result.Value.SessionDetails").append(')')
  }

  override fun fromJson(reader: JsonReader): EducatorProfilePracticeSeeAllResponse.Result.Value.SessionDetails {
    var numQuestions: Int? = null
    var sessionUid: String? = null
    var solvedQuestions: Int? = null
    var status: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still counts as read, so the field becomes null and bit 1 is
          // cleared.
          numQuestions = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          sessionUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          solvedQuestions = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          status = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Reading all four keys clears the low four bits and leaves 0xfffffff0. For example, an object
    // with only session_uid and status gives -1 and ~2 and ~8 = 0xfffffff5, so the else branch
    // runs.
    return if (mask0 == 0xfffffff0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      EducatorProfilePracticeSeeAllResponse.Result.Value.SessionDetails(
          numQuestions = numQuestions,
          sessionUid = sessionUid,
          solvedQuestions = solvedQuestions,
          status = status
      )
    } else {
      // These parameter types must match the class's synthetic defaults constructor exactly: the
      // four fields, then the primitive Int mask, then the marker.
      val localConstructor: Constructor<EducatorProfilePracticeSeeAllResponse.Result.Value.SessionDetails> =
          this.constructorRef ?:
          EducatorProfilePracticeSeeAllResponse.Result.Value.SessionDetails::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          numQuestions,
          sessionUid,
          solvedQuestions,
          status,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: EducatorProfilePracticeSeeAllResponse.Result.Value.SessionDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("num_questions")
    nullableIntAdapter.toJson(writer, value_.numQuestions)
    writer.name("session_uid")
    nullableStringAdapter.toJson(writer, value_.sessionUid)
    writer.name("solved_questions")
    nullableIntAdapter.toJson(writer, value_.solvedQuestions)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
