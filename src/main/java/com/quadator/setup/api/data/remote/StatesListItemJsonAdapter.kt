/*
 * Maps StatesListItem to and from a JSON object with the keys code, country and name. code and
 * name share the string delegate and country uses the boxed Int delegate. A field whose key is
 * missing stays null, and unknown keys are skipped.
 */
package com.quadator.setup.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StatesListItemJsonAdapter(moshi: Moshi) : JsonAdapter<StatesListItem>() {
  /**
   * selectName returns 0, 1 or 2 in this order, matching the branches below, or -1 for any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "country", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "country")

  /**
   * The capacity of 36 fits the 21-character prefix, the 14-character name and the parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("StatesListItem").append(')') }

  override fun fromJson(reader: JsonReader): StatesListItem {
    var code: String? = null
    var country: Int? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> country = nullableIntAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StatesListItem(
        code = code,
        country = country,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value: StatesListItem?) {
    // A null value throws. A field that is null inside a non-null value is still passed to its
    // delegate, and the writer's serializeNulls setting decides whether it appears.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("country")
    nullableIntAdapter.toJson(writer, value.country)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
