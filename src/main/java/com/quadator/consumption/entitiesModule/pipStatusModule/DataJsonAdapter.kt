/*
 * Converts between a JSON object and Data. fromJson reads four known keys into local variables and
 * builds Data only after the object is closed, and toJson writes the same four keys back. The
 * Options list, the when branches in fromJson and the names written in toJson must keep the same
 * spelling, and the branches must match the Options order. The nested adapters are taken from the
 * Moshi instance once, at construction, and reused on every call.
 */
package com.quadator.consumption.entitiesModule.pipStatusModule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Data>() {
  /**
   * selectName returns the position in this list, so 0 means is_active_part_set and 3 means
   * subscription.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_active_part_set",
      "show_refund_screen", "part_payments", "subscription")

  /**
   * One adapter serves both Boolean fields. The last argument only names the field for Moshi's
   * error messages.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isActivePartSet")

  private val nullableListOfPartPaymentAdapter: JsonAdapter<List<PartPayment>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PartPayment::class.java),
      emptySet(), "partPayments")

  private val nullableSubscriptionAdapter: JsonAdapter<Subscription?> =
      moshi.adapter(Subscription::class.java, emptySet(), "subscription")

  /**
   * 26 is exactly the length of "GeneratedJsonAdapter(Data)".
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')') }

  /**
   * No key is required, so an empty object yields a Data with all four fields null.
   */
  override fun fromJson(reader: JsonReader): Data {
    var isActivePartSet: Boolean? = null
    var showRefundScreen: Boolean? = null
    var partPayments: List<PartPayment>? = null
    var subscription: Subscription? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value, and an absent key stays null.
      when (reader.selectName(options)) {
        0 -> isActivePartSet = nullableBooleanAdapter.fromJson(reader)
        1 -> showRefundScreen = nullableBooleanAdapter.fromJson(reader)
        2 -> partPayments = nullableListOfPartPaymentAdapter.fromJson(reader)
        3 -> subscription = nullableSubscriptionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Data(
        isActivePartSet = isActivePartSet,
        showRefundScreen = showRefundScreen,
        partPayments = partPayments,
        subscription = subscription
    )
  }

  /**
   * Every key is written, in a fixed order, even when its value is null.
   */
  override fun toJson(writer: JsonWriter, value: Data?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_active_part_set")
    nullableBooleanAdapter.toJson(writer, value.isActivePartSet)
    writer.name("show_refund_screen")
    nullableBooleanAdapter.toJson(writer, value.showRefundScreen)
    writer.name("part_payments")
    nullableListOfPartPaymentAdapter.toJson(writer, value.partPayments)
    writer.name("subscription")
    nullableSubscriptionAdapter.toJson(writer, value.subscription)
    writer.endObject()
  }
}
