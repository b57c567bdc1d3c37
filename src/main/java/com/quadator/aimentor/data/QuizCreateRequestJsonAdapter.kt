/*
 * Reads and writes a QuizCreateRequest as a JSON object, using the snake_case keys listed in
 * options. The sub-adapters are taken from the given Moshi instance once, at construction. The
 * single intAdapter serves all four non-null Int fields. fromJson first fills nullable locals and
 * then checks that every required key appeared; toJson writes all seven keys in a fixed order.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuizCreateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<QuizCreateRequest>() {
  /**
   * Each position here is the index matched by the branches of the when in fromJson. Reordering
   * the names without renumbering those branches would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("context", "difficulty_level",
      "quiz_flow", "session_id", "page_no", "page_size", "contextual_flow")

  private val nullableQuizContextAdapter: JsonAdapter<QuizContext?> =
      moshi.adapter(QuizContext::class.java, emptySet(), "context")

  /**
   * javaObjectType asks for the boxed Integer type, so this adapter's declared result can be null
   * for difficulty_level. intAdapter below, by contrast, is declared non-null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "difficultyLevel")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "quizFlow")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sessionId")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("QuizCreateRequest").append(')') }

  override fun fromJson(reader: JsonReader): QuizCreateRequest {
    var context: QuizContext? = null
    var difficultyLevel: Int? = null
    var quizFlow: Int? = null
    var sessionId: String? = null
    var pageNo: Int? = null
    var pageSize: Int? = null
    var contextualFlow: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> context = nullableQuizContextAdapter.fromJson(reader)
        1 -> difficultyLevel = nullableIntAdapter.fromJson(reader)
        // A JSON null for a required field fails at once and reports both the Kotlin property name
        // and the JSON key. It is not treated as a missing key.
        2 -> quizFlow = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("quizFlow", "quiz_flow", reader)
        3 -> sessionId = nullableStringAdapter.fromJson(reader)
        4 -> pageNo = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pageNo", "page_no", reader)
        5 -> pageSize = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pageSize", "page_size", reader)
        6 -> contextualFlow = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contextualFlow", "contextual_flow", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that is missing leaves its local null, so missingProperty is thrown here.
    // Only context, difficulty_level and session_id may be left out. For example,
    // {"quiz_flow":1,"page_no":1,"page_size":2,"contextual_flow":0} decodes with those three
    // fields null.
    return QuizCreateRequest(
        context = context,
        difficultyLevel = difficultyLevel,
        quizFlow = quizFlow ?: throw Util.missingProperty("quizFlow", "quiz_flow", reader),
        sessionId = sessionId,
        pageNo = pageNo ?: throw Util.missingProperty("pageNo", "page_no", reader),
        pageSize = pageSize ?: throw Util.missingProperty("pageSize", "page_size", reader),
        contextualFlow = contextualFlow ?: throw Util.missingProperty("contextualFlow",
            "contextual_flow", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: QuizCreateRequest?) {
    // The top-level value must be non-null; a call site that may pass null needs the nullSafe()
    // form of this adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as options. The required Int properties are non-null by
    // type, so only context, difficultyLevel and sessionId can be written as null.
    writer.beginObject()
    writer.name("context")
    nullableQuizContextAdapter.toJson(writer, value.context)
    writer.name("difficulty_level")
    nullableIntAdapter.toJson(writer, value.difficultyLevel)
    writer.name("quiz_flow")
    intAdapter.toJson(writer, value.quizFlow)
    writer.name("session_id")
    nullableStringAdapter.toJson(writer, value.sessionId)
    writer.name("page_no")
    intAdapter.toJson(writer, value.pageNo)
    writer.name("page_size")
    intAdapter.toJson(writer, value.pageSize)
    writer.name("contextual_flow")
    intAdapter.toJson(writer, value.contextualFlow)
    writer.endObject()
  }
}
