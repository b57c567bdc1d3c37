/*
 * Converts BatchRatingFeedbackOptionResponse to and from a four-key JSON object. A List<Choice>
 * adapter handles "choices" and one nullable String adapter handles the other three keys, and both
 * are resolved from the given Moshi when the adapter is built. fromJson gathers matched keys into
 * local variables that start as null, skips unknown keys, and builds the object after the closing
 * brace is consumed. toJson writes the same keys in the same order.
 */
package com.quadator.consumption.entitiesModule.batchrating

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Choice

public class BatchRatingFeedbackOptionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BatchRatingFeedbackOptionResponse>() {
  /**
   * selectName returns a key's position in this list, so "last_submitted_at" yields 2 and lands in
   * lastSubmittedAt.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("choices", "description",
      "last_submitted_at", "uid")

  private val nullableListOfChoiceAdapter: JsonAdapter<List<Choice>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Choice::class.java), emptySet(),
      "choices")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * Capacity 55 equals 21 prefix characters, plus 33 for the class name, plus 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(55) { append("GeneratedJsonAdapter(").append("BatchRatingFeedbackOptionResponse")
      .append(')') }

  public override fun fromJson(reader: JsonReader): BatchRatingFeedbackOptionResponse {
    var choices: List<Choice>? = null
    var description: String? = null
    var lastSubmittedAt: String? = null
    var uid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here gives a null list, while an empty array gives an empty list.
        0 -> choices = nullableListOfChoiceAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> lastSubmittedAt = nullableStringAdapter.fromJson(reader)
        3 -> uid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BatchRatingFeedbackOptionResponse(
        choices = choices,
        description = description,
        lastSubmittedAt = lastSubmittedAt,
        uid = uid
    )
  }

  public override fun toJson(writer: JsonWriter, value: BatchRatingFeedbackOptionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("choices")
    nullableListOfChoiceAdapter.toJson(writer, value.choices)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("last_submitted_at")
    nullableStringAdapter.toJson(writer, value.lastSubmittedAt)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
