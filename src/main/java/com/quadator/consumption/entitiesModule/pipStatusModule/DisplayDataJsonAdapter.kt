/*
 * Converts between JSON and DisplayData. fromJson collects the three fields and records in a bit
 * mask which keys were present. It then builds the object through a constructor that also takes
 * the mask, so fields whose keys were missing get the class's declared defaults. toJson writes all
 * three keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.pipStatusModule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DisplayDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DisplayData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("display_duration", "unit_price",
      "percent_less")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayDuration")

  private val nullableUnitPriceAdapter: JsonAdapter<UnitPrice?> =
      moshi.adapter(UnitPrice::class.java, emptySet(), "unitPrice")

  /**
   * With the Any adapter, the value comes back as whatever type that adapter picks for the JSON it
   * finds, not as one fixed type.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "percentLess")

  /**
   * 33 is exactly the length of "GeneratedJsonAdapter(DisplayData)".
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DisplayData").append(')') }

  override fun fromJson(reader: JsonReader): DisplayData {
    var displayDuration: String? = null
    var unitPrice: UnitPrice? = null
    var percentLess: Any? = null
    // All bits start set, which means every parameter uses its default, and each branch clears
    // only its own bit. For example, if only unit_price appears, the mask becomes 0xfffffffd. Bits
    // 0 and 2 stay set, so displayDuration and percentLess fall back to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          displayDuration = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          unitPrice = nullableUnitPriceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          percentLess = nullableAnyAdapter.fromJson(reader)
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
    @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    val localConstructor: Constructor<DisplayData> = this.constructorRef ?:
        DisplayData::class.java.getDeclaredConstructor(String::class.java,
        UnitPrice::class.java, Any::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The argument order must match the parameter types given to getDeclaredConstructor. The
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
        displayDuration,
        unitPrice,
        percentLess,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: DisplayData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_duration")
    nullableStringAdapter.toJson(writer, value.displayDuration)
    writer.name("unit_price")
    nullableUnitPriceAdapter.toJson(writer, value.unitPrice)
    writer.name("percent_less")
    nullableAnyAdapter.toJson(writer, value.percentLess)
    writer.endObject()
  }

  /**
   * Volatile, so a constructor cached by one thread is visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<DisplayData>? = null
}
