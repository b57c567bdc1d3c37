/*
 * Reads and writes PreferenceOption as a JSON object with id, options_meta, options_sub_title and
 * options_title keys. One string adapter serves all three string fields. options_meta goes to the
 * adapter Moshi supplies for OptionsMeta, so the nested object is parsed inside the same read.
 */
package com.quadator.presubscription.api.offlineCentre.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PreferenceOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PreferenceOption>() {
  /**
   * This order sets selectName's return values 0 to 3, which the when branches map to fields, so
   * the two must be reordered together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "options_meta",
      "options_sub_title", "options_title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableOptionsMetaAdapter: JsonAdapter<OptionsMeta?> =
      moshi.adapter(OptionsMeta::class.java, emptySet(), "optionsMeta")

  /**
   * 38 is the exact length: 21 for the prefix, 16 for PreferenceOption and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PreferenceOption").append(')')
  }

  override fun fromJson(reader: JsonReader): PreferenceOption {
    // A key missing from the input leaves its value null, and a key repeated in one object
    // overwrites the earlier value.
    var id: String? = null
    var optionsMeta: OptionsMeta? = null
    var optionsSubTitle: String? = null
    var optionsTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> optionsMeta = nullableOptionsMetaAdapter.fromJson(reader)
        2 -> optionsSubTitle = nullableStringAdapter.fromJson(reader)
        3 -> optionsTitle = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PreferenceOption(
        id = id,
        optionsMeta = optionsMeta,
        optionsSubTitle = optionsSubTitle,
        optionsTitle = optionsTitle
    )
  }

  override fun toJson(writer: JsonWriter, value: PreferenceOption?) {
    // This throws instead of writing JSON null, and the message names nullSafe() as the wrapper
    // for nullable values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("options_meta")
    nullableOptionsMetaAdapter.toJson(writer, value.optionsMeta)
    writer.name("options_sub_title")
    nullableStringAdapter.toJson(writer, value.optionsSubTitle)
    writer.name("options_title")
    nullableStringAdapter.toJson(writer, value.optionsTitle)
    writer.endObject()
  }
}
