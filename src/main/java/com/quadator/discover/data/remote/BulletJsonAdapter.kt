/*
 * Converts Bullet to and from a JSON object with "icon_url" and "values" keys, using two Moshi
 * adapters created once per instance. Parsing keeps the last value seen for each key and skips
 * unknown keys. Neither Bullet parameter has a default, so the constructor is always called
 * directly and absent keys simply become null.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BulletJsonAdapter(moshi: Moshi) : JsonAdapter<Bullet>() {
  /**
   * Index 0 maps to icon and index 1 to values; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon_url", "values")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "icon")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "values")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Bullet").append(')')
  }

  override fun fromJson(reader: JsonReader): Bullet {
    var icon: String? = null
    var values: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> icon = nullableStringAdapter.fromJson(reader)
        // A JSON null or a repeated key replaces whatever was read before.
        1 -> values = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Bullet(
        icon = icon,
        values = values
    )
  }

  override fun toJson(writer: JsonWriter, value: Bullet?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Mirrors fromJson by writing the icon property under "icon_url", so a round trip keeps the
    // JSON name.
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value.icon)
    writer.name("values")
    nullableListOfStringAdapter.toJson(writer, value.values)
    writer.endObject()
  }
}
