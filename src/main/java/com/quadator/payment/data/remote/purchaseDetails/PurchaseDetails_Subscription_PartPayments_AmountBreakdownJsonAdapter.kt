/*
 * Reads and writes the amount breakdown of a part payment, which holds two parallel tax lists:
 * tax_breakdown with plain TaxBreakdown items and tax_breakdown_with_credits with
 * TaxBreakdownWithCredit items. Each list is parsed by a Moshi collection adapter built from a
 * parameterized List type, and that adapter calls the element adapter once per item. An absent key
 * and a JSON null both leave the list null, which callers must tell apart from an empty list [].
 */
package com.quadator.payment.data.remote.purchaseDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class PurchaseDetails_Subscription_PartPayments_AmountBreakdownJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseDetails.Subscription.PartPayments.AmountBreakdown>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tax_breakdown",
      "tax_breakdown_with_credits")

  /**
   * Types.newParameterizedType builds the runtime type List<TaxBreakdown>. A plain
   * List::class.java would lose the element type, and Moshi could not pick the element adapter.
   */
  private val nullableListOfTaxBreakdownAdapter: JsonAdapter<List<PurchaseDetails.Subscription.TaxBreakdown>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PurchaseDetails.Subscription.TaxBreakdown::class.java), emptySet(), "taxBreakdown")

  private val nullableListOfTaxBreakdownWithCreditAdapter: JsonAdapter<List<PurchaseDetails.Subscription.TaxBreakdownWithCredit>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PurchaseDetails.Subscription.TaxBreakdownWithCredit::class.java), emptySet(),
      "taxBreakdownWithCredits")

  /**
   * 79 = 21 + 57 characters of type name + 1.
   */
  override fun toString(): String = buildString(79) {
      append("GeneratedJsonAdapter(").append("PurchaseDetails.Subscription.PartPayments.AmountBreakdown")
      append(')')
    }

  override fun fromJson(reader: JsonReader):
      PurchaseDetails.Subscription.PartPayments.AmountBreakdown {
    var taxBreakdown: List<PurchaseDetails.Subscription.TaxBreakdown>? = null
    var taxBreakdownWithCredits: List<PurchaseDetails.Subscription.TaxBreakdownWithCredit>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> taxBreakdown = nullableListOfTaxBreakdownAdapter.fromJson(reader)
        // Each branch reads the whole value, including the array, so the reader is back at the
        // next key when the loop repeats.
        1 -> taxBreakdownWithCredits = nullableListOfTaxBreakdownWithCreditAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PurchaseDetails.Subscription.PartPayments.AmountBreakdown(
        taxBreakdown = taxBreakdown,
        taxBreakdownWithCredits = taxBreakdownWithCredits
    )
  }

  override fun toJson(writer: JsonWriter,
      value: PurchaseDetails.Subscription.PartPayments.AmountBreakdown?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tax_breakdown")
    nullableListOfTaxBreakdownAdapter.toJson(writer, value.taxBreakdown)
    writer.name("tax_breakdown_with_credits")
    nullableListOfTaxBreakdownWithCreditAdapter.toJson(writer, value.taxBreakdownWithCredits)
    writer.endObject()
  }
}
