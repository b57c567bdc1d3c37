/*
 * Converts one tax line of a subscription, with the keys amount, label, installment_details and
 * no_of_installment, to and from PurchaseDetails.Subscription.TaxBreakdown. installment_details is
 * a list of lists, so reading descends through two collection adapters and then into the
 * InstallmentDetails adapter for each entry. Missing keys stay null, and toJson writes all four
 * keys in option order.
 */
package com.quadator.payment.data.remote.purchaseDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class PurchaseDetails_Subscription_TaxBreakdownJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseDetails.Subscription.TaxBreakdown>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "label",
      "installment_details", "no_of_installment")

  /**
   * A JSON integer such as 10 still reads as 10.0 here.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  /**
   * The nested parameterized type allows both the outer list and each inner list to be null. For
   * example, [[{"amount":10.0,"label":"a"}], null] reads as a two-element list whose second
   * element is null.
   */
  private val nullableListOfNullableListOfInstallmentDetailsAdapter:
      JsonAdapter<List<List<PurchaseDetails.Subscription.InstallmentDetails>?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java,
      PurchaseDetails.Subscription.InstallmentDetails::class.java)), emptySet(),
      "installmentDetails")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "noOfInstallment")

  /**
   * 63 = 21 + 41 characters of type name + 1.
   */
  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("PurchaseDetails.Subscription.TaxBreakdown")
      append(')')
    }

  override fun fromJson(reader: JsonReader): PurchaseDetails.Subscription.TaxBreakdown {
    var amount: Double? = null
    var label: String? = null
    var installmentDetails: List<List<PurchaseDetails.Subscription.InstallmentDetails>?>?
        = null
    var noOfInstallment: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = nullableDoubleAdapter.fromJson(reader)
        1 -> label = nullableStringAdapter.fromJson(reader)
        2 ->
            installmentDetails = nullableListOfNullableListOfInstallmentDetailsAdapter.fromJson(reader)
        // no_of_installment is read separately and is not checked against the size of
        // installmentDetails.
        3 -> noOfInstallment = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PurchaseDetails.Subscription.TaxBreakdown(
        amount = amount,
        label = label,
        installmentDetails = installmentDetails,
        noOfInstallment = noOfInstallment
    )
  }

  override fun toJson(writer: JsonWriter,
      value: PurchaseDetails.Subscription.TaxBreakdown?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value.amount)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("installment_details")
    nullableListOfNullableListOfInstallmentDetailsAdapter.toJson(writer, value.installmentDetails)
    // Whether a null property appears as "key": null or is dropped depends on the writer's
    // serializeNulls setting.
    writer.name("no_of_installment")
    nullableIntAdapter.toJson(writer, value.noOfInstallment)
    writer.endObject()
  }
}
