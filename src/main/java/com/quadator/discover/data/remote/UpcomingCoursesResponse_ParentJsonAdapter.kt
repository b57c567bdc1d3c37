/*
 * Converts a Parent to and from a JSON object with the keys level, name and uid, each nullable,
 * and skips unknown keys. fromJson records the keys it sees in a bit mask and uses it to choose
 * between the plain constructor and the default-arguments constructor, whose reflective handle is
 * cached. toJson writes the three keys in order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.UpcomingCoursesResponse.Parent
import java.lang.reflect.Constructor

public class UpcomingCoursesResponse_ParentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Parent>() {
  /**
   * selectName returns 0, 1 or 2 by position in this list, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("level", "name", "uid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "level")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<Parent>? = null

  /**
   * The capacity 52 equals the length of the resulting text.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("UpcomingCoursesResponse.Parent").append(')') }

  override fun fromJson(reader: JsonReader): Parent {
    var level: Int? = null
    var name: String? = null
    var uid: String? = null
    // Bits 0x1, 0x2 and 0x4 are cleared as level, name and uid are read. A repeated key overwrites
    // its local and leaves its bit cleared.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // level
          level = nullableIntAdapter.fromJson(reader)
          mask = mask and (0x1).inv()
        }
        1 -> {
          // name
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x2).inv()
        }
        2 -> {
          // uid
          uid = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF8 means all three low bits were cleared.
    if (mask == 0xFFFFFFF8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Parent(
          level,
          name,
          uid
      )
    } else {
      // If only uid arrived, mask is 0xFFFFFFFB, and the set bits 0x1 and 0x2 make level and name
      // take their declared defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Parent> = this.constructorRef ?:
          Parent::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          level,
          name,
          uid,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Parent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("level")
    nullableIntAdapter.toJson(writer, value.level)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
