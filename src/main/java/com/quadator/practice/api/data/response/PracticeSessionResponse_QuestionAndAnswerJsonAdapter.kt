/*
 * Converts between JSON objects and PracticeSessionResponse.QuestionAndAnswer. Each nested value
 * (answer, goal, question, topology, submitted answer and the exam list) is handed to an adapter
 * obtained from the Moshi instance at construction. fromJson reads the ten known keys in any
 * order, skips unknown ones and lets a repeated key overwrite the earlier value, while a bitmask
 * tracks which keys appeared. Nine fields accept null; is_solution_video_watched does not, and a
 * JSON null there fails the parse. Once the object is closed, the mask chooses between the direct
 * constructor and a cached reflective one that fills absent fields with the class defaults.
 */
package com.quadator.practice.api.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.practice.api.data.request.PracticeSubmitAnswerBody
import com.quadator.practice.api.data.response.PracticeSessionResponse.Answer
import com.quadator.practice.api.data.response.PracticeSessionResponse.Goal
import com.quadator.practice.api.data.response.PracticeSessionResponse.Question
import com.quadator.practice.api.data.response.PracticeSessionResponse.QuestionAndAnswer
import com.quadator.practice.api.data.response.PracticeSessionResponse.Topology
import java.lang.reflect.Constructor

@Suppress("ClassName", "VariableNaming")
public class PracticeSessionResponse_QuestionAndAnswerJsonAdapter(moshi: Moshi) :
    JsonAdapter<PracticeSessionResponse.QuestionAndAnswer>() {
  /**
   * selectName returns the position of the matched name, which must stay aligned with the when
   * branches in fromJson and their mask bits 1 through 0x200.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_saved", "answer", "exams",
      "goal", "question", "rank", "topology", "submitted_answer", "is_solution_video_watched",
      "hint_used")

  /**
   * Reused for both is_saved and hint_used.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isSaved")

  private val nullableAnswerAdapter: JsonAdapter<Answer?> =
      moshi.adapter<Answer?>(Answer::class.java, emptySet(), "answer")

  private val nullableListOfStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter<List<String?>?>(Types.newParameterizedType(MutableList::class.java,
      String::class.java), emptySet(), "exams")

  private val nullableGoalAdapter: JsonAdapter<Goal?> =
      moshi.adapter<Goal?>(Goal::class.java, emptySet(), "goal")

  private val nullableQuestionAdapter: JsonAdapter<Question?> =
      moshi.adapter<Question?>(Question::class.java, emptySet(), "question")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "rank")

  private val nullableTopologyAdapter: JsonAdapter<Topology?> =
      moshi.adapter<Topology?>(Topology::class.java, emptySet(), "topology")

  private val nullablePracticeSubmitAnswerBodyAdapter: JsonAdapter<PracticeSubmitAnswerBody?> =
      moshi.adapter<PracticeSubmitAnswerBody?>(PracticeSubmitAnswerBody::class.java, emptySet(),
      "submittedAnswer")

  /**
   * A non-null adapter, used for the only field here that rejects JSON null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isSolutionVideoWatched")

  @Volatile
  private var constructorRef: Constructor<QuestionAndAnswer>? = null

  override fun fromJson(reader: JsonReader): PracticeSessionResponse.QuestionAndAnswer {
    var isSaved: Boolean? = null
    var answer: Answer? = null
    var exams: List<String?>? = null
    var goal: Goal? = null
    var question: Question? = null
    var rank: Int? = null
    var topology: Topology? = null
    var submittedAnswer: PracticeSubmitAnswerBody? = null
    // Starts as false only so the local is non-null. When the key is absent, bit 0x100 stays set
    // and the class default replaces this value on the reflective path.
    var isSolutionVideoWatched: Boolean? = false
    var hintUsed: Boolean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // is_saved
          isSaved = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // answer
          answer = nullableAnswerAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // exams
          exams = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          // goal
          goal = nullableGoalAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          // question
          question = nullableQuestionAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          // rank
          rank = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          // topology
          topology = nullableTopologyAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          // submitted_answer
          submittedAnswer = nullablePracticeSubmitAnswerBodyAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        // A JSON null here makes booleanAdapter return null. Util.unexpectedNull then builds an
        // exception naming both the property and the JSON key, and that exception is thrown.
        8 -> {
          // is_solution_video_watched
          isSolutionVideoWatched = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isSolutionVideoWatched", "is_solution_video_watched",
              reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          // hint_used
          hintUsed = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all ten bits cleared the mask is 0xfffffc00. Example: if only question and
    // is_solution_video_watched are present, -1 and not 0x10 and not 0x100 = 0xfffffeef, so the
    // other eight fields take their defaults through the reflective constructor.
    return if (mask0 == 0xfffffc00.toInt()) {
      // All parameters with defaults are set, invoke the constuctor directly
      PracticeSessionResponse.QuestionAndAnswer(
          isSaved = isSaved,
          answer = answer,
          exams = exams,
          goal = goal,
          question = question,
          rank = rank,
          topology = topology,
          submittedAnswer = submittedAnswer,
          isSolutionVideoWatched = isSolutionVideoWatched as kotlin.Boolean,
          hintUsed = hintUsed
      )
    } else {
      // The parameter types follow the constructor's declaration plus the mask and the marker.
      // isSolutionVideoWatched is a primitive boolean, the other Boolean and Int fields are boxed,
      // and the exam list appears as the raw List class.
      val localConstructor: Constructor<QuestionAndAnswer> = this.constructorRef ?:
          PracticeSessionResponse.QuestionAndAnswer::class.java.getDeclaredConstructor(
          Boolean::class.javaObjectType, Answer::class.java, List::class.java, Goal::class.java,
          Question::class.java, Int::class.javaObjectType, Topology::class.java,
          PracticeSubmitAnswerBody::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // mask0 tells the constructor which arguments to ignore in favour of defaults, and the
      // trailing null fills the marker slot.
      localConstructor.newInstance(
          isSaved,
          answer,
          exams,
          goal,
          question,
          rank,
          topology,
          submittedAnswer,
          isSolutionVideoWatched,
          hintUsed,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every key, including the nullable ones. Whether a null value is written or its name is
   * dropped depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: PracticeSessionResponse.QuestionAndAnswer?) {
    // A null value throws rather than producing JSON null; nullSafe() is the way to allow nulls.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_saved")
    nullableBooleanAdapter.toJson(writer, value.isSaved)
    writer.name("answer")
    nullableAnswerAdapter.toJson(writer, value.answer)
    writer.name("exams")
    nullableListOfStringAdapter.toJson(writer, value.exams)
    writer.name("goal")
    nullableGoalAdapter.toJson(writer, value.goal)
    writer.name("question")
    nullableQuestionAdapter.toJson(writer, value.question)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value.rank)
    writer.name("topology")
    nullableTopologyAdapter.toJson(writer, value.topology)
    writer.name("submitted_answer")
    nullablePracticeSubmitAnswerBodyAdapter.toJson(writer, value.submittedAnswer)
    writer.name("is_solution_video_watched")
    booleanAdapter.toJson(writer, value.isSolutionVideoWatched)
    writer.name("hint_used")
    nullableBooleanAdapter.toJson(writer, value.hintUsed)
    writer.endObject()
  }

  /**
   * The capacity of 63 is exactly the length of the resulting string.
   */
  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("PracticeSessionResponse.QuestionAndAnswer").append(')')
      }
}
