/*
 * Reads and writes TopicGroup as a JSON object with Moshi, using a bit mask to record which of the
 * seven constructor parameters appeared in the input. When every key is present, fromJson calls
 * the primary constructor. Otherwise it looks up, caches and reflectively calls Kotlin's synthetic
 * defaults constructor, passing the mask so that missing parameters take their declared defaults.
 * toJson writes all seven keys in a fixed order.
 */
package com.quadator.enrollments.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicGroupJsonAdapter(
moshi: Moshi
) : JsonAdapter<TopicGroup>() {
/**
 * Positions in this list are the branch numbers in fromJson, and bit n of the mask belongs to the
 * name at position n.
 */
private val options: JsonReader.Options = JsonReader.Options.of("color", "description", "level",
      "name", "permalink", "title", "uid")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "level")

  /**
   * The capacity 32 is the exact length of the result: 21 characters of prefix, 10 for the name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("TopicGroup").append(')') }

  /**
   * This is filled on the first use of the defaults path. If two threads race, the lookup is only
   * repeated, since each stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<TopicGroup>? = null

  public override fun fromJson(reader: JsonReader): TopicGroup {
    var color: String? = null
    var description: String? = null
    var level: Int? = null
    var name: String? = null
    var permalink: String? = null
    var title: String? = null
    var uid: String? = null
    // The mask starts with all bits set, and reading a key clears that key's bit, even when its
    // value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          continue
        }
        0 -> {
          color = nullableStringAdapter.fromJson(reader)
          // Bit 0 belongs to color; the later branches clear bits 1 to 6 in the order of the
          // options list.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          level = nullableIntAdapter.fromJson(reader)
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
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with only the low seven bits cleared, meaning all seven keys were seen. For
    // example, the input {"level":3} leaves mask0 at 0xfffffffb, so it takes the reflective path
    // with only bit 2 cleared.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TopicGroup(
          color = color,
          description = description,
          level = level,
          name = name,
          permalink = permalink,
          title = title,
          uid = uid
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    var localConstructor = constructorRef
    if (localConstructor == null) {
      // These parameter types must mirror the primary constructor, followed by one primitive int
      // for the mask and the marker type, or the lookup fails.
      localConstructor =
          TopicGroup::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .apply { constructorRef = this }
    }
    // A set bit in mask0 makes the constructor ignore the null passed for that parameter and use
    // its default instead; the marker argument itself is always null.
    return localConstructor.newInstance(
        color,
        description,
        level,
        name,
        permalink,
        title,
        uid,
        mask0,
        /*DefaultConstructorMarker*/ null
    )
  }

  /**
   * A null TopicGroup is rejected, so callers that need to write null must wrap the adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: TopicGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("level")
    nullableIntAdapter.toJson(writer, value_.level)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value_.permalink)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
