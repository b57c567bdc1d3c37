/*
 * Converts Goal to and from JSON with Moshi. fromJson records in a bit mask which of the eight
 * known keys appeared. It then calls the Goal constructor directly if all of them did, or
 * otherwise the synthetic defaults constructor, which it finds once by reflection and caches.
 * toJson writes all eight keys in a fixed order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A `JsonAdapter` for [Goal] with Kotlin-specific features.
 */
public class GoalJsonAdapter(moshi: Moshi) : JsonAdapter<Goal>() {
  /**
   * The key order fixes the index that selectName returns, and both the when branches and the mask
   * bits in fromJson depend on that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("permalink", "uid", "title",
      "color", "icon_url", "description", "slug", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "permalink")

  /**
   * The capacity of 26 is the exact length of the result: 21 characters for the prefix, 4 for Goal
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Goal").append(')') }

  public override fun fromJson(reader: JsonReader): Goal {
    var permalink: String? = null
    var uid: String? = null
    var title: String? = null
    var color: String? = null
    var iconUrl: String? = null
    var description: String? = null
    var slug: String? = null
    var name: String? = null
    reader.beginObject()
    // Starting at -1 sets every bit, and reading a key clears its own bit, from bit 0 for
    // permalink through bit 7 for name, so a bit that is still set means that key was absent. A
    // JSON null still clears the bit, and a repeated key overwrites the earlier value.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          permalink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          color = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          iconUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          slug = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          name = nullableStringAdapter.fromJson(reader)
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
    // 0xffffff00 means bits 0 to 7 are all clear. For example, JSON holding only uid and title
    // leaves the mask at 0xfffffff9, so the reflective path runs and the other six fields take
    // their defaults.
    return if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Goal(
          permalink = permalink,
          uid = uid,
          title = title,
          color = color,
          iconUrl = iconUrl,
          description = description,
          slug = slug,
          name = name
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Goal> = this.constructorRef ?:
          Goal::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The constructor is cached so that reflection normally runs once; two threads
              // racing here may both look it up, and either result works.
              this.constructorRef = it }

      // The mask tells the synthetic constructor which arguments to replace with their defaults,
      // and null fills its marker parameter.
      localConstructor.newInstance(
          permalink,
          uid,
          title,
          color,
          iconUrl,
          description,
          slug,
          name,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  @Volatile
  private var constructorRef: Constructor<Goal>? = null

  public override fun toJson(writer: JsonWriter, value: Goal?) {
    if (value == null) {
      // A null Goal throws here; callers who want JSON null must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value.permalink)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value.color)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value.iconUrl)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
