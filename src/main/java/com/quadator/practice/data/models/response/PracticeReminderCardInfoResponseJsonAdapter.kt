/*
 * Reads and writes PracticeReminderCardInfoResponse as a JSON object with the "is_dismissible" and
 * "is_displayable" keys. Both properties are nullable and have no defaults, so fromJson needs no
 * mask or reflective constructor. One Boolean adapter serves both keys.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "LocalVariableName", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION_ERROR", "unused")
public class PracticeReminderCardInfoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PracticeReminderCardInfoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_dismissible", "is_displayable")

  /**
   * Boolean::class.javaObjectType gives the boxed adapter, so a JSON null yields a null flag.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "isDismissible")

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("PracticeReminderCardInfoResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PracticeReminderCardInfoResponse {
    var isDismissible: Boolean? = null
    var isDisplayable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key and an explicit null both leave the flag null; a repeated key keeps the
        // last value.
        0 -> isDismissible = nullableBooleanAdapter.fromJson(reader)
        1 -> isDisplayable = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PracticeReminderCardInfoResponse(
        isDismissible = isDismissible,
        isDisplayable = isDisplayable
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PracticeReminderCardInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written even for null flags; the writer's serializeNulls setting decides whether
    // null pairs survive.
    writer.name("is_dismissible")
    nullableBooleanAdapter.toJson(writer, value_.isDismissible)
    writer.name("is_displayable")
    nullableBooleanAdapter.toJson(writer, value_.isDisplayable)
    writer.endObject()
  }
}
