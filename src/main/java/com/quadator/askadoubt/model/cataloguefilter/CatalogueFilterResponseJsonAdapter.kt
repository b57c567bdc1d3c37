/*
 * Reads and writes CatalogueFilterResponse as a JSON object whose single known key, topologies, is
 * handled by a list-of-Topology adapter obtained from Moshi. Other keys are skipped; a one-bit
 * mask tracks whether topologies appeared and so which constructor builds the result.
 */
package com.quadator.askadoubt.model.cataloguefilter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.askadoubt.model.doubtfilter.Topology
import java.lang.reflect.Constructor

@Suppress("unused")
class CatalogueFilterResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CatalogueFilterResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("topologies")

  /**
   * The parameterized type carries Topology as the element type, so Moshi resolves an adapter for
   * List<Topology>.
   */
  private val nullableListOfTopologyAdapter: JsonAdapter<List<Topology>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Topology::class.java),
      emptySet(), "topologies")

  @Volatile
  private var constructorRef: Constructor<CatalogueFilterResponse>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CatalogueFilterResponse").append(')') }

  override fun fromJson(reader: JsonReader): CatalogueFilterResponse {
    var topologies: List<Topology>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          topologies = nullableListOfTopologyAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 0 is used: 0xfffffffe means topologies was present, even as JSON null.
    if (mask0 == 0xfffffffe.toInt()) {
      return CatalogueFilterResponse(topologies)
    } else {
      val localConstructor: Constructor<CatalogueFilterResponse> =
          this.constructorRef ?:
          CatalogueFilterResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
          this.constructorRef = it
        }
      // Without the key mask0 stays -1, so the defaults constructor gives topologies its default;
      // an empty JSON object therefore yields CatalogueFilterResponse with a null list.
      return localConstructor.newInstance(topologies, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: CatalogueFilterResponse?) {
    if (value == null) {
      // toJson requires a non-null value; callers wanting null output need nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("topologies")
    nullableListOfTopologyAdapter.toJson(writer, value.topologies)
    writer.endObject()
  }
}
