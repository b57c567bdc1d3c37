/*
 * Converts between a JSON object and CredentialItem4, which carries only a nullable title.
 * fromJson walks the object's names, reads "title" through a string adapter fetched once from
 * Moshi, and skips every other name along with its value. toJson writes the title back under the
 * same key.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CredentialItem4JsonAdapter(
  moshi: Moshi
) : JsonAdapter<CredentialItem4>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Capacity 37 is the exact length of the result: 21 characters for the prefix, 15 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CredentialItem4").append(')')
  }

  override fun fromJson(reader: JsonReader): CredentialItem4 {
    reader.beginObject()
    var title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If title appears twice, the later value overwrites the earlier one. If it is absent,
        // title stays null.
        0 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CredentialItem4(
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value_: CredentialItem4?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
