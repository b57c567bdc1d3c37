/*
 * Converts an Author JSON object with first_name and last_name keys to
 * StorePurchaseUpcomingResponse.Datum.Author and back. fromJson walks the object key by key and
 * keeps each string in a local. It builds the Author only after endObject. toJson writes both keys
 * back in the same fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StorePurchaseUpcomingResponse_Datum_AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<StorePurchaseUpcomingResponse.Datum.Author>() {
  /**
   * Position in this list is the index selectName returns, so 0 must stay first_name and 1
   * last_name to match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name")

  /**
   * One adapter serves both name fields, not only firstName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "firstName")

  /**
   * Capacity 64 is the exact length of the text: 21 for the prefix, 42 for the type name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("StorePurchaseUpcomingResponse.Datum.Author").append(')')
  }


  override fun fromJson(reader: JsonReader): StorePurchaseUpcomingResponse.Datum.Author {
    var firstName: String? = null
    var lastName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> firstName = nullableStringAdapter.fromJson(reader)
          1 -> lastName = nullableStringAdapter.fromJson(reader)
          -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appears leaves its field null, and a repeated key keeps its last value.
    return StorePurchaseUpcomingResponse.Datum.Author(
        firstName = firstName,
        lastName = lastName)
  }

  override fun toJson(writer: JsonWriter, value_: StorePurchaseUpcomingResponse.Datum.Author?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.endObject()
  }
}
