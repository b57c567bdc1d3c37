/*
 * Converts PICStepsData to and from a JSON object, using one shared nullable String adapter for
 * both fields. Reading matches each key against a prebuilt options table. A repeated key
 * overwrites the earlier value, unknown keys are dropped along with their values, and missing keys
 * leave fields null. Writing always emits both names and passes null fields to the string adapter.
 */
package com.quadator.payincash.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PICStepsDataJsonAdapter(moshi: Moshi) : JsonAdapter<PICStepsData>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("title", "description")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PICStepsData").append(')')
  }

  public override fun fromJson(reader: JsonReader): PICStepsData {
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 for title, 1 for description), or -1 for
      // a name not in the table.
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PICStepsData(
        title = title,
        description = description
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PICStepsData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
