/*
 * Reads and writes UnitPrice as a JSON object whose keys, value and unit, are both optional. Each
 * key goes through a nullable Long or String adapter taken from the supplied Moshi. fromJson
 * accepts the fields in any order, and a repeated key keeps its last value. Unknown keys are
 * skipped. toJson always emits both names.
 */
package com.quadator.consumption.entitiesModule.subscriptionListingData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UnitPriceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnitPrice>() {
  /**
   * The position of each name sets the index that selectName returns: value is 0 and unit is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "unit")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "value")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "unit")

  /**
   * 31 is 21 prefix characters plus 9 for UnitPrice plus 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("UnitPrice").append(')') }

  public override fun fromJson(reader: JsonReader): UnitPrice {
    var value: Long? = null
    var unit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value = nullableLongAdapter.fromJson(reader)
        1 -> unit = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnitPrice(
        value = value,
        unit = unit
    )
  }

  public override fun toJson(writer: JsonWriter, value: UnitPrice?) {
    // Only a null root is rejected. Whether a null field is printed or dropped depends on the
    // writer's serializeNulls setting.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableLongAdapter.toJson(writer, value.value)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value.unit)
    writer.endObject()
  }
}
