/*
 * Reads and writes PaymentGoogleBillingMetadata.Value with Moshi, delegating the payment type list
 * and pay text to adapters Moshi supplies and skipping unknown keys. Because isNoCostEmiPresent
 * has a default, fromJson tracks in a bit mask whether that key appeared: if it did, the plain
 * constructor is called; if not, a reflective constructor that takes the mask fills in the
 * default. That constructor is looked up on first use and cached in a volatile field.
 */
package com.quadator.payment.data.remote.paymentMethod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PaymentGoogleBillingMetadata_ValueJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentGoogleBillingMetadata.Value>() {

  /**
   * Option indexes 0, 1 and 2 match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payment_types", "you_pay_text",
      "isNoCostEmiPresent")

  private val nullableListOfNullablePaymentTypeAdapter:
      JsonAdapter<List<PaymentGoogleBillingMetadata.Value.PaymentType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PaymentGoogleBillingMetadata.Value.PaymentType::class.java), emptySet(), "paymentTypes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "youPayText")
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
      emptySet(), "isNoCostEmiPresent")

  @Volatile
  private var constructorRef: Constructor<PaymentGoogleBillingMetadata.Value>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("PaymentGoogleBillingMetadata.Value").append(')')
        }

  override fun fromJson(reader: JsonReader): PaymentGoogleBillingMetadata.Value {
    var paymentTypes: List<PaymentGoogleBillingMetadata.Value.PaymentType>? = null
    var youPayText: String? = null
    var isNoCostEmiPresent: Boolean = false
    // All bits set means every defaultable parameter is still missing; bit 2 (value 4) stands for
    // isNoCostEmiPresent, the third constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          paymentTypes = nullableListOfNullablePaymentTypeAdapter.fromJson(reader)
        }
        1 -> {
          youPayText = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          // An explicit JSON null for the flag throws instead of falling back to false.
          isNoCostEmiPresent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNoCostEmiPresent", "isNoCostEmiPresent", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bit 2 in -1 gives -5, so this holds only when the flag key was read.
    if (mask0 == -5) {
      return PaymentGoogleBillingMetadata.Value(
          paymentTypes = paymentTypes,
          youPayText = youPayText,
          isNoCostEmiPresent = isNoCostEmiPresent
      )
    } else {
      val localConstructor = this.constructorRef ?:
          PaymentGoogleBillingMetadata.Value::class.java.getDeclaredConstructor(List::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which parameters to default; the trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(
          paymentTypes,
          youPayText,
          isNoCostEmiPresent,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PaymentGoogleBillingMetadata.Value?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_types")
    nullableListOfNullablePaymentTypeAdapter.toJson(writer, value_.paymentTypes)
    writer.name("you_pay_text")
    nullableStringAdapter.toJson(writer, value_.youPayText)
    writer.name("isNoCostEmiPresent")
    // The flag is always written, false included.
    booleanAdapter.toJson(writer, value_.isNoCostEmiPresent)
    writer.endObject()
  }
}
