/*
 * Reads and writes PracticeSubmitAnswerBody as JSON with snake_case keys, covering only its nine
 * non-transient properties. fromJson stores each value in a local and clears one bit of mask0 for
 * every key it sees. When the object ends, a full mask calls the plain constructor. Any other mask
 * goes through Kotlin's default-argument constructor, which is found by reflection and cached in
 * constructorRef. toJson writes all nine keys in a fixed order through four shared value adapters.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.quadator.practice.api.data.request.AnswerSubmissionState

class PracticeSubmitAnswerBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PracticeSubmitAnswerBody>() {
  /**
   * Each key's position here is both the index selectName returns and the bit cleared in mask0.
   * For example, time_taken is index 7 and bit 0x80.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("answer_rank", "attempt_list",
      "question_uid", "section_uid", "hint_used", "session_uid", "quiz_uid", "time_taken",
      "attempt_state")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "answerRank")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "attemptList")

  /**
   * This one instance serves all four String properties. In the same way, nullableIntAdapter
   * serves answer_rank, time_taken and attempt_state.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "questionUid")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hintUsed")

  /**
   * Set on the first read that is missing a key. Concurrent first reads may each look the
   * constructor up, and whichever write happens last stays cached.
   */
  @Volatile
  private var constructorRef: Constructor<PracticeSubmitAnswerBody>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PracticeSubmitAnswerBody")
      append(')')
  }

  override fun fromJson(reader: JsonReader): PracticeSubmitAnswerBody {
    var answerRank: Int? = null
    var attemptList: List<String>? = null
    var questionUid: String? = null
    var sectionUid: String? = null
    var hintUsed: Boolean? = null
    var sessionUid: String? = null
    var quizUid: String? = null
    var timeTaken: Int? = null
    var attemptState: Int? = null
    // Starts with every bit set, and bit n stays set until the key at options index n is seen. An
    // explicit JSON null still clears its bit, so that property gets null instead of its default,
    // which is also null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          answerRank = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          attemptList = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          questionUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          sectionUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          hintUsed = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          sessionUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          quizUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          timeTaken = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          attemptState = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All nine JSON properties were present; only the transient ones take their defaults.
    if (mask0 == 0xfffffe00.toInt()) {
      return PracticeSubmitAnswerBody(
          answerRank = answerRank,
          attemptList = attemptList,
          questionUid = questionUid,
          sectionUid = sectionUid,
          hintUsed = hintUsed,
          sessionUid = sessionUid,
          quizUid = quizUid,
          timeTaken = timeTaken,
          attemptState = attemptState)
    } else {
      // Example: input holding only answer_rank and quiz_uid clears 0x1 and 0x40, which leaves
      // mask0 at 0xffffffbe. The other seven JSON properties then take their declared defaults.
      // The type list must match the constructor exactly: eleven parameter types, then the int
      // mask, then the marker class. Otherwise getDeclaredConstructor throws
      // NoSuchMethodException.
      val localConstructor: Constructor<PracticeSubmitAnswerBody> =
          this.constructorRef ?: PracticeSubmitAnswerBody::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          List::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaObjectType,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          AnswerSubmissionState::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Bits 9 and 10 are never cleared, so the constructor ignores the 0 and null passed for
      // retryCount and answerSubmissionState and uses their declared defaults instead. The final
      // null is the marker argument.
      return localConstructor.newInstance(
          answerRank,
          attemptList,
          questionUid,
          sectionUid,
          hintUsed,
          sessionUid,
          quizUid,
          timeTaken,
          attemptState,
          0,
          null,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PracticeSubmitAnswerBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written even for null values, and the writer's serializeNulls setting decides
    // whether those pairs appear. retryCount and answerSubmissionState are never written, so a
    // round trip through JSON resets them to 0 and null.
    writer.name("answer_rank")
    nullableIntAdapter.toJson(writer, value_.answerRank)
    writer.name("attempt_list")
    nullableListOfStringAdapter.toJson(writer, value_.attemptList)
    writer.name("question_uid")
    nullableStringAdapter.toJson(writer, value_.questionUid)
    writer.name("section_uid")
    nullableStringAdapter.toJson(writer, value_.sectionUid)
    writer.name("hint_used")
    nullableBooleanAdapter.toJson(writer, value_.hintUsed)
    writer.name("session_uid")
    nullableStringAdapter.toJson(writer, value_.sessionUid)
    writer.name("quiz_uid")
    nullableStringAdapter.toJson(writer, value_.quizUid)
    writer.name("time_taken")
    nullableIntAdapter.toJson(writer, value_.timeTaken)
    writer.name("attempt_state")
    nullableIntAdapter.toJson(writer, value_.attemptState)
    writer.endObject()
  }
}
