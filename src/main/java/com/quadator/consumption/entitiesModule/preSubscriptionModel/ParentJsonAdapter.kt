/*
 * Converts Parent to and from a JSON object. fromJson walks the object's keys, matches each
 * against a fixed option list, and hands its value to a nullable delegate adapter. toJson writes
 * all three keys in a fixed order. The Int and String delegates are fetched once from the Moshi
 * instance at construction and reused on every call.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter that controls the conversion of an object to/from a JSON using [Moshi].
 * Usually, you do not need to modify this file.
 */
@Suppress("DEPRECATION", "ArrayInDataClass", "RedundantVisibilityModifier")
public class ParentJsonAdapter(moshi: Moshi) : JsonAdapter<Parent>() {
  /**
   * The order of keys here fixes the indices that selectName returns: 0 is level, 1 is name and 2
   * is uid.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("level", "name", "uid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "level")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Parent").append(')') }

  override fun fromJson(reader: JsonReader): Parent {
    var level: Int? = null
    var name: String? = null
    var uid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key not in options returns -1, and both its name and value are skipped, so extra fields
      // never stop parsing; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> level = nullableIntAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> uid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Parent(
        level = level,
        name = name,
        uid = uid
    )
  }

  override fun toJson(writer: JsonWriter, value_: Parent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("level")
    nullableIntAdapter.toJson(writer, value_.level)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
