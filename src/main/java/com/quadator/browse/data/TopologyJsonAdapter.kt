/*
 * Converts Topology to and from JSON with Moshi. fromJson reads level, name and uid, skips other
 * keys, and clears one mask bit for each key it sees. If all three keys appeared, the plain
 * constructor runs. If any are missing, a cached default-argument constructor gets the mask and
 * fills the absent fields with defaults. toJson writes all three keys.
 */
package com.quadator.browse.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopologyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Topology>() {
  /**
   * selectName returns 0 for level, 1 for name, 2 for uid and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("level", "name", "uid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "level")

  /**
   * Both name and uid use this adapter; the name label only feeds error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * The constructor is looked up only when first needed; volatile makes the cached lookup visible
   * across threads.
   */
  @Volatile
  private var constructorRef: Constructor<Topology>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Topology").append(')') }

  override fun fromJson(reader: JsonReader): Topology {
    var localLevelValue: Int? = null
    var localNameValue: String? = null
    var localUidValue: String? = null

    // Bit i stays set until the key at option index i is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            localLevelValue = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (0xffffffff - (1 shl 0)).toInt()
        }
        1 -> {
            localNameValue = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (0xffffffff - (1 shl 1)).toInt()
        }
        2 -> {
            localUidValue = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (0xffffffff - (1 shl 2)).toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If bits 0 to 2 are all cleared, every key was present. Example: JSON with only name leaves
    // -1 and not 2, which is 0xfffffffd, so this test fails.
    if (mask0 == 0xfffffff8.toInt()) {
      return Topology(
          level = localLevelValue,
          name = localNameValue,
          uid = localUidValue
      )
    } else {
      // In that example bits 0 and 2 remain set, so level and uid take their null defaults and
      // name comes from the JSON.
      val localConstructor: Constructor<Topology> = this.constructorRef ?:
          Topology::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it }
      return localConstructor.newInstance(
          localLevelValue,
          localNameValue,
          localUidValue,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Topology?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether nulls appear depends on the
    // writer's serializeNulls setting.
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
