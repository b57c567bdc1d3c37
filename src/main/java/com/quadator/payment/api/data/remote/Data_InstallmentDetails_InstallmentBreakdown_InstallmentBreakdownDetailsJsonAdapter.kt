/*
 * Converts InstallmentBreakdownDetails to and from a JSON object with "amount" (a nullable double)
 * and "label" (a nullable string). fromJson clears one mask bit for each key it reads and uses the
 * primary constructor only when both keys were present. Otherwise it passes the mask to a
 * constructor found by reflection, which is cached in a volatile field, so each absent property
 * takes the class's default.
 */
package com.quadator.payment.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("RedundantVisibilityModifier")
public class
Data_InstallmentDetails_InstallmentBreakdown_InstallmentBreakdownDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<Data.InstallmentDetails.InstallmentBreakdown.InstallmentBreakdownDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "amount",
      "label")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "label")

  @Volatile
  private var constructorRef:
      Constructor<Data.InstallmentDetails.InstallmentBreakdown.InstallmentBreakdownDetails>? =
      null

  override fun toString(): String =
      "GeneratedJsonAdapter(${"Data.InstallmentDetails.InstallmentBreakdown.InstallmentBreakdownDetails"})"

  override
  fun fromJson(reader: JsonReader): Data.InstallmentDetails.InstallmentBreakdown.InstallmentBreakdownDetails
      {
    var amount: Double? = null
    var label: String? = null
    // Bit 0 tracks amount and bit 1 tracks label. A key with a JSON null value still clears its
    // bit, so an explicit null and a missing key can produce different objects.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Successfully parsed
        0 -> {
          amount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // With both bits cleared, -1 & ~1 & ~2 = -4. If only "amount" is present, mask0 is -2, so
    // label takes its default through the path below.
    if (mask0 == -4) {
      // Every parameter with a default value was present, so the primary constructor is enough.
      return Data.InstallmentDetails.InstallmentBreakdown.InstallmentBreakdownDetails(
          amount = amount,
          label = label)
    }
    // Set bits in mask0 make the synthetic constructor use the default values.
    var constructorRef:
        Constructor<Data.InstallmentDetails.InstallmentBreakdown.InstallmentBreakdownDetails>? =
        this@Data_InstallmentDetails_InstallmentBreakdown_InstallmentBreakdownDetailsJsonAdapter.constructorRef
    // The first call that needs this path does the reflection lookup and stores the result for
    // later calls.
    if (constructorRef == null) {
      constructorRef =
          Data.InstallmentDetails.InstallmentBreakdown.InstallmentBreakdownDetails::class.java.getDeclaredConstructor(Double::class.javaObjectType,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this@Data_InstallmentDetails_InstallmentBreakdown_InstallmentBreakdownDetailsJsonAdapter.constructorRef = constructorRef
    }
    // The trailing null fills the marker parameter matched in the lookup above.
    return constructorRef.newInstance(amount, label, mask0, null)
  }

  override
  fun toJson(writer: JsonWriter,
      value: Data.InstallmentDetails.InstallmentBreakdown.InstallmentBreakdownDetails?) {
    // A null object throws here, so nullable values need the nullSafe wrapper. Otherwise both
    // names are always passed to the writer, even when a property is null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value.amount)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.endObject()
  }
}
