/*
 * Reads and writes CheckoutDates as a two-key JSON object, passing both values through one shared
 * String adapter. Keys are matched against a prebuilt options list, and unknown keys are skipped.
 */
package com.quadator.checkout.data.remote.cashStatusModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckoutDatesJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutDates>() {
  /**
   * Index 0 maps to startsAt and index 1 maps to endsAt in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("starts_at", "ends_at")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startsAt")

  /**
   * The capacity of 35 is 21 characters of prefix, plus 13 for the class name, plus 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CheckoutDates").append(')')
  }

  override fun fromJson(reader: JsonReader): CheckoutDates {
    reader.beginObject()
    var startsAt: String? = null
    var endsAt: String? = null
    // If a key repeats, the later value overwrites the earlier one, and if a key is missing, that
    // field stays null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> startsAt = nullableStringAdapter.fromJson(reader)
        1 -> endsAt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // The name and the value of an unlisted key are both consumed and discarded.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckoutDates(
        startsAt = startsAt,
        endsAt = endsAt
    )
  }

  /**
   * Both keys are always written in this order, and a null CheckoutDates throws.
   */
  override fun toJson(writer: JsonWriter, value_: CheckoutDates?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("starts_at")
    nullableStringAdapter.toJson(writer, value_.startsAt)
    writer.name("ends_at")
    nullableStringAdapter.toJson(writer, value_.endsAt)
    writer.endObject()
  }
}
