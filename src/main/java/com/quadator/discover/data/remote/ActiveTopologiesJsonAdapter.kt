/*
 * Maps ActiveTopologies to and from a JSON object with one key, data, holding a list of Topology
 * items parsed by a list adapter obtained from moshi. fromJson uses the constructor directly when
 * data was present. Otherwise it uses a cached reflective constructor, which leaves data at its
 * declared default of null.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActiveTopologiesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActiveTopologies>() {
  @Volatile
  private var constructorRef: Constructor<ActiveTopologies>? = null

  private val options: JsonReader.Options = JsonReader.Options.of(
    "data",
  )

  /**
   * Built with Types.newParameterizedType so moshi resolves an adapter for List<Topology> rather
   * than a raw List.
   */
  private val nullableListOfNullableTopologyAdapter:
      JsonAdapter<List<Topology>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Topology::class.java), emptySet(),
      "data")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ActiveTopologies").append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): ActiveTopologies {
    reader.beginObject()
    var mask0 = -1
    var data: List<Topology>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableListOfNullableTopologyAdapter.fromJson(reader)
          mask0 = mask0 and 0x1L.inv().toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"data":[]} clears bit 0 and yields an empty list, while {} keeps mask0 at -1 and
    // the reflective path gives data = null.
    if (mask0 == 0xFFFFFFFE.toInt()) {
      return ActiveTopologies(
        data = data
      )
    }
    val localConstructorRef = this.constructorRef
    return (localConstructorRef ?: ActiveTopologies::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).apply { constructorRef = this }).newInstance(data, mask0,
        null)
  }

  /**
   * Throws on a null wrapper. A null data is handed to the list adapter under the data key.
   */
  override fun toJson(writer: JsonWriter, value_: ActiveTopologies?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfNullableTopologyAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
