/*
 * Converts a TopicGroup to and from a JSON object with six nullable keys. One of them, parent, is
 * a nested object read and written by the Moshi-supplied adapter for Parent. The reading loop
 * stores each known value, clears its mask bit and skips unknown keys. The mask then chooses the
 * direct constructor or the reflective default-arguments one, which is looked up once and cached.
 * toJson writes the six keys in the options order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.UpcomingCoursesResponse.Parent
import com.quadator.discover.data.remote.UpcomingCoursesResponse.TopicGroup
import java.lang.reflect.Constructor

public class UpcomingCoursesResponse_TopicGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopicGroup>() {
  /**
   * Positions 0 to 5 in this list map to bits 0x1 to 0x20 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "level", "name",
      "parent", "title", "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "level")

  /**
   * Nested parent objects go through this adapter, so the rules for decoding parent live with that
   * adapter rather than here.
   */
  private val nullableParentAdapter: JsonAdapter<Parent?> = moshi.adapter(Parent::class.java,
      emptySet(), "parent")

  @Volatile
  private var constructorRef: Constructor<TopicGroup>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("UpcomingCoursesResponse.TopicGroup").append(')') }

  override fun fromJson(reader: JsonReader): TopicGroup {
    var description: String? = null
    var level: Int? = null
    var name: String? = null
    var parent: Parent? = null
    var title: String? = null
    var uid: String? = null
    // Every bit starts set. Reading a key clears its bit even when the value is JSON null, so an
    // explicit null overrides a default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // description
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x1).inv()
        }
        1 -> {
          // level
          level = nullableIntAdapter.fromJson(reader)
          mask = mask and (0x2).inv()
        }
        2 -> {
          // name
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x4).inv()
        }
        3 -> {
          // parent
          parent = nullableParentAdapter.fromJson(reader)
          mask = mask and (0x8).inv()
        }
        4 -> {
          // title
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x10).inv()
        }
        5 -> {
          // uid
          uid = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x20).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFC0 leaves only the low six bits clear, so this branch runs only when every key from
    // description through uid appeared.
    if (mask == 0xFFFFFFC0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TopicGroup(
          description,
          level,
          name,
          parent,
          title,
          uid
      )
    } else {
      // With description and parent missing, mask = 0xFFFFFFC9 (bits 0x1 and 0x8 still set), so
      // those two take their defaults while the other four use the values read. The trailing null
      // fills the marker parameter.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TopicGroup> = this.constructorRef ?:
          TopicGroup::class.java.getDeclaredConstructor(String::class.java, java.lang.Integer::class.java,
          String::class.java, Parent::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          description,
          level,
          name,
          parent,
          title,
          uid,
          mask,
          null
      )
    }
  }

  /**
   * A null TopicGroup throws. Otherwise all six names are written, each value through its own
   * adapter, including the nested Parent.
   */
  override fun toJson(writer: JsonWriter, value: TopicGroup?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("level")
    nullableIntAdapter.toJson(writer, value.level)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("parent")
    nullableParentAdapter.toJson(writer, value.parent)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
