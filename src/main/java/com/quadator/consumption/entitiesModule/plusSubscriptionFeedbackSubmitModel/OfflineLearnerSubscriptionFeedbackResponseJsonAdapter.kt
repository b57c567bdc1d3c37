/*
 * Maps OfflineLearnerSubscriptionFeedbackResponse to and from a two-key JSON object. One String?
 * adapter handles both "feedback_log_id" and "result". fromJson fills whichever keys are present
 * and skips the others; toJson writes both keys in a fixed order and rejects a null value.
 */
package com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackSubmitModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNUSED_PARAMETER")
class OfflineLearnerSubscriptionFeedbackResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OfflineLearnerSubscriptionFeedbackResponse>() {
  /**
   * selectName returns 0 for feedback_log_id and 1 for result, and the when branches rely on that
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("feedback_log_id", "result")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "feedbackLogId")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("OfflineLearnerSubscriptionFeedbackResponse").append(')')
      }

  override
      /**
       * An empty object {} returns a response with both fields null; parsing never fails for a
       * missing key.
       */
      fun fromJson(reader: JsonReader): OfflineLearnerSubscriptionFeedbackResponse {
    var feedbackLogId: String? = null
    var result: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> feedbackLogId = nullableStringAdapter.fromJson(reader)
        1 -> result = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps unknown server fields from breaking the
          // parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OfflineLearnerSubscriptionFeedbackResponse(
        feedbackLogId = feedbackLogId,
        result = result
    )
  }

  override
      /**
       * A null argument throws instead of writing JSON null; callers that need null output wrap
       * the adapter with nullSafe().
       */
      fun toJson(writer: JsonWriter, value_: OfflineLearnerSubscriptionFeedbackResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written even when null, subject to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("feedback_log_id")
    nullableStringAdapter.toJson(writer, value_.feedbackLogId)
    writer.name("result")
    nullableStringAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
