/*
 * Reads and writes Choice as a JSON object with description, id and options keys, skipping unknown
 * keys. Each value goes through a nullable adapter built once per adapter instance. No property
 * needs default tracking, so fromJson calls the constructor directly and missing keys stay null.
 * toJson rejects a null Choice and always writes all three keys.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * GeneratedJsonAdapter for [Choice].
 */
class ChoiceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Choice>() {
  /**
   * Index order here matches the when branches 0 to 2 in fromJson; reordering the names would
   * route values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "id", "options")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableListOfOptionAdapter: JsonAdapter<List<Option>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Option::class.java), emptySet(),
      "options")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Choice").append(')') }

  override fun fromJson(reader: JsonReader): Choice {
    reader.beginObject()
    var description: String? = null
    var id: Int? = null
    var options: List<Option>? = null
    while (reader.hasNext()) {
      // this.options is required because the local options variable declared above shadows the
      // property.
      when (reader.selectName(this.options)) {
        0 -> description = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableIntAdapter.fromJson(reader)
        2 -> options = nullableListOfOptionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognized keys are dropped together with their whole value, nested content
          // included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Choice(
        description = description,
        id = id,
        options = options
    )
  }

  /**
   * Throws instead of writing null; use nullSafe() for nullable Choice values.
   */
  override fun toJson(writer: JsonWriter, value: Choice?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("options")
    nullableListOfOptionAdapter.toJson(writer, value.options)
    writer.endObject()
  }
}
