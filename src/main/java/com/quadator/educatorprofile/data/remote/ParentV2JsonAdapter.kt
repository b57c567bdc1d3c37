/*
 * Converts ParentV2 to and from a JSON object keyed by uid, level and name. fromJson tracks the
 * keys it finds in a bitmask and builds the object directly when all three appeared. Otherwise it
 * passes the mask to a default-argument constructor found by reflection, which it caches for later
 * calls. toJson writes the keys in the same order as the options list.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ParentV2JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ParentV2>() {
  /**
   * Unlike Parent's adapter, index 1 is level and index 2 is name, and the when branches in
   * fromJson follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "level", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "level")

  @Volatile
  private var constructorRef: Constructor<ParentV2>? = null

  override public fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("ParentV2").append(')') }

  override public fun fromJson(reader: JsonReader): ParentV2 {
    var uid: String? = null
    var level: Int? = null
    var name: String? = null
    // Bit 0 tracks uid, bit 1 tracks level and bit 2 tracks name.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          level = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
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
    // A mask of 0xfffffff8 means all three keys were read. For example, a body with only level
    // leaves 0xfffffffd and takes the reflective path.
    return if (mask0 == 0xfffffff8.toInt()) {
      ParentV2(
        uid = uid,
        level = level,
        name = name
      )
    } else {
      // The parameter list mirrors the declaration order String, Int, String, then the mask and
      // the marker. Concurrent first calls may each do the lookup before the cache is set.
      val localConstructorRef = constructorRef
          ?: ParentV2::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructorRef.newInstance(
          uid,
          level,
          name,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override public fun toJson(writer: JsonWriter, value_: ParentV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("level")
    nullableIntAdapter.toJson(writer, value_.level)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
