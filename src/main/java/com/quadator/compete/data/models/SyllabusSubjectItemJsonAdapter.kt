/*
 * Converts SyllabusSubjectItem to and from a JSON object keyed "name" and "topics", handing each
 * value to a nested Moshi adapter built once in the constructor. Reading gathers both fields in
 * locals before building the item, and writing always emits both keys in that order.
 */
package com.quadator.compete.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SyllabusSubjectItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SyllabusSubjectItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "topics")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "topics")

  /**
   * Capacity 41 is the exact result length: 21 characters of prefix, 19 of type name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SyllabusSubjectItem").append(')') }

  override fun fromJson(reader: JsonReader): SyllabusSubjectItem {
    var name: String? = null
    var topics: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options or -1 for any other key; a repeated key
      // overwrites the earlier value, and a key never seen leaves its field null.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> topics = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SyllabusSubjectItem(
        name = name,
        topics = topics
    )
  }

  override fun toJson(writer: JsonWriter, value_: SyllabusSubjectItem?) {
    // Null fields are still named on output; only a null item itself is rejected here.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("topics")
    nullableListOfStringAdapter.toJson(writer, value_.topics)
    writer.endObject()
  }
}
