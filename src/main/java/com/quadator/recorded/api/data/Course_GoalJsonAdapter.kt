/*
 * Converts Course.Goal to and from a JSON object whose eight keys all carry string values, sharing
 * a single nullable String adapter from Moshi. Each read tracks present keys in a bitmask. That
 * mask decides between the primary constructor and a defaults constructor found by reflection and
 * cached in a volatile field. Each write emits every key in the same order as the options list.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Course_GoalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Course.Goal>() {
  private val options: JsonReader.Options = JsonReader.Options.of("color", "description",
      "icon_url", "name", "permalink", "slug", "title", "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  @Volatile
  private var constructorRef: Constructor<Course.Goal>? = null

  /**
   * The capacity of 33 is exactly the length of "GeneratedJsonAdapter(Course.Goal)".
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Course.Goal").append(')')
  }

  override fun fromJson(reader: JsonReader): Course.Goal? {
      var color: String? = null
      var description: String? = null
      var iconUrl: String? = null
      var name: String? = null
      var permalink: String? = null
      var slug: String? = null
      var title: String? = null
      var uid: String? = null
      // Every bit begins set. A present key clears its bit even when its value is JSON null, so an
      // explicit null overrides the default, while a missing key leaves its bit set.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          // The returned index is the name's position in options, so reordering those names would
          // send values to the wrong locals. Unknown keys return -1.
          when (reader.selectName(options)) {
              0 -> {
                  color = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x1.inv()
              }
              1 -> {
                  description = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x2.inv()
              }
              2 -> {
                  iconUrl = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x4.inv()
              }
              3 -> {
                  name = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x8.inv()
              }
              4 -> {
                  permalink = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x10.inv()
              }
              5 -> {
                  slug = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x20.inv()
              }
              6 -> {
                  title = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x40.inv()
              }
              7 -> {
                  uid = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x80.inv()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // All properties were present: use the primary constructor.
      if (mask0 == 0xff.inv()) {
          // This path is taken only when all eight bits (0xff) were cleared. If, say, "slug" is
          // absent, bit 0x20 stays set and the reflective constructor fills slug with its default.
          return Course.Goal(
              color = color,
              description = description,
              iconUrl = iconUrl,
              name = name,
              permalink = permalink,
              slug = slug,
              title = title,
              uid = uid
          )
      }
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
          // The lookup runs only while constructorRef is empty. Its argument types must line up
          // with the defaults constructor of Course.Goal: eight Strings, the primitive int mask
          // and the marker.
          localConstructor = Course.Goal::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { constructorRef = it }
      }
      // mask0 tells the constructor which of the null arguments to swap for defaults, and the
      // closing null occupies the marker parameter.
      return localConstructor.newInstance(
          color,
          description,
          iconUrl,
          name,
          permalink,
          slug,
          title,
          uid,
          mask0,
          null
          )
  }

  override fun toJson(writer: JsonWriter, value_: Course.Goal?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Null properties are written as JSON null through the shared adapter, and whether those
      // pairs are kept depends on the writer's serializeNulls setting.
      writer.beginObject()
      writer.name("color")
      nullableStringAdapter.toJson(writer, value_.color)
      writer.name("description")
      nullableStringAdapter.toJson(writer, value_.description)
      writer.name("icon_url")
      nullableStringAdapter.toJson(writer, value_.iconUrl)
      writer.name("name")
      nullableStringAdapter.toJson(writer, value_.name)
      writer.name("permalink")
      nullableStringAdapter.toJson(writer, value_.permalink)
      writer.name("slug")
      nullableStringAdapter.toJson(writer, value_.slug)
      writer.name("title")
      nullableStringAdapter.toJson(writer, value_.title)
      writer.name("uid")
      nullableStringAdapter.toJson(writer, value_.uid)
      writer.endObject()
  }
}
