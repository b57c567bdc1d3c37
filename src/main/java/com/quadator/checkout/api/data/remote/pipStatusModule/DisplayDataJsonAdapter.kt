/*
 * Reads and writes DisplayData as a JSON object with the keys display_duration, unit_price and
 * percent_less. While reading, fromJson records in a bit mask which keys appeared. If all three
 * appeared, it calls the primary constructor. Otherwise it calls the Kotlin default-argument
 * constructor, found by reflection, and passes it the mask so that missing fields get their
 * declared defaults. That constructor is looked up once and cached in constructorRef.
 */
package com.quadator.checkout.api.data.remote.pipStatusModule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DisplayDataJsonAdapter(moshi: Moshi) : JsonAdapter<DisplayData>() {
  /**
   * Volatile so a constructor cached on one thread is visible to others; a race between threads
   * only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DisplayData>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("display_duration", "unit_price",
      "percent_less")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayDuration")

  private val nullableUnitPriceAdapter: JsonAdapter<UnitPrice?> = moshi.adapter(UnitPrice::class.java,
      emptySet(), "unitPrice")

  /**
   * Decodes percent_less with no fixed type, so its runtime class follows the JSON value.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "percentLess")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DisplayData").append(')')
  }

  override fun fromJson(reader: JsonReader): DisplayData {
    var displayDuration: String? = null
    var unitPrice: UnitPrice? = null
    var percentLess: Any? = null
    // Bits stay set for properties absent from the JSON, so their defaults apply.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          displayDuration = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          unitPrice = nullableUnitPriceAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          percentLess = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 1, 2 and 4 cleared, which means every key was present. If only
    // display_duration came, mask0 is -2, so bits 2 and 4 stay set and unitPrice and percentLess
    // take their null defaults.
    if (mask0 == -8) {
      return DisplayData(
          displayDuration = displayDuration,
          unitPrice = unitPrice,
          percentLess = percentLess
      )
    }
    val localConstructor: Constructor<DisplayData> = this.constructorRef
        ?: DisplayData::class.java.getDeclaredConstructor(String::class.java, UnitPrice::class.java,
            Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The trailing null fills the marker parameter that the default-argument constructor requires.
    return localConstructor.newInstance(
        displayDuration,
        unitPrice,
        percentLess,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: DisplayData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_duration")
    nullableStringAdapter.toJson(writer, value_.displayDuration)
    writer.name("unit_price")
    nullableUnitPriceAdapter.toJson(writer, value_.unitPrice)
    writer.name("percent_less")
    nullableAnyAdapter.toJson(writer, value_.percentLess)
    writer.endObject()
  }
}
