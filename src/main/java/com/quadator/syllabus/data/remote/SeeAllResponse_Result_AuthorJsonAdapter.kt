/*
 * Converts a see-all author between JSON and SeeAllResponse.Result.Author, mapping first_name,
 * last_name and username onto three nullable strings. fromJson gathers values into locals and
 * builds the object after the JSON object closes, and toJson writes the three keys back in a fixed
 * order.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SeeAllResponse_Result_AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<SeeAllResponse.Result.Author>() {
  private val options: JsonReader.Options

  private val stringAdapter: JsonAdapter<String?>

  init {
    // The index order here is what selectName returns, so it must match the when branches in
    // fromJson.
    options = JsonReader.Options.of("first_name", "last_name", "username")

    stringAdapter = moshi.adapter(String::class.java, emptySet(),
        "firstName")

  }

  override fun fromJson(reader: JsonReader): SeeAllResponse.Result.Author {
    // An absent key leaves its field null, and a repeated key keeps the last value read.
    var firstName: String? = null
    var lastName: String? = null
    var username: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> firstName = stringAdapter.fromJson(reader)
        1 -> lastName = stringAdapter.fromJson(reader)
        2 -> username = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped too, so the reader lands on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SeeAllResponse.Result.Author(
        firstName = firstName,
        lastName = lastName,
        username = username
    )
  }

  override fun toJson(writer: JsonWriter, value: SeeAllResponse.Result.Author?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.endObject()
  }

  override fun toString(): String {
    val sb = StringBuilder(50)
    sb.append("GeneratedJsonAdapter(").append("SeeAllResponse.Result.Author").append(')')
    return sb.toString()
  }
}
