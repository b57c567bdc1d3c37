/*
 * Moshi adapter for one report-issue question with three nullable fields. fromJson reads each key
 * through a matching delegate adapter and tracks seen keys as cleared bits of mask0. It picks the
 * primary constructor only when all three keys appeared; otherwise a cached reflective constructor
 * fills in defaults for the rest. toJson writes the three names in options order and rejects a
 * null question.
 */
package com.quadator.presubscription.feedback.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReportIssuePreferenceResponse_QuestionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReportIssuePreferenceResponse.Question>() {
  /**
   * Positions in this list are the selectName results 0, 1 and 2 handled in fromJson, so
   * reordering it would send values to the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("multi_select", "problem_options", "q_content")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "multiSelect")

  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "problemOptions")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "qContent")

  /**
   * Filled in on the first payload that lacks a key, then reused; volatile so the cached reference
   * is visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<ReportIssuePreferenceResponse.Question>? = null

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("ReportIssuePreferenceResponse.Question").append(')') }

  override fun fromJson(reader: JsonReader): ReportIssuePreferenceResponse.Question {
    var multiSelect: Boolean? = null
    var problemOptions: List<String?>? = null
    var qContent: String? = null
    // Every bit starts set; bits 0, 1 and 2 stand for multi_select, problem_options and q_content,
    // and each is cleared once its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // @Json(name = "multi_select")
          multiSelect = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // @Json(name = "problem_options")
          problemOptions = nullableListOfNullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // @Json(name = "q_content")
          qContent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 2 of -1 gives 0xfffffff8. A payload with only q_content ends at
    // 0xfffffffb, with bits 0 and 1 still set, so the else branch supplies defaults for
    // multiSelect and problemOptions.
    if (mask0 == 0xfffffff8.toInt()) {
      return ReportIssuePreferenceResponse.Question(
        multiSelect = multiSelect,
        problemOptions = problemOptions,
        qContent = qContent
      )
    } else {
      // The parameter types list the three properties, then the int mask and the marker type, in
      // the same order as the newInstance arguments below.
      val localConstructor: Constructor<ReportIssuePreferenceResponse.Question> =
          this.constructorRef ?:
          ReportIssuePreferenceResponse.Question::class.java.getDeclaredConstructor(
          Boolean::class.javaObjectType, List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // null is passed for the marker slot; the mask tells the constructor which parameters to
      // default.
      return localConstructor.newInstance(
        multiSelect,
        problemOptions,
        qContent,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReportIssuePreferenceResponse.Question?) {
    // Throws NullPointerException rather than writing JSON null, so a nullable question must be
    // written through a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("multi_select")
    nullableBooleanAdapter.toJson(writer, value_.multiSelect)
    writer.name("problem_options")
    nullableListOfNullableStringAdapter.toJson(writer, value_.problemOptions)
    writer.name("q_content")
    nullableStringAdapter.toJson(writer, value_.qContent)
    writer.endObject()
  }
}
