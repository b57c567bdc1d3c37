/*
 * Reads and writes MyDoubtFilter as a JSON object with arrays under languages, topologies and
 * states. Each array goes through a list adapter that Moshi builds for the element type, so each
 * element is decoded by that element's own adapter. fromJson tracks the keys it finds in a bit
 * mask and passes the mask to a reflective constructor that is cached after first use. toJson
 * writes the three keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.aadmodel.doubtfilter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class MyDoubtFilterJsonAdapter(moshi: Moshi) : JsonAdapter<MyDoubtFilter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("languages", "topologies",
      "states")

  /**
   * The type argument in this parameterized type lets Moshi decode each array element as a
   * Language.
   */
  private val nullableListOfLanguageAdapter: JsonAdapter<List<Language>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Language::class.java), emptySet(),
      "languages")

  private val nullableListOfTopologyAdapter: JsonAdapter<List<Topology>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Topology::class.java), emptySet(),
      "topologies")

  private val nullableListOfStateAdapter: JsonAdapter<List<State>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, State::class.java), emptySet(),
      "states")

  @Volatile
  private var constructorRef: Constructor<MyDoubtFilter>? = null

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("MyDoubtFilter").append(')')
  }

  override fun fromJson(reader: JsonReader): MyDoubtFilter {
    var languages: List<Language>? = null
    var topologies: List<Topology>? = null
    var states: List<State>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key not in options yields -1 and is skipped together with its value, nested arrays
      // included; a repeated key overwrites the earlier list.
      when (reader.selectName(options)) {
        0 -> {
          languages = nullableListOfLanguageAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          topologies = nullableListOfTopologyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          states = nullableListOfStateAdapter.fromJson(reader)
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
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<MyDoubtFilter> = this.constructorRef ?:
        MyDoubtFilter::class.java.getDeclaredConstructor(List::class.java, List::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The lookup names List three times because generic types are erased at runtime; the trailing
    // Int is the mask, and the marker type selects this constructor.
    return localConstructor.newInstance(
        languages,
        topologies,
        states,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: MyDoubtFilter?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // If a list is null, whether the key appears in the output depends on the writer's
    // serializeNulls setting.
    writer.name("languages")
    nullableListOfLanguageAdapter.toJson(writer, value.languages)
    writer.name("topologies")
    nullableListOfTopologyAdapter.toJson(writer, value.topologies)
    writer.name("states")
    nullableListOfStateAdapter.toJson(writer, value.states)
    writer.endObject()
  }
}
