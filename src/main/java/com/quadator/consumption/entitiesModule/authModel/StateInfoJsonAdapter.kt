/*
 * Reads and writes StateInfo as a JSON object with code, name and country keys, sharing one String
 * adapter for all three. fromJson collects each value into a local nullable and constructs
 * StateInfo after the closing brace, so all three keys must be present and non-null. toJson emits
 * the keys in the same order.
 */
package com.quadator.consumption.entitiesModule.authModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StateInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StateInfo>() {
  /**
   * These positions must line up with the when branches below: code is 0, name is 1, country is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "country")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("StateInfo").append(')')
  }

  public override fun fromJson(reader: JsonReader): StateInfo {
    var code: String? = null
    var name: String? = null
    var country: String? = null
    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one; unknown keys are skipped along
    // with their values.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                "code", reader)
        }
        1 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                "name", reader)
        }
        2 -> {
            country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only here, after the whole object is read, so an absent name reports a
    // missing property while an explicit null name has already failed as an unexpected null.
    return StateInfo(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        country = country ?: throw Util.missingProperty("country", "country", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StateInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.endObject()
  }
}
