/*
 * Converts a Subscription to and from a JSON object by hand, using one Moshi adapter per property
 * type, each fetched once in the constructor. Reading walks the object's keys in whatever order
 * they arrive and matches them against a fixed name table. The Subscription is built only after
 * the closing brace. Writing emits the same fifteen keys in table order. Only duration is
 * required, and every other property may be absent or null. Several properties share one adapter
 * per type, so the adapters keep no per-call state.
 */
package com.quadator.checkout.api.data.remote.pipStatusModule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SubscriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Subscription>() {
    /**
     * Position in this table is the number selectName returns, so the when branches in fromJson
     * depend on this exact order; inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "price",
        "duration", "value", "tax_breakdown", "type", "referral_code", "credits_used",
        "upgrade_refund", "tax_breakdown_with_credits", "redeemable_credit_percent",
        "redeemable_credit_amount", "title", "sub_title", "display_data")

    /**
     * Shared by uid, price, title and sub_title; the trailing name only labels error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "uid")

    /**
     * Primitive int adapter, used only for duration, the one property that may not be null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "duration")

    private val nullableValueAdapter: JsonAdapter<Value?> = moshi.adapter<Value?>(Value::class.java,
        emptySet(), "value")

    /**
     * Builds the type List<TaxBreakdown> so Moshi's collection adapter decodes each element
     * through TaxBreakdown's own adapter.
     */
    private val nullableListOfNullableTaxBreakdownAdapter:
            JsonAdapter<List<TaxBreakdown?>?> =
        moshi.adapter<List<TaxBreakdown?>?>(Types.newParameterizedType(List::class.java,
            TaxBreakdown::class.java), emptySet(), "tax_breakdown")

    /**
     * Boxed Int, so JSON null is accepted; reused for type, credits_used and both
     * redeemable_credit fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "type")

    private val nullableReferralCodeAdapter: JsonAdapter<ReferralCode?> =
        moshi.adapter<ReferralCode?>(ReferralCode::class.java, emptySet(), "referralCode")

    /**
     * Any takes whatever JSON upgrade_refund holds in Moshi's default shapes: objects become maps,
     * arrays become lists and numbers become Double.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java,
        emptySet(), "upgradeRefund")

    private val nullableListOfTaxBreakdownWithCreditAdapter:
            JsonAdapter<List<TaxBreakdownWithCredit?>?> =
        moshi.adapter<List<TaxBreakdownWithCredit?>?>(Types.newParameterizedType(List::class.java,
            TaxBreakdownWithCredit::class.java), emptySet(), "taxBreakdownWithCredits")

    private val nullableDisplayDataAdapter: JsonAdapter<DisplayData?> =
        moshi.adapter<DisplayData?>(DisplayData::class.java, emptySet(), "displayData")

    /**
     * Capacity 34 is the exact length: 21 characters of prefix, 12 of Subscription and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Subscription").append(')')
    }

    override fun fromJson(reader: JsonReader): Subscription {
        // Each property starts as null, which is what the object gets for any key never seen; a
        // key repeated in the input simply overwrites the earlier value.
        var uid: String? = null
        var price: String? = null
        var duration: Int? = null
        var value: Value? = null
        var taxBreakdown: List<TaxBreakdown?>? = null
        var type: Int? = null
        var referralCode: ReferralCode? = null
        var creditsUsed: Int? = null
        var upgradeRefund: Any? = null
        var taxBreakdownWithCredits: List<TaxBreakdownWithCredit?>? = null
        var redeemableCreditPercent: Int? = null
        var redeemableCreditAmount: Int? = null
        var title: String? = null
        var subTitle: String? = null
        var displayData: DisplayData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"uid":"a","duration":30} selectName returns 0 and then 2; any name outside the
            // table returns -1.
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> price = nullableStringAdapter.fromJson(reader)
                2 -> {
                    duration = intAdapter.fromJson(reader)
                    // A duration key present with a null value is rejected here with a
                    // JsonDataException naming the property and the reader's path.
                    if (duration == null) {
                        throw Util.unexpectedNull("duration", "duration", reader)
                    }
                }

                3 -> value = nullableValueAdapter.fromJson(reader)
                4 -> taxBreakdown = nullableListOfNullableTaxBreakdownAdapter.fromJson(reader)
                5 -> type = nullableIntAdapter.fromJson(reader)
                6 -> referralCode = nullableReferralCodeAdapter.fromJson(reader)
                7 -> creditsUsed = nullableIntAdapter.fromJson(reader)
                8 -> upgradeRefund = nullableAnyAdapter.fromJson(reader)
                9 -> taxBreakdownWithCredits =
                    nullableListOfTaxBreakdownWithCreditAdapter.fromJson(reader)
                10 -> redeemableCreditPercent = nullableIntAdapter.fromJson(reader)
                11 -> redeemableCreditAmount = nullableIntAdapter.fromJson(reader)
                12 -> title = nullableStringAdapter.fromJson(reader)
                13 -> subTitle = nullableStringAdapter.fromJson(reader)
                14 -> displayData = nullableDisplayDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Subscription(
            uid = uid,
            price = price,
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
            value = value,
            tax_breakdown = taxBreakdown,
            type = type,
            referralCode = referralCode,
            creditsUsed = creditsUsed,
            upgradeRefund = upgradeRefund,
            taxBreakdownWithCredits = taxBreakdownWithCredits,
            redeemableCreditPercent = redeemableCreditPercent,
            redeemableCreditAmount = redeemableCreditAmount,
            title = title,
            subTitle = subTitle,
            displayData = displayData
        )
    }

    override fun toJson(writer: JsonWriter, value_: Subscription?) {
        // A top-level null is refused; callers that need null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written in table order; whether a null property appears as null or is
        // dropped depends on the writer's serializeNulls setting.
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.name("value")
        nullableValueAdapter.toJson(writer, value_.value)
        writer.name("tax_breakdown")
        nullableListOfNullableTaxBreakdownAdapter.toJson(writer, value_.tax_breakdown)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("referral_code")
        nullableReferralCodeAdapter.toJson(writer, value_.referralCode)
        writer.name("credits_used")
        nullableIntAdapter.toJson(writer, value_.creditsUsed)
        writer.name("upgrade_refund")
        nullableAnyAdapter.toJson(writer, value_.upgradeRefund)
        writer.name("tax_breakdown_with_credits")
        nullableListOfTaxBreakdownWithCreditAdapter.toJson(writer, value_.taxBreakdownWithCredits)
        writer.name("redeemable_credit_percent")
        nullableIntAdapter.toJson(writer, value_.redeemableCreditPercent)
        writer.name("redeemable_credit_amount")
        nullableIntAdapter.toJson(writer, value_.redeemableCreditAmount)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("sub_title")
        nullableStringAdapter.toJson(writer, value_.subTitle)
        writer.name("display_data")
        nullableDisplayDataAdapter.toJson(writer, value_.displayData)
        writer.endObject()
    }
}
