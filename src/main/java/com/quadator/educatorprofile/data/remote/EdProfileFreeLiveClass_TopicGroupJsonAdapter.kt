/*
 * Converts JSON objects to and from EdProfileFreeLiveClass.TopicGroup with Moshi, handing each
 * property to a nullable Int, String or Parent adapter taken from the Moshi instance. Reading
 * records which of the five keys appeared in a bit mask and chooses how to construct the result
 * from it. Writing emits all five keys in a fixed order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EdProfileFreeLiveClass_TopicGroupJsonAdapter(moshi: Moshi) : JsonAdapter<EdProfileFreeLiveClass.TopicGroup>() {
  /**
   * selectName returns an index into this list, so the when branches in fromJson rely on this
   * order: 0 is level through 4 is uid.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("level", "name", "parent", "title",
      "uid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "level")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableParentAdapter: JsonAdapter<EdProfileFreeLiveClass.Parent?> =
      moshi.adapter(EdProfileFreeLiveClass.Parent::class.java, emptySet(), "parent")

  /**
   * Caches the reflective defaults constructor after its first lookup. Threads racing here may
   * each look it up before one stores it, which only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<EdProfileFreeLiveClass.TopicGroup>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("EdProfileFreeLiveClass.TopicGroup").append(')') }

  override fun fromJson(reader: JsonReader): EdProfileFreeLiveClass.TopicGroup {
      var level: Int? = null
      // Starts with every bit set. Each known key clears its own bit: level 0x1, name 0x2, parent
      // 0x4, title 0x8, uid 0x10. A key given as JSON null still clears its bit, so an explicit
      // null replaces the declared default.
      var mask = -1
      var name: String? = null
      var parent: EdProfileFreeLiveClass.Parent? = null
      var title: String? = null
      var uid: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> { reader.skipName(); reader.skipValue() }
              0 -> { level = nullableIntAdapter.fromJson(reader); mask = mask and 0x1.inv() }
              1 -> { name = nullableStringAdapter.fromJson(reader); mask = mask and 0x2.inv() }
              2 -> { parent = nullableParentAdapter.fromJson(reader); mask = mask and 0x4.inv() }
              3 -> { title = nullableStringAdapter.fromJson(reader); mask = mask and 0x8.inv() }
              4 -> { uid = nullableStringAdapter.fromJson(reader); mask = mask and 0x10.inv() }
          }
      }
      reader.endObject()
      // All five properties present: use the primary constructor; otherwise let the
      // synthetic defaults constructor fill in the missing ones from the bit mask.
      if (mask == 0xffffffe0.toInt()) {
          return EdProfileFreeLiveClass.TopicGroup(level, name, parent, title, uid)
      } else {
          val localConstructor: Constructor<EdProfileFreeLiveClass.TopicGroup> =
              this.constructorRef ?:
              EdProfileFreeLiveClass.TopicGroup::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              String::class.java, EdProfileFreeLiveClass.Parent::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
               this.constructorRef = it }
          // The mask tells the constructor which arguments to replace with their declared
          // defaults, and the trailing null fills the marker parameter.
          return localConstructor.newInstance(level, name, parent, title, uid, mask,
              null)
      }
  }

  override fun toJson(writer: JsonWriter, value: EdProfileFreeLiveClass.TopicGroup?): Unit {
      if (value == null) {
          throw
              NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Every property is written, including null ones, and in the same order as the options list.
      writer.beginObject()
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
