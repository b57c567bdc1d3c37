/*
 * Reads and writes a Course.TopicGroup.Parent as a JSON object with the keys "level", "name" and
 * "uid". fromJson records which keys appeared in a bit mask. It then calls the plain constructor
 * when all three appeared, or otherwise the Kotlin default-arguments constructor found by
 * reflection. toJson always writes the three keys in a fixed order.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Course_TopicGroup_ParentJsonAdapter(moshi: Moshi) : JsonAdapter<Course.TopicGroup.Parent>() {

  /**
   * The order of these names fixes the indices that selectName returns and that the when branches
   * below test (level 0, name 1, uid 2).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("level", "name", "uid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "level")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<Course.TopicGroup.Parent>? = null

  override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("Course.TopicGroup.Parent").append(')')
  }

  override fun fromJson(reader: JsonReader): Course.TopicGroup.Parent {
    reader.beginObject()
    var level: Int? = null
    var name: String? = null
    var uid: String? = null
    // Starts with every bit set; each key read clears its own bit (level bit 0, name bit 1, uid
    // bit 2), so the set bits mark the parameters that were absent.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          level = nullableIntAdapter.fromJson(reader)
          // Clearing the bit even when the JSON value is null means an explicit null counts as
          // present and overrides any default.
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        else -> continue
      }
    }
    reader.endObject()
    // -1 with its lowest three bits cleared is -8, so this holds only when all three keys were
    // read and no default is needed.
    if (mask0 == -8) {
      return Course.TopicGroup.Parent(
          level = level,
          name = name,
          uid = uid
      )
    }
    // For example, with only "name" present, mask0 is -1 and not 2, which is -3; bits 0 and 2 stay
    // set, so the synthetic constructor uses defaults for level and uid.
    @Suppress("UNCHECKED_CAST")
    val localConstructorRef = this.constructorRef
        ?: Course.TopicGroup.Parent::class.java.getDeclaredConstructor(
        Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    return localConstructorRef.newInstance(
        level,
        name,
        uid,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Course.TopicGroup.Parent?) {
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
