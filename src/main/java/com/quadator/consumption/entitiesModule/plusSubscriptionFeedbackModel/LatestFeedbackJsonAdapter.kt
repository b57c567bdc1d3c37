/*
 * Converts LatestFeedback to and from JSON through nested Boolean and String adapters; fromJson
 * collects the two keys in any order and ignores others, while toJson always emits both names in a
 * fixed order.
 */
package com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * // Note: Types written here are Kotlin types, rather than Java or JSON types. Use `Int` rather
 * // than `int` and `String` rather than `java.lang.String`.
 * val value = LatestFeedback(
 *     isSelected = null,
 *     reviewText = null,
 * )
 * ```
 */
public class LatestFeedbackJsonAdapter(moshi: Moshi) : JsonAdapter<LatestFeedback>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_selected", "review_text")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isSelected")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "reviewText")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LatestFeedback").append(')') }

  public override fun fromJson(reader: JsonReader): LatestFeedback {
    var isSelected: Boolean? = null
    var reviewText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 or 1 follows the order of the key table; -1 marks a name not in it, whose name and
      // value are skipped so extra keys do not fail parsing.
      when (reader.selectName(this.options)) {
        0 -> isSelected = nullableBooleanAdapter.fromJson(reader)
        1 -> reviewText = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LatestFeedback(
        isSelected = isSelected,
        reviewText = reviewText
    )
  }

  public override fun toJson(writer: JsonWriter, value: LatestFeedback?) {
    // Non-null only; callers holding a possibly null value must use nullSafe() on this adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_selected")
    // With a writer that does not serialize nulls, a null value drops this name from the output.
    nullableBooleanAdapter.toJson(writer, value.isSelected)
    writer.name("review_text")
    nullableStringAdapter.toJson(writer, value.reviewText)
    writer.endObject()
  }
}
