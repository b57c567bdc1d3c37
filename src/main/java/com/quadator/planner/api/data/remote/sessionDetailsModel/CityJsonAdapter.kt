/*
 * Converts City to and from JSON with Moshi, reading all three fields through one shared nullable
 * string adapter. fromJson skips unknown keys and tracks which fields it has seen in a bitmask.
 * When all three appeared it builds City directly; otherwise it uses a cached constructor that
 * applies the declared defaults. toJson writes the three fields in a fixed order.
 */
package com.quadator.planner.api.data.remote.sessionDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CityJsonAdapter(moshi: Moshi) : JsonAdapter<City>() {
  /**
   * Positions 0, 1 and 2 match the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "name", "status")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "uid")

  @Volatile
  private var constructorRef: Constructor<City>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("City").append(')')
  }

  override fun fromJson(reader: JsonReader): City {
    // Starts with every bit set. Reading uid, name and status clears bits 0, 1 and 2.
    var mask0 = -1
    var uid: String? = null
    var name: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2).inv()
        }
        2 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three keys were present. A body holding only name leaves mask0 at
    // 0xfffffffd and takes the reflective path.
    if (mask0 == 0xfffffff8.toInt()) {
      return City(
          uid = uid,
          name = name,
          status = status,
      )
    } else {
      // Stored after the first lookup. Threads that arrive at the same time may each look it up
      // and store an equal constructor.
      val localConstructor = constructorRef
          ?: City::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it }
      // The mask marks which arguments get their defaults, and the trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          uid,
          name,
          status,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: City?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
