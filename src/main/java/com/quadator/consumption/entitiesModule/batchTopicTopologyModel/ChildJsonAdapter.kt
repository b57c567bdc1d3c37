/*
 * Converts Child to and from JSON objects. fromJson walks the object's keys and looks each one up
 * in a fixed name table. It passes the value to a nullable String or Long adapter obtained from
 * Moshi, then builds the Child. toJson writes the three keys back in a fixed order. Both
 * sub-adapters are created once, when the adapter is constructed.
 */
package com.quadator.consumption.entitiesModule.batchTopicTopologyModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChildJsonAdapter(moshi: Moshi) : JsonAdapter<Child>() {

  /**
   * The key order sets the indices that selectName returns (name 0, uid 1, level 2), and the when
   * branches in fromJson depend on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "uid", "level")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * The boxed Long class is requested so that a JSON null can be held as a Kotlin null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "level")

  /**
   * The capacity of 27 is the exact length of GeneratedJsonAdapter(Child): 21 + 5 + 1 characters.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Child").append(')')
  }

  override fun fromJson(reader: JsonReader): Child {
    var name: String? = null
    var uid: String? = null
    var level: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read again, and the later value wins; a key that never appears
      // leaves its field null.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> uid = nullableStringAdapter.fromJson(reader)
        2 -> level = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // An unknown key gives -1, and both its name and its value are skipped so that the
          // reader stays aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Child(
        name = name,
        uid = uid,
        level = level
    )
  }

  /**
   * Null fields are still passed to the sub-adapters, and the writer's serializeNulls setting
   * decides whether they appear in the output.
   */
  override fun toJson(writer: JsonWriter, value_: Child?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("level")
    nullableLongAdapter.toJson(writer, value_.level)
    writer.endObject()
  }
}
