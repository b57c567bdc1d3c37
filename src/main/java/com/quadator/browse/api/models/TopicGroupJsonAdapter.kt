/*
 * Reads and writes TopicGroup as a JSON object with name and title, using one shared nullable
 * string adapter for both. fromJson clears one bit of mask0 for each key it sees. If both keys
 * appeared, it calls the primary constructor. Otherwise it calls a defaults-aware constructor,
 * found by reflection and cached, which fills in the missing properties from their declared
 * defaults.
 */
package com.quadator.browse.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Binds instances of [TopicGroup] to and from JSON.
 */
class TopicGroupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TopicGroup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<TopicGroup>? = null

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("TopicGroup").append(')')
  }

  override fun fromJson(reader: JsonReader): TopicGroup {
    var name: String? = null
    var title: String? = null
    // Starts with every bit set; a bit still set tells the defaults-aware constructor to use the
    // default for that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          // Bit 0 is cleared even when the JSON value is null, so an explicit null is kept instead
          // of being replaced by the default.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // All properties were present, so no defaults are needed.
    if (mask0 == 0xfffffffc.toInt()) {
      return TopicGroup(name = name, title = title)
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The signature (String, String, int, marker) selects the constructor variant that takes
        // the default mask.
        localConstructor = TopicGroup::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      // For example, JSON with only a title gives mask0 = 0xFFFFFFFD: bit 0 is still set, so name
      // takes its default.
      return localConstructor.newInstance(name, title, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: TopicGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
