/*
 * Converts LeaveStat to and from a JSON object with the keys subtext and title, both read and
 * written through one nullable String adapter. Because the constructor has no default values,
 * fromJson always calls it directly and passes null for any missing key.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
public class LeaveStatJsonAdapter(moshi: Moshi) : JsonAdapter<LeaveStat>() {
  /**
   * Index 0 is subtext and index 1 is title, which matches the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subtext", "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "subtext")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("LeaveStat").append(')')
  }

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader): LeaveStat {
    reader.beginObject()
    var subtext: String? = null
    var title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> subtext = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values, so extra fields in the input do
          // not fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LeaveStat(
        subtext = subtext,
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value_: LeaveStat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subtext")
    nullableStringAdapter.toJson(writer, value_.subtext)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
