/*
 * Converts a Goal to and from a JSON object keyed count, dpp, id and name, handing each value to
 * an adapter from the Moshi instance. fromJson clears one mask bit for each known key it reads. It
 * then builds the Goal directly if all four keys appeared, or through the cached defaults
 * constructor otherwise.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class PracticeTabResponse_GoalJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PracticeTabResponse.Goal>() {
  /**
   * selectName returns the index in this list, so the order must match the when branches and the
   * mask bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "dpp", "id", "name")

  private val countAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "count")

  private val dppAdapter: JsonAdapter<List<PracticeTabResponse.Goal.Dpp>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PracticeTabResponse.Goal.Dpp::class.java), emptySet(), "dpp")

  private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Volatile
  private var constructorRef: Constructor<PracticeTabResponse.Goal>? = null

  override fun fromJson(reader: JsonReader): PracticeTabResponse.Goal {
    var count: Int? = null
    var dpp: List<PracticeTabResponse.Goal.Dpp>? = null
    var id: String? = null
    var name: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          count = countAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          dpp = dppAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          id = idAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // name is read with the same String adapter as id, and a JSON null still clears bit 3,
          // so it overrides any default with null.
          name = idAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // 0xfffffff0 means bits 0 to 3 are all cleared; with only id and name present the mask ends as
    // 0xfffffff3, so count and dpp take their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PracticeTabResponse.Goal(
          count = count,
          dpp = dpp,
          id = id,
          name = name
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PracticeTabResponse.Goal> =
          this.constructorRef ?:
              PracticeTabResponse.Goal::class.java.getDeclaredConstructor(
              Int::class.javaObjectType,
              List::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also {
                // Stored in a volatile field so later calls skip the lookup; threads racing here
                // each look it up and store an equal constructor.
                this.constructorRef = it
              }
      // Arguments follow the parameter order of the lookup: the four values, then the mask, then
      // null for the marker.
      return localConstructor.newInstance(
          count,
          dpp,
          id,
          name,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PracticeTabResponse.Goal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    countAdapter.toJson(writer, value_.count)

    writer.name("dpp")
    dppAdapter.toJson(writer, value_.dpp)

    writer.name("id")
    idAdapter.toJson(writer, value_.id)

    writer.name("name")
    idAdapter.toJson(writer, value_.name)

    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PracticeTabResponse.Goal").append(')') }
}
