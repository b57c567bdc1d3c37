/*
 * Converts PlusSubscriptionFeedbackModel to and from a JSON object with the keys "choices",
 * "description", "last_submitted_at" and "uid". fromJson walks the object once, routing each known
 * key to a list adapter or a shared string adapter, and skips every other key. It then builds the
 * model from whatever was found. toJson emits the same keys in the same order.
 */
package com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("UNUSED_PARAMETER")
class PlusSubscriptionFeedbackModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlusSubscriptionFeedbackModel>() {
  /**
   * The position of each name is the index returned by selectName below, so this order must match
   * the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("choices",
      "description",
      "last_submitted_at",
      "uid")

  /**
   * List<Choice> is built as a parameterized type so that Moshi resolves the element adapter for
   * Choice; each element is parsed by that adapter.
   */
  private val nullableListOfChoiceAdapter: JsonAdapter<List<Choice>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Choice::class.java), emptySet(),
      "choices")

  /**
   * This single String? adapter is reused for description, last_submitted_at and uid.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PlusSubscriptionFeedbackModel").append(')') }

  override fun fromJson(reader: JsonReader): PlusSubscriptionFeedbackModel {
    var choices: List<Choice>? = null
    var description: String? = null
    var lastSubmittedAt: String? = null
    var uid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 2 maps the snake_case key last_submitted_at to lastSubmittedAt; the timestamp is not
      // parsed, only copied as text.
      when (reader.selectName(options)) {
        0 -> choices = nullableListOfChoiceAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> lastSubmittedAt = nullableStringAdapter.fromJson(reader)
        3 -> uid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed together with their whole value, nested arrays or objects
          // included, so the reader stays aligned for the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys stay null, e.g. {"uid":"u1"} yields a model with only uid set.
    return PlusSubscriptionFeedbackModel(
        choices = choices,
        description = description,
        lastSubmittedAt = lastSubmittedAt,
        uid = uid
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlusSubscriptionFeedbackModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four names are always written in table order, regardless of which fields are null.
    writer.beginObject()
    writer.name("choices")
    nullableListOfChoiceAdapter.toJson(writer, value_.choices)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("last_submitted_at")
    nullableStringAdapter.toJson(writer, value_.lastSubmittedAt)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
