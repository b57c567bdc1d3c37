/*
 * Reads and writes Flashcard.Topology as a JSON object with optional "name" and "uid" strings,
 * both through one nullable String adapter. fromJson records in a bitmask which keys appeared.
 * When both appeared it calls the plain constructor; otherwise it calls the Kotlin defaults
 * constructor by reflection, so missing fields take their declared defaults. That constructor is
 * looked up once and cached in constructorRef.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Flashcard_TopologyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Flashcard.Topology>() {
  /**
   * Option indices 0 and 1 match the branches in fromJson, so the order of these names must stay
   * in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "name",
    "uid",
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")


  @Volatile
  private var constructorRef: Constructor<Flashcard.Topology>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("Flashcard.Topology").append(')')
  }

  public override fun fromJson(reader: JsonReader): Flashcard.Topology {
    var name: String? = null
    var uid: String? = null
    // Every bit starts set, and a set bit means the matching parameter was absent. A JSON null
    // still clears its bit, so it gives null rather than the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"uid":"a"} leaves mask0 at 0xfffffffd, so below, name is filled from its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return Flashcard.Topology(
        name = name,
        uid = uid,
      )
    }
    val localConstructor: Constructor<Flashcard.Topology> = this.constructorRef ?:
        Flashcard.Topology::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      name,
      uid,
      mask0,
      null,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Flashcard.Topology?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
