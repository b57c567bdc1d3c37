/*
 * Converts Gender to and from JSON and requires both name and gender_code. fromJson collects
 * values by option index and skips unknown keys. An explicit null fails at once, while a missing
 * key fails only after the object closes. toJson writes the two keys in a fixed order.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class GenderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Gender>() {
  /**
   * Index 0 is name and 1 is gender_code, matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "gender_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "code")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Gender").append(')') }

  override fun fromJson(reader: JsonReader): Gender {
    var name: String? = null
    var code: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for name throws unexpectedNull, naming both the property and its JSON key.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "gender_code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null here means the key never appeared, which missingProperty reports separately from an
    // explicit null.
    return Gender(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        code = code ?: throw Util.missingProperty("code", "gender_code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, gender: Gender?) {
    if (gender == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, gender.name)
    writer.name("gender_code")
    intAdapter.toJson(writer, gender.code)
    writer.endObject()
  }
}
