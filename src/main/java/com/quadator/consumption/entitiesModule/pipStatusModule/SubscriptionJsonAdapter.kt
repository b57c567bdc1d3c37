/*
 * Converts Subscription objects to and from JSON objects using Moshi's streaming reader and
 * writer. The constructor asks the given Moshi instance for one delegate adapter per field type.
 * Those delegates are reused on every call, and several fields share one. fromJson matches each
 * incoming key against a fixed option table, keeps each decoded value in a local, skips unknown
 * keys, and builds the Subscription only after the whole object has been read. toJson writes the
 * fifteen keys back in the same fixed order. Only duration is required; any other field may be
 * absent or null.
 */
package com.quadator.consumption.entitiesModule.pipStatusModule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SubscriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Subscription>() {
    /**
     * The position of each key in this table is the index selectName returns, so the when branches
     * in fromJson depend on this exact order; inserting a key in the middle would shift every
     * later branch. These are the JSON names, which can differ from the Kotlin property names,
     * e.g. sub_title fills subTitle.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "price", "duration",
			"value", "tax_breakdown", "type",
			"referral_code", "credits_used", "upgrade_refund",
			"tax_breakdown_with_credits", "redeemable_credit_percent",
			"redeemable_credit_amount", "title", "sub_title",
			"display_data")

    /**
     * One adapter serves uid, price, title and sub_title; the trailing string is just the label
     * uid, even though the adapter is shared.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uid")

    /**
     * Built from the primitive int type, so it is the one adapter here that does not yield null
     * for duration; compare nullableIntAdapter, built from the boxed type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "duration")

    private val nullableValueAdapter: JsonAdapter<Value?> = moshi.adapter(Value::class.java,
        emptySet(), "value")

    private val nullableListOfNullableTaxBreakdownAdapter:
			JsonAdapter<List<TaxBreakdown>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TaxBreakdown::class.java),
        emptySet(), "tax_breakdown")

    /**
     * Boxed Int adapter shared by type, credits_used, redeemable_credit_percent and
     * redeemable_credit_amount, all of which may be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "type")

    private val nullableReferralCodeAdapter: JsonAdapter<ReferralCode?> =
			moshi.adapter(ReferralCode::class.java, emptySet(), "referralCode")

    /**
     * upgrade_refund is read as Any, so it comes back as whatever generic structure Moshi builds
     * for the JSON there, such as a map, list, string, number or boolean.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "upgradeRefund")

    private val nullableListOfTaxBreakdownWithCreditAdapter:
			JsonAdapter<List<TaxBreakdownWithCredit>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TaxBreakdownWithCredit::class.java),
        emptySet(), "taxBreakdownWithCredits")

    private val nullableDisplayDataAdapter: JsonAdapter<DisplayData?> =
			moshi.adapter(DisplayData::class.java, emptySet(), "displayData")

    override fun toString(): String = "GeneratedJsonAdapter(Subscription)"

    /**
     * Every field starts as null so that absent keys stay null in the result; a repeated key
     * overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): Subscription {
        var uid: String? = null
        var price: String? = null
        var duration: Int? = null
        var value: Value? = null
        var tax_breakdown: List<TaxBreakdown>? = null
        var type: Int? = null
        var referralCode: ReferralCode? = null
        var creditsUsed: Int? = null
        var upgradeRefund: Any? = null
        var taxBreakdownWithCredits: List<TaxBreakdownWithCredit>? = null
        var redeemableCreditPercent: Int? = null
        var redeemableCreditAmount: Int? = null
        var title: String? = null
        var subTitle: String? = null
        var displayData: DisplayData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> price = nullableStringAdapter.fromJson(reader)
                // A JSON null for duration is rejected with an exception instead of being stored,
                // unlike every other field.
                2 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                        "duration", reader)
                3 -> value = nullableValueAdapter.fromJson(reader)
                4 -> tax_breakdown = nullableListOfNullableTaxBreakdownAdapter.fromJson(reader)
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
                    // Skipping both the name and its value keeps the reader lined up on the next
                    // key; e.g. {"duration":30,"promo":{"a":1}} ignores promo entirely and yields
                    // duration 30 with all else null.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If duration never appeared, the object is rejected here, only after the whole object has
        // been read, rather than defaulting to zero.
        return Subscription(
            uid = uid,
            price = price,
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
            value = value,
            tax_breakdown = tax_breakdown,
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

    override fun toJson(writer: JsonWriter, value: Subscription?) {
        // This adapter refuses a null Subscription; a caller that needs nulls must wrap it with
        // nullSafe(), which deals with null before this method runs.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named even when its value is null; whether a null field then appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value.price)
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.name("value")
        nullableValueAdapter.toJson(writer, value.value)
        writer.name("tax_breakdown")
        nullableListOfNullableTaxBreakdownAdapter.toJson(writer, value.tax_breakdown)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.name("referral_code")
        nullableReferralCodeAdapter.toJson(writer, value.referralCode)
        writer.name("credits_used")
        nullableIntAdapter.toJson(writer, value.creditsUsed)
        writer.name("upgrade_refund")
        nullableAnyAdapter.toJson(writer, value.upgradeRefund)
        writer.name("tax_breakdown_with_credits")
        nullableListOfTaxBreakdownWithCreditAdapter.toJson(writer, value.taxBreakdownWithCredits)
        writer.name("redeemable_credit_percent")
        nullableIntAdapter.toJson(writer, value.redeemableCreditPercent)
        writer.name("redeemable_credit_amount")
        nullableIntAdapter.toJson(writer, value.redeemableCreditAmount)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("sub_title")
        nullableStringAdapter.toJson(writer, value.subTitle)
        writer.name("display_data")
        nullableDisplayDataAdapter.toJson(writer, value.displayData)
        writer.endObject()
    }
}
