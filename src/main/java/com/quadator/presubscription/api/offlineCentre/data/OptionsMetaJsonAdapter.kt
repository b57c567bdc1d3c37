/*
 * Reads and writes OptionsMeta as a JSON object keyed info_desc and option_thumbnail. fromJson
 * matches each key through the Options table, hands its value to a sub-adapter fetched from Moshi
 * at construction, and builds the object after the closing brace. toJson writes both keys in a
 * fixed order.
 */
package com.quadator.presubscription.api.offlineCentre.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OptionsMetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OptionsMeta>() {
  /**
   * Positions here are the indices that selectName returns and the when branches test: info_desc
   * is 0 and option_thumbnail is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("info_desc", "option_thumbnail")

  private val nullableListOfNullableInfoDescAdapter: JsonAdapter<List<InfoDesc>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InfoDesc::class.java), emptySet(),
      "infoDesc")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "optionThumbnail")

  /**
   * 33 is the exact length: 21 for the prefix, 11 for OptionsMeta and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("OptionsMeta").append(')')
  }

  override fun fromJson(reader: JsonReader): OptionsMeta {
    var infoDesc: List<InfoDesc>? = null
    var optionThumbnail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> infoDesc = nullableListOfNullableInfoDescAdapter.fromJson(reader)
        1 -> optionThumbnail = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OptionsMeta(
        infoDesc = infoDesc,
        optionThumbnail = optionThumbnail
    )
  }

  override fun toJson(writer: JsonWriter, value: OptionsMeta?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("info_desc")
    nullableListOfNullableInfoDescAdapter.toJson(writer, value.infoDesc)
    writer.name("option_thumbnail")
    nullableStringAdapter.toJson(writer, value.optionThumbnail)
    writer.endObject()
  }
}
