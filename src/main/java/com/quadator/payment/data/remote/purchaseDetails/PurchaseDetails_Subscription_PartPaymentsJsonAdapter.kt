/*
 * Maps a part-payment JSON object with the keys amount_breakdown and due_date to and from
 * PurchaseDetails.Subscription.PartPayments. The nested amount_breakdown object goes to whichever
 * adapter Moshi resolves for AmountBreakdown, so reading descends into that object before the loop
 * moves to the next key. due_date is kept as a raw string and is not parsed into a date.
 */
package com.quadator.payment.data.remote.purchaseDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PurchaseDetails_Subscription_PartPaymentsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseDetails.Subscription.PartPayments>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount_breakdown", "due_date")

  /**
   * The trailing string names the property only in Moshi's error messages when the adapter lookup
   * fails; it does not change the JSON key.
   */
  private val nullableAmountBreakdownAdapter: JsonAdapter<PurchaseDetails.Subscription.PartPayments.AmountBreakdown?> =
      moshi.adapter(PurchaseDetails.Subscription.PartPayments.AmountBreakdown::class.java,
      emptySet(), "amountBreakdown")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dueDate")

  /**
   * 63 = 21 prefix characters + 41 for the type name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("PurchaseDetails.Subscription.PartPayments")
      append(')')
    }

  override fun fromJson(reader: JsonReader): PurchaseDetails.Subscription.PartPayments {
    var amountBreakdown: PurchaseDetails.Subscription.PartPayments.AmountBreakdown? = null
    var dueDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amountBreakdown = nullableAmountBreakdownAdapter.fromJson(reader)
        1 -> dueDate = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PurchaseDetails.Subscription.PartPayments(
        amountBreakdown = amountBreakdown,
        dueDate = dueDate
    )
  }

  override fun toJson(writer: JsonWriter,
      value: PurchaseDetails.Subscription.PartPayments?) {
    // A null value has to be handled by a nullSafe wrapper; here it fails at once instead of
    // writing anything.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount_breakdown")
    nullableAmountBreakdownAdapter.toJson(writer, value.amountBreakdown)
    writer.name("due_date")
    nullableStringAdapter.toJson(writer, value.dueDate)
    writer.endObject()
  }
}
