/*
 * Reads and writes the CTA details object as JSON, with two optional string fields that share one
 * nullable string adapter. A key that is missing, or set to JSON null, leaves its field null.
 * toJson always writes both names.
 */
package com.quadator.home.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ReferralDetail_CtaDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReferralDetail.CtaDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("link", "label")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "link")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ReferralDetail.CtaDetails").append(')')
  }

  public override fun fromJson(reader: JsonReader): ReferralDetail.CtaDetails {
    var link: String? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 or 1 by position in options and -1 for any other key, so the option
      // order fixes these branches. A repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> link = nullableStringAdapter.fromJson(reader)
        1 -> label = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReferralDetail.CtaDetails(
        link = link,
        label = label
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ReferralDetail.CtaDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
