/*
 * Converts ActiveTopologies to and from JSON with Moshi. fromJson reads only the data key, skips
 * all other keys, and records in a bitmask whether data appeared. If it did, the plain constructor
 * runs; if not, a default-argument constructor is found by reflection, cached, and given the mask.
 * toJson always writes the data key.
 */
package com.quadator.browse.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActiveTopologiesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActiveTopologies>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Each list element goes through Moshi's Topology adapter; the data label only feeds error
   * messages.
   */
  private val nullableListOfNullableTopologyAdapter: JsonAdapter<List<Topology>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Topology::class.java),
      emptySet(), "data")

  /**
   * The volatile field makes a cached lookup visible across threads; a race only repeats the
   * reflection lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ActiveTopologies>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ActiveTopologies").append(')') }

  override fun fromJson(reader: JsonReader): ActiveTopologies {
    var localDataValue: List<Topology>? = null

    // All bits start set, and reading a known key clears its bit. Any bit left set marks a
    // parameter that must take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            localDataValue = nullableListOfNullableTopologyAdapter.fromJson(reader)
            // Bit 0 is cleared even for an explicit JSON null, which then reaches the constructor
            // as null.
            mask0 = mask0 and (0xffffffff - (1 shl 0)).toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If only bit 0 is cleared, data was present and no default is needed.
    if (mask0 == 0xfffffffe.toInt()) {
      return ActiveTopologies(
          data = localDataValue
      )
    } else {
      // The synthetic constructor takes the arguments, the mask and a marker. If data was absent,
      // the mask is still -1 and the declared default replaces localDataValue.
      val localConstructor: Constructor<ActiveTopologies> = this.constructorRef ?:
          ActiveTopologies::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it }
      return localConstructor.newInstance(
          localDataValue,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ActiveTopologies?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // The key is written even when data is null; whether the null appears depends on the writer's
    // serializeNulls setting.
    nullableListOfNullableTopologyAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
