/*
 * Converts Course.Goal to and from a JSON object of eight string keys through one shared String?
 * adapter. fromJson records each key it reads as a cleared mask bit. When all eight appeared, it
 * calls the constructor directly; otherwise it goes through the cached Kotlin defaults constructor
 * so absent keys keep their declared defaults. toJson emits every key in option order.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class Course_GoalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Course.Goal>() {
  /**
   * A name's position here is what selectName returns, and it is reused as the mask bit and the
   * constructor parameter index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("color", "description", 
      "icon_url", "name", "permalink", "slug", "title", "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  @Volatile
  private var constructorRef: Constructor<Course.Goal>? = null

  /**
   * Capacity 33 matches the result: 21 for the prefix, 11 for Course.Goal and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Course.Goal").append(')') }

  /**
   * A repeated key keeps its last value, and unknown keys are skipped with their values. An
   * explicit JSON null replaces the default with null.
   */
  override fun fromJson(reader: JsonReader): Course.Goal {
      reader.beginObject()
      var color: String? = null
      var description: String? = null
      var iconUrl: String? = null
      var name: String? = null
      var permalink: String? = null
      var slug: String? = null
      var title: String? = null
      var uid: String? = null
      // Starts with all bits set. Reading icon_url, for instance, clears bit 2 through 0xfffffffb.
      var mask0 = -1
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            color = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
          }
          1 -> {
            description = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
          2 -> {
            iconUrl = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
          }
          3 -> {
            name = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
          }
          4 -> {
            permalink = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
          }
          5 -> {
            slug = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
          }
          6 -> {
            title = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffbf.toInt()
          }
          7 -> {
            uid = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffff7f.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Equality means all eight low bits were cleared. Example: with slug and title missing, bits
      // 5 and 6 remain set, mask0 is 0xffffff60, and the defaults path fills both.
      if (mask0 == 0xffffff00.toInt()) {
        @Suppress("UNCHECKED_CAST")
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
      } else {
        // Matches the defaults constructor's signature of eight Strings, an int mask and the
        // marker class, so the reflective lookup succeeds.
        val localConstructor: Constructor<Course.Goal> = this.constructorRef ?:
            Course.Goal::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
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
    }

  /**
   * A null Goal throws here; each property, null or not, is passed to the string adapter under its
   * snake_case key.
   */
  override fun toJson(writer: JsonWriter, value_: Course.Goal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
