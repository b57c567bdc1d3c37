/*
 * Converts DoubtSolutionRequest to and from a JSON object in which question_details is required
 * and non-null, while the four other entries are optional and nullable. fromJson reads names
 * through the options table and records in a bitmask which optional keys appeared. It fails when
 * question_details is null or absent. It then calls the primary constructor if all four optional
 * keys appeared, or else a cached defaults constructor with the mask. toJson writes the five keys
 * in a fixed order.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DoubtSolutionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DoubtSolutionRequest>() {
  /**
   * Index order drives the when branches in fromJson: 0 is question_details, and 1 to 4 are the
   * optional keys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("question_details",
      "correct_answer_details", "chosen_answer_details", "session_id", "explain_why_source")

  private val questionDetailsAdapter: JsonAdapter<QuestionDetails> =
      moshi.adapter(QuestionDetails::class.java, emptySet(), "questionDetails")

  private val nullableAnswerDetailsAdapter: JsonAdapter<AnswerDetails?> =
      moshi.adapter(AnswerDetails::class.java, emptySet(), "correctAnswerDetails")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sessionId")

  /**
   * The boxed Int adapter lets an explicit null for explicit_why_source be accepted as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "source")

  @Volatile
  private var constructorRef: Constructor<DoubtSolutionRequest>? = null

  /**
   * 42 is the length of the text built here: 21 + 20 + 1 characters.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DoubtSolutionRequest").append(')') }

  override fun fromJson(reader: JsonReader): DoubtSolutionRequest {
    var questionDetails: QuestionDetails? = null
    var correctAnswerDetails: AnswerDetails? = null
    var chosenAnswerDetails: AnswerDetails? = null
    var sessionId: String? = null
    var source: Int? = null
    // Bits 1 to 4 track the optional keys; bit 0 is never cleared, because question_details has no
    // entry in the mask.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws at once, before the missing-property check, and clears no mask
          // bit.
          questionDetails = questionDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "questionDetails", "question_details", reader)
        }
        1 -> {
          correctAnswerDetails = nullableAnswerDetailsAdapter.fromJson(reader)
          // Clearing bit 1 records that correctAnswerDetails was given, even if its value was
          // null.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          chosenAnswerDetails = nullableAnswerDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          sessionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          source =  nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe1 has only bits 1 to 4 cleared, meaning all optional keys were present. For
    // example, question_details plus session_id gives 0xfffffff7, which fails this test.
    if (mask0 == 0xffffffe1.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return DoubtSolutionRequest(
        questionDetails = questionDetails ?: throw Util.missingProperty("questionDetails",
            "question_details", reader),
        correctAnswerDetails = correctAnswerDetails,
        chosenAnswerDetails = chosenAnswerDetails,
        sessionId = sessionId,
        source = source
      )
    } else {
      // On this reflection path the mask marks absent optional parameters for their defaults and
      // the marker argument is null; the constructor is cached in constructorRef after the first
      // lookup.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: DoubtSolutionRequest::class.java.getDeclaredConstructor(
          QuestionDetails::class.java,
          AnswerDetails::class.java,
          AnswerDetails::class.java,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Absence of question_details is checked on both paths, and the error names both the
      // property and its JSON key.
      return localConstructor.newInstance(
          questionDetails ?: throw Util.missingProperty("questionDetails",
              "question_details",
              reader),
          correctAnswerDetails,
          chosenAnswerDetails,
          sessionId,
          source,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: DoubtSolutionRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, nulls included, subject to the writer's serializeNulls setting; a null
    // request throws above unless the adapter is wrapped in nullSafe().
    writer.beginObject()
    writer.name("question_details")
    questionDetailsAdapter.toJson(writer, value.questionDetails)
    writer.name("correct_answer_details")
    nullableAnswerDetailsAdapter.toJson(writer, value.correctAnswerDetails)
    writer.name("chosen_answer_details")
    nullableAnswerDetailsAdapter.toJson(writer, value.chosenAnswerDetails)
    writer.name("session_id")
    nullableStringAdapter.toJson(writer, value.sessionId)
    writer.name("explain_why_source")
    nullableIntAdapter.toJson(writer, value.source)
    writer.endObject()
  }
}
