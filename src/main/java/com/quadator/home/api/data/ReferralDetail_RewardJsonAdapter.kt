/*
 * Serialises the reward object, with fields type, value and unit, to and from JSON. Keys are
 * matched by their position in options, so index 1 is value, read as a nullable Int, while type
 * and unit share the string adapter. Missing or null keys stay null, unknown keys are skipped, and
 * toJson writes all three names in the same order.
 */
package com.quadator.home.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ReferralDetail_RewardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReferralDetail.Reward>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value", "unit")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "value")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ReferralDetail.Reward").append(')')
  }

  public override fun fromJson(reader: JsonReader): ReferralDetail.Reward {
    var type: String? = null
    var value: Int? = null
    var unit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> value = nullableIntAdapter.fromJson(reader)
        2 -> unit = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReferralDetail.Reward(
        type = type,
        value = value,
        unit = unit
    )
  }

  /**
   * A null object throws rather than being written as JSON null. The message points to nullSafe(),
   * which wraps this adapter so that null is accepted.
   */
  public override fun toJson(writer: JsonWriter, value_: ReferralDetail.Reward?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("value")
    nullableIntAdapter.toJson(writer, value_.value)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }
}
