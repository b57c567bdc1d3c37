/*
 * Converts Author to and from a JSON object with a single uid key. Keys are matched by index
 * through a prebuilt options table, and the value goes through a nullable String adapter obtained
 * from Moshi. Reading skips unknown keys, and writing refuses a null Author.
 */
package com.quadator.consumption.entitiesModule.batchenrolment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ``` kotlin
 * // A [JsonAdapter] for [Author].
 * public class AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<Author>()
 * ```
 */
public class AuthorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Author>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "uid")

  /**
   * Capacity 28 is the 21-character prefix, 6 for Author and 1 for the closing bracket.
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Author").append(')') }

  public override fun fromJson(reader: JsonReader): Author {
    var uid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is uid. A repeated uid key overwrites the earlier value, and a missing one
        // leaves null.
        0 -> uid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Author(
        uid = uid
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Author?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
