/*
 * Converts JSON objects to and from TaxBreakdownWithCredit using Moshi, with the snake_case keys
 * amount, label, installment_details and no_of_installment. fromJson walks the object once and
 * uses options to turn each key into an index. It passes the value to one of four delegate
 * adapters, which are resolved from the shared Moshi instance at construction. Every property is
 * nullable, so a missing key leaves null instead of failing. toJson writes the same four keys in a
 * fixed order through the same delegates.
 */
package com.quadator.payment.data.remote.purchaseDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.payment.data.remote.purchaseDetails.PurchaseDetails.Subscription.InstallmentDetails

internal class PurchaseDetails_Subscription_TaxBreakdownWithCreditJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseDetails.Subscription.TaxBreakdownWithCredit>() {
    /**
     * The order of these names fixes the indexes 0 to 3 matched in fromJson, so reordering them
     * means reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "label", "installment_details", "no_of_installment")

    /**
     * javaObjectType requests the boxed Double adapter so a JSON null can come back as null, and
     * the last argument is the property name Moshi puts in error messages.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * Nested parameterized types describe a list of lists of InstallmentDetails, so the element
     * type survives erasure.
     */
    private val nullableListOfNullableListOfInstallmentDetailsAdapter: JsonAdapter<List<List<InstallmentDetails>?>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, InstallmentDetails::class.java)),
        emptySet(), "installmentDetails")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "noOfInstallment")

    /**
     * The capacity 73 is the exact length: 21 for the prefix, 51 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(73) {
        append("GeneratedJsonAdapter(").append("PurchaseDetails.Subscription.TaxBreakdownWithCredit")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PurchaseDetails.Subscription.TaxBreakdownWithCredit {
        reader.beginObject()
        var amount: Double? = null
        var label: String? = null
        var installmentDetails: List<List<InstallmentDetails>?>? = null
        var noOfInstallment: Int? = null
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = nullableDoubleAdapter.fromJson(reader)
                1 -> label = nullableStringAdapter.fromJson(reader)
                2 -> installmentDetails = nullableListOfNullableListOfInstallmentDetailsAdapter.fromJson(reader)
                3 -> noOfInstallment = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PurchaseDetails.Subscription.TaxBreakdownWithCredit(
            amount,
            label,
            installmentDetails,
            noOfInstallment
        )
    }

    override fun toJson(writer: JsonWriter, value_: PurchaseDetails.Subscription.TaxBreakdownWithCredit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("installment_details")
        nullableListOfNullableListOfInstallmentDetailsAdapter.toJson(writer, value_.installmentDetails)
        writer.name("no_of_installment")
        nullableIntAdapter.toJson(writer, value_.noOfInstallment)
        writer.endObject()
    }
}
