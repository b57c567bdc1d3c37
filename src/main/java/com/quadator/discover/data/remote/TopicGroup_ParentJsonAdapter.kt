/*
 * Converts TopicGroup.Parent to and from a JSON object with the keys level, name and uid, each of
 * which may be null. fromJson reads the keys in any order and records in a bitmask which of the
 * three it saw. It calls the plain constructor when all three were seen and the default-argument
 * constructor otherwise. toJson writes the three keys back in a fixed order, and the cached
 * constructor reference is the only state kept between calls.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class TopicGroup_ParentJsonAdapter(moshi: Moshi) : JsonAdapter<TopicGroup.Parent>() {
  /**
   * selectName returns a key's index in this list, so the order here must match the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("level", "name", "uid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "level")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<TopicGroup.Parent>? = null

  /**
   * Capacity 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TopicGroup.Parent").append(')') }

  override fun fromJson(reader: JsonReader): TopicGroup.Parent {
    reader.beginObject()
    var level: Int? = null
    var name: String? = null
    var uid: String? = null
    // Each bit starts set and is cleared when its key appears, even with a null value: bit 0 is
    // level, bit 1 is name and bit 2 is uid. If only name arrives, mask0 ends as 0xfffffffd, so
    // level and uid take their declared defaults. A repeated key simply overwrites the earlier
    // value.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            level = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            name = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            uid = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff8.toInt()) {
      // Every property was present, so the constructor can be called directly.
      return TopicGroup.Parent(
          level = level,
          name = name,
          uid = uid
      )
    } else {
      // Some properties were missing; use the synthetic constructor so their defaults apply.
      val localConstructor: Constructor<TopicGroup.Parent> = this.constructorRef
          ?: TopicGroup.Parent::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          level,
          name,
          uid,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TopicGroup.Parent?) {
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
