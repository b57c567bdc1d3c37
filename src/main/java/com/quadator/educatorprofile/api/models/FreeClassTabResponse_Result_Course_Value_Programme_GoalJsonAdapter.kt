/*
 * Turns a JSON object into a Goal and writes a Goal back out as JSON, using eight nullable text
 * fields. fromJson reads the keys in any order and skips unknown keys. It keeps one bit per field
 * in a mask to record which keys were present. If all eight were present it calls the normal
 * constructor. Otherwise it uses a cached reflective constructor that fills in Kotlin defaults for
 * the keys that were absent.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.educatorprofile.api.models.FreeClassTabResponse.Result.Course.Value.Programme.Goal
import java.lang.reflect.Constructor

class FreeClassTabResponse_Result_Course_Value_Programme_GoalJsonAdapter(moshi: Moshi) : JsonAdapter<Goal>() {

  /**
   * The position of each JSON key in this list is the index that selectName returns, and each
   * index picks one branch of the when in fromJson, so the order of the keys here must match those
   * branches.
   */
  private val options: JsonReader.Options

  /**
   * All eight properties are nullable String, so this one adapter reads and writes every field.
   */
  private val nullableStringAdapter: JsonAdapter<String?>

  init {
    options = JsonReader.Options.of("color", "description", "icon_url", "name", "permalink",
        "slug", "title", "uid")
  }

  init {
    nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "color")
  }

  @Volatile
  private var constructorRef: Constructor<Goal>? = null

  override fun fromJson(reader: JsonReader): Goal {
    val result: Goal
    // Every bit starts set (-1). Reading field i clears bit i, so a set bit in the low eight means
    // that key never appeared.
    var mask0 = -1
    var color: String? = null
    var description: String? = null
    var iconUrl: String? = null
    var name: String? = null
    var permalink: String? = null
    var slug: String? = null
    var title: String? = null
    var uid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
            // Keys not in options, and their values, are thrown away rather than causing a
            // failure.
            reader.skipName()
            reader.skipValue()
        }
        0 -> {
            // An explicit JSON null still clears the bit, so the property becomes null instead of
            // taking its default. If a key appears twice, the later value wins.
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
      }
    }
    reader.endObject()
    // All eight low bits are cleared only when every key appeared, so no defaults are needed and
    // the plain constructor is enough.
    if (mask0 == 0xffffff00.toInt()) {
      result = Goal(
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
      // The Kotlin default-argument constructor takes the eight values, then the mask, then a
      // marker passed as null. For example, {"name":"x","uid":"y"} clears bits 3 and 7, giving
      // 0xffffff77, so the other six parameters take their defaults.
      val localConstructor: Constructor<Goal> = this.constructorRef ?:
          Goal::class.java.getDeclaredConstructor(java.lang.String::class.java,
          java.lang.String::class.java, java.lang.String::class.java,
          java.lang.String::class.java, java.lang.String::class.java,
          java.lang.String::class.java, java.lang.String::class.java,
          java.lang.String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      result = localConstructor.newInstance(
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
    return result
  }

  override fun toJson(writer: JsonWriter, value: Goal?) {
    // Nulls are not accepted here; nullable values need the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every property in a fixed key order. Null values go to the writer as null, and the
    // writer's settings decide how they appear.
    writer.beginObject()
    writer.name("color")
    nullableStringAdapter.toJson(writer, value.color)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value.iconUrl)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value.permalink)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }

  /**
   * The capacity of 77 is chosen to fit the adapter label that is built here.
   */
  override fun toString(): String = buildString(77) {
      append("GeneratedJsonAdapter(").append("FreeClassTabResponse.Result.Course.Value.Programme.Goal").append(')')
  }
}
