/*
 * Converts HeaderData to and from a JSON object with one key. The key is named headers, while the
 * Kotlin property is named heading. Any other key is skipped, and if headers is missing the result
 * holds a null heading.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class HeaderDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HeaderData>() {
  /**
   * The only indexed name is headers at position 0, so any other key returns -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("headers")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "heading")

  override fun toString(): String {
    val builder = StringBuilder(32)
    return builder.append("GeneratedJsonAdapter(").append("HeaderData").append(')').toString()
  }

  /**
   * A repeated headers key keeps its last value. A non-object input fails at beginObject.
   */
  public override fun fromJson(reader: JsonReader): HeaderData {
    var heading: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> heading = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HeaderData(
        heading = heading
    )
  }

  /**
   * Always writes the headers name, even when heading is null.
   */
  override fun toJson(writer: JsonWriter, value_: HeaderData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("headers")
    nullableStringAdapter.toJson(writer, value_.heading)
    writer.endObject()
  }
}
