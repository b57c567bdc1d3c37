/*
 * Reads and writes ValidateQuizRequest as a JSON object with one known key, "topics", and hands
 * the list itself to a Moshi List<String> adapter. fromJson walks every name in the object:
 * "topics" is read, and any other name is skipped together with its value. toJson rejects a null
 * request and writes the topics list through the same list adapter.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ValidateQuizRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateQuizRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("topics")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "topics")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ValidateQuizRequest").append(')') }

  override fun fromJson(reader: JsonReader): ValidateQuizRequest {
    var topics: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "topics", the only entry in options, and -1 for any other name.
      when (reader.selectName(options)) {
        0 -> topics = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No missing-key check is made, so {} or {"other": 1} gives a request with null topics.
    return ValidateQuizRequest(
        topics = topics
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValidateQuizRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topics")
    nullableListOfStringAdapter.toJson(writer, value_.topics)
    writer.endObject()
  }
}
