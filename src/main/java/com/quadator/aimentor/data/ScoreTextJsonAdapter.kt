/*
 * Converts a ScoreText to and from a JSON object with the keys accuracy_range_percentage and text.
 * fromJson leaves each field null unless its key is present, so missing keys, JSON nulls and an
 * empty object all give a ScoreText with null fields, and no key is required. The nested range is
 * read and written by the adapter Moshi supplies for AccuracyRange.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScoreTextJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScoreText>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accuracy_range_percentage",
      "text")

  private val nullableAccuracyRangeAdapter: JsonAdapter<AccuracyRange?> =
      moshi.adapter(AccuracyRange::class.java, emptySet(), "accuracyRangePercentage")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ScoreText").append(')')
    }

  override fun fromJson(reader: JsonReader): ScoreText {
    var accuracyRangePercentage: AccuracyRange? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys outside options (index -1) are skipped together with their whole value, including
      // nested objects or arrays, which keeps the reader positioned at the next name.
      when (reader.selectName(options)) {
        0 -> accuracyRangePercentage = nullableAccuracyRangeAdapter.fromJson(reader)
        1 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before the value is built, so the reader is left just past
    // this object.
    reader.endObject()
    return ScoreText(
        accuracyRangePercentage = accuracyRangePercentage,
        text = text
    )
  }

  override fun toJson(writer: JsonWriter, value: ScoreText?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accuracy_range_percentage")
    nullableAccuracyRangeAdapter.toJson(writer, value.accuracyRangePercentage)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.endObject()
  }
}
