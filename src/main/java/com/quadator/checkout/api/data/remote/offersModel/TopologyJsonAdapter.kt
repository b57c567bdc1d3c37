/*
 * Maps Topology to and from a JSON object with four string keys and one integer key. fromJson puts
 * each value into a nullable local by the index selectName returns, skips unknown keys along with
 * their values, and builds Topology once the object ends. toJson writes the five keys back in
 * declaration order.
 */
package com.quadator.checkout.api.data.remote.offersModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopologyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Topology>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "title", "description",
      "uid", "type")

  /**
   * One string adapter is shared by name, title, description and uid.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * javaObjectType asks for the boxed Integer, so the adapter can return and accept null for type.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

  /**
   * 30 = 21 for the prefix + 8 for Topology + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Topology").append(')')
  }

  override fun fromJson(reader: JsonReader): Topology {
    var name: String? = null
    var title: String? = null
    var description: String? = null
    var uid: String? = null
    var type: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> uid = nullableStringAdapter.fromJson(reader)
        // A type value that is not an int, such as 2.5, makes this read throw rather than leave
        // type null.
        4 -> type = nullableIntAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Topology(
        name = name,
        title = title,
        description = description,
        uid = uid,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value: Topology?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
