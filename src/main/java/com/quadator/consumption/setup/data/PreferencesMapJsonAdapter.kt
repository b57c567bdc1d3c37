/*
 * Converts PreferencesMap to and from JSON by hand, using the field names from its Json
 * annotations. Reading walks the object's keys and hands each known value to a list or string
 * adapter, both built once from the given Moshi. Writing emits both keys in a fixed order.
 */
package com.quadator.consumption.setup.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PreferencesMapJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PreferencesMap>() {
  /**
   * Indices here drive the when in fromJson: 0 is options_uid and 1 is preference_uid.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("options_uid", "preference_uid")

  private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "optionsUid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "preferenceUid")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PreferencesMap").append(')') }

  override fun fromJson(reader: JsonReader): PreferencesMap {
    var optionsUid: MutableList<String>? = null
    var preferenceUid: String? = null
    reader.beginObject()
    // Absent keys leave their field null, and a repeated key overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> optionsUid = nullableMutableListOfStringAdapter.fromJson(reader)
        1 -> preferenceUid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PreferencesMap(
        optionsUid = optionsUid,
        preferenceUid = preferenceUid
    )
  }

  override fun toJson(writer: JsonWriter, value_: PreferencesMap?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both keys are written even when their values are null.
    writer.name("options_uid")
    nullableMutableListOfStringAdapter.toJson(writer, value_.optionsUid)
    writer.name("preference_uid")
    nullableStringAdapter.toJson(writer, value_.preferenceUid)
    writer.endObject()
  }
}
