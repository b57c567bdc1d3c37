/*
 * Converts CreditsControlData to and from a JSON object with Moshi. The single flag is handled by
 * a nullable Boolean adapter taken from the supplied Moshi instance. Reading walks the object's
 * names in order, keeps only the known key, and builds the data class after endObject.
 */
package com.quadator.consumption.entitiesModule.creditsControl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreditsControlDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreditsControlData>() {
  /**
   * Index 0 from selectName is this one key; any other name gives -1.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("is_credits_enabled_on_platform")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCreditsEnabledOnPlatform")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CreditsControlData").append(')') }

  override fun fromJson(reader: JsonReader): CreditsControlData {
    var isCreditsEnabledOnPlatform: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last one wins; a JSON null stays
        // null.
        0 -> isCreditsEnabledOnPlatform = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped along with its name, so unknown nested objects are consumed
          // before the next name is read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreditsControlData(
        isCreditsEnabledOnPlatform = isCreditsEnabledOnPlatform,
    )
  }

  override fun toJson(writer: JsonWriter, value: CreditsControlData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_credits_enabled_on_platform")
    nullableBooleanAdapter.toJson(writer, value.isCreditsEnabledOnPlatform)
    writer.endObject()
  }
}
