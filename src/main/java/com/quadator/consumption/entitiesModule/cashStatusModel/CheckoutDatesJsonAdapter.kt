/*
 * Converts CheckoutDates to and from a JSON object whose keys are starts_at and ends_at, and both
 * values go through one shared Moshi String adapter. Reading scans the object once, matches each
 * key against a prebuilt option list, and builds the result only after the object closes.
 */
package com.quadator.consumption.entitiesModule.cashStatusModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckoutDatesJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutDates>() {
  /**
   * The option positions must match the branches in fromJson: index 0 is starts_at and index 1 is
   * ends_at.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("starts_at", "ends_at")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startsAt")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CheckoutDates").append(')') }

  override fun fromJson(reader: JsonReader): CheckoutDates {
    // Both locals start as null, so a key missing from the JSON gives a null property.
    var startsAt: String? = null
    var endsAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> startsAt = this.nullableStringAdapter.fromJson(reader)
        1 -> endsAt = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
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

  override fun toJson(writer: JsonWriter, value: CheckoutDates?) {
    // Writing null is refused here instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("starts_at")
    this.nullableStringAdapter.toJson(writer, value.startsAt)
    writer.name("ends_at")
    this.nullableStringAdapter.toJson(writer, value.endsAt)
    writer.endObject()
  }
}
