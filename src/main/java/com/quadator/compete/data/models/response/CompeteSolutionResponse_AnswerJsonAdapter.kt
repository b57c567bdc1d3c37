/*
 * Converts JSON objects to and from CompeteSolutionResponse.Answer through Moshi. fromJson reads
 * nine keys into nullable locals: lists, booleans, strings and string-to-string maps. Each key
 * seen clears its own bit in a mask. With all nine present, the constructor is called directly.
 * Otherwise a defaults constructor, looked up by reflection once and cached in constructorRef, is
 * called with the mask so missing properties take their defaults. toJson writes the nine keys in
 * the same order as options.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class CompeteSolutionResponse_AnswerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CompeteSolutionResponse.Answer>() {
  @Volatile
  private var constructorRef: Constructor<CompeteSolutionResponse.Answer>? = null

  /**
   * Key n maps to mask bit 1 shl n. Nine keys use bits 0x1 through 0x100, so the full-presence
   * pattern extends past the low byte.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("correct_answers_list",
      "has_diagram", "has_equation", "secondary_concept", "single_solution", "solution_explanation",
      "video_solution", "lower_bound", "upper_bound")

  /**
   * Built from a parameterized type, so the adapter reads a JSON array of strings as List<String>.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "correctAnswersList")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasDiagram")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "secondaryConcept")

  /**
   * One Map<String, String> adapter serves four fields: singleSolution, solutionExplanation,
   * lowerBound and upperBound. Each expects a JSON object whose values are strings.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "singleSolution")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("CompeteSolutionResponse.Answer").append(')') }

  override fun fromJson(reader: JsonReader): CompeteSolutionResponse.Answer {
    reader.beginObject()
    // Each bit cleared marks a parameter that was present in the JSON
    var mask0 = -1
    var correctAnswersList: List<String>? = null
    var hasDiagram: Boolean? = null
    var hasEquation: Boolean? = null
    var secondaryConcept: String? = null
    var singleSolution: Map<String, String>? = null
    var solutionExplanation: Map<String, String>? = null
    var videoSolution: String? = null
    var lowerBound: Map<String, String>? = null
    var upperBound: Map<String, String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          correctAnswersList = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          hasDiagram = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          hasEquation = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          secondaryConcept = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          singleSolution = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          solutionExplanation = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          videoSolution = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          lowerBound = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          upperBound = nullableMapOfStringStringAdapter.fromJson(reader)
          // "upper_bound" is index 8, the ninth key, so it uses bit 0x100.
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
    // 0xfffffe00 means the low nine bits are all clear, so every key was present. For example, if
    // only "upper_bound" is missing, the mask is 0xffffff00, which does not match, and the
    // reflective path runs.
    if (mask0 == 0xfffffe00.toInt()) {
      return CompeteSolutionResponse.Answer(
          correctAnswersList = correctAnswersList,
          hasDiagram = hasDiagram,
          hasEquation = hasEquation,
          secondaryConcept = secondaryConcept,
          singleSolution = singleSolution,
          solutionExplanation = solutionExplanation,
          videoSolution = videoSolution,
          lowerBound = lowerBound,
          upperBound = upperBound,
      )
    }
    // Reflectively invoke the synthetic defaults constructor for the missing parameters
    val localConstructor: Constructor<CompeteSolutionResponse.Answer> = this.constructorRef
        ?: CompeteSolutionResponse.Answer::class.java.getDeclaredConstructor(List::class.java,
        Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
        Map::class.java, Map::class.java, String::class.java, Map::class.java, Map::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Any bit still set in mask0 makes the constructor use that property's default instead of the
    // null passed here. The final null fills the marker slot.
    return localConstructor.newInstance(
        correctAnswersList,
        hasDiagram,
        hasEquation,
        secondaryConcept,
        singleSolution,
        solutionExplanation,
        videoSolution,
        lowerBound,
        upperBound,
        mask0,
        null,
    )
  }

  /**
   * Mirrors fromJson's key order. Each map or list is delegated to the same shared adapter that
   * reads it.
   */
  override fun toJson(writer: JsonWriter, answer: CompeteSolutionResponse.Answer?) {
    // Rejects a null Answer instead of emitting JSON null. Callers needing nulls must use
    // nullSafe().
    if (answer == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("correct_answers_list")
    nullableListOfStringAdapter.toJson(writer, answer.correctAnswersList)
    writer.name("has_diagram")
    nullableBooleanAdapter.toJson(writer, answer.hasDiagram)
    writer.name("has_equation")
    nullableBooleanAdapter.toJson(writer, answer.hasEquation)
    writer.name("secondary_concept")
    nullableStringAdapter.toJson(writer, answer.secondaryConcept)
    writer.name("single_solution")
    nullableMapOfStringStringAdapter.toJson(writer, answer.singleSolution)
    writer.name("solution_explanation")
    nullableMapOfStringStringAdapter.toJson(writer, answer.solutionExplanation)
    writer.name("video_solution")
    nullableStringAdapter.toJson(writer, answer.videoSolution)
    writer.name("lower_bound")
    nullableMapOfStringStringAdapter.toJson(writer, answer.lowerBound)
    writer.name("upper_bound")
    nullableMapOfStringStringAdapter.toJson(writer, answer.upperBound)
    writer.endObject()
  }
}
