/*
 * Reads and writes PreferenceOption as a JSON object with the keys content, description, rank and
 * uid. The three string fields share one Moshi delegate and rank uses a boxed Int delegate.
 * fromJson fills locals and then builds the object, and toJson writes the keys in a fixed order.
 */
package com.quadator.setup.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PreferenceOptionJsonAdapter(moshi: Moshi) : JsonAdapter<PreferenceOption>() {
  /**
   * The index order here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "description", "rank",
      "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "content")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rank")

  /**
   * 38 is 21 prefix characters, plus 16 for the class name, plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PreferenceOption").append(')') }

  override fun fromJson(reader: JsonReader): PreferenceOption {
    var content: String? = null
    var description: String? = null
    var rank: Int? = null
    var uid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> rank = nullableIntAdapter.fromJson(reader)
        3 -> uid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PreferenceOption(
        content = content,
        description = description,
        rank = rank,
        uid = uid
    )
  }

  override fun toJson(writer: JsonWriter, value: PreferenceOption?) {
    // This throws instead of writing a JSON null. Callers who need null support must wrap this
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableStringAdapter.toJson(writer, value.content)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value.rank)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
