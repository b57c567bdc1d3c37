/*
 * Moshi adapter that reads and writes ReportIssuePreferenceResponse. fromJson walks the object
 * once and records in a bitmask which of the two keys appeared. It then calls the primary
 * constructor, or, when a key was absent, a reflective constructor that applies the class
 * defaults. toJson writes both names in options order.
 */
package com.quadator.presubscription.feedback.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReportIssuePreferenceResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReportIssuePreferenceResponse>() {
  /**
   * selectName returns a key's index in this list, 0 for allow_image_upload and 1 for questions,
   * matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allow_image_upload", "questions")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowImageUpload")

  private val nullableListOfNullableQuestionAdapter:
      JsonAdapter<List<ReportIssuePreferenceResponse.Question?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ReportIssuePreferenceResponse.Question::class.java), emptySet(), "questions")

  /**
   * Looked up lazily by the default-value path and cached; volatile so other threads see the
   * stored reference, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ReportIssuePreferenceResponse>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ReportIssuePreferenceResponse").append(')') }

  override fun fromJson(reader: JsonReader): ReportIssuePreferenceResponse {
    var allowImageUpload: Boolean? = null
    var questions: List<ReportIssuePreferenceResponse.Question?>? = null
    // All bits start set; reading a key clears its bit, so a bit still set marks a parameter never
    // seen in the payload.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // @Json(name = "allow_image_upload")
          allowImageUpload = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // @Json(name = "questions")
          questions = nullableListOfNullableQuestionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their whole value, nested or not, so extra
          // fields do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing both keys clears bits 0 and 1 of -1, which gives 0xfffffffc. For example, a payload
    // with only questions ends at 0xfffffffd, with bit 0 still set, so it takes the else path.
    if (mask0 == 0xfffffffc.toInt()) {
      return ReportIssuePreferenceResponse(
        allowImageUpload = allowImageUpload,
        questions = questions
      )
    } else {
      // Kotlin's default-arguments constructor takes the values, then the mask, then a marker
      // slot; each set bit makes it substitute the declared default for that parameter.
      val localConstructor: Constructor<ReportIssuePreferenceResponse> =
          this.constructorRef ?:
          ReportIssuePreferenceResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        allowImageUpload,
        questions,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReportIssuePreferenceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each property name is emitted before its value is delegated, in the same order as options.
    writer.beginObject()
    writer.name("allow_image_upload")
    nullableBooleanAdapter.toJson(writer, value_.allowImageUpload)
    writer.name("questions")
    nullableListOfNullableQuestionAdapter.toJson(writer, value_.questions)
    writer.endObject()
  }
}
