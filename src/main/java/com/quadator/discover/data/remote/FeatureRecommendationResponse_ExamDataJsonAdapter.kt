/*
 * Converts FeatureRecommendationResponse.ExamData to and from a JSON object with name,
 * topology_uids and uid, all read and written as strings by one shared adapter. fromJson gathers
 * the values and clears one bit of mask0 for each key seen. If all three keys appeared, it calls
 * the regular constructor. Otherwise it invokes a cached reflective constructor that supplies
 * defaults for the rest. toJson always writes the three keys in a fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.FeatureRecommendationResponse.ExamData
import java.lang.reflect.Constructor

public class FeatureRecommendationResponse_ExamDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExamData>() {
  /**
   * Indices 0, 1 and 2 returned by selectName follow this order and match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "topology_uids", "uid")

  /**
   * topology_uids is read with this same String adapter, so it is expected as one JSON string
   * rather than an array.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<ExamData>? = null

  /**
   * 21 prefix characters, 38 for the type name and 1 parenthesis give exactly 60.
   */
  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("FeatureRecommendationResponse.ExamData").append(')')
  }

  public override fun fromJson(reader: JsonReader): ExamData {
    var name: String? = null
    var topologyUids: String? = null
    var uid: String? = null
    // Bits 0, 1 and 2 stand for name, topologyUids and uid, and stay set until their key is read.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          topologyUids = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          uid = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the unknown value with any nested content.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Matches only with all three low bits cleared. For example, a body lacking uid ends at
    // 0xfffffffc, with bit 2 still set, so uid is defaulted through the reflective constructor.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ExamData(
          name = name,
          topologyUids = topologyUids,
          uid = uid
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (slow path)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ExamData> =
          this.constructorRef ?: ExamData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // mask0 picks the defaulted parameters; null occupies the marker slot.
      return localConstructor.newInstance(
          name,
          topologyUids,
          uid,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: ExamData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is written, in options order.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("topology_uids")
    stringAdapter.toJson(writer, value.topologyUids)
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
