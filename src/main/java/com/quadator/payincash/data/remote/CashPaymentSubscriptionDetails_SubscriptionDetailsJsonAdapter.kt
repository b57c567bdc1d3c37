/*
 * Reads and writes the nineteen-key subscription-details JSON object, handing each value to a
 * nested adapter that Moshi supplies when this adapter is built. fromJson first collects every key
 * into a local variable. It also uses mask0 to record which of eight keys were present. When all
 * eight were seen, it calls the constructor directly; otherwise it calls Kotlin's synthetic
 * default-argument constructor through reflection, so the missing ones get their defaults. That
 * reflective constructor is looked up once and cached in constructorRef, and toJson writes all
 * nineteen keys in option order.
 */
package com.quadator.payincash.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CashPaymentSubscriptionDetails_SubscriptionDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<CashPaymentSubscriptionDetails.SubscriptionDetails>() {

    /**
     * A name's position here is the number matched in the when below. For the eight masked keys it
     * is also the bit cleared in mask0, so reordering this list breaks both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid",
        "price",
        "duration",
        "tax_breakdown",
        "type",
        "referral_code",
        "credits_used",
        "upgrade_refund",
        "tax_breakdown_with_credits",
        "redeemable_credit_percent",
        "title",
        "sub_type",
        "currency",
        "country_code",
        "bundle_saved_amount",
        "display_duration",
        "checkout_dates_with_benefits",
        "child_subscriptions",
        "goal"
    )

    /**
     * One adapter serves every string field; the "uid" argument is only the name Moshi puts in its
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uid")
    /**
     * The boxed Integer type lets JSON null decode to null. This adapter is shared by duration,
     * type, credits_used, redeemable_credit_percent and sub_type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "duration")
    /**
     * Types.newParameterizedType builds List<TaxBreakdown> at runtime, because a class literal
     * alone cannot carry the element type.
     */
    private val nullableListOfTaxBreakdownAdapter: JsonAdapter<List<CashPaymentSubscriptionDetails.SubscriptionDetails.TaxBreakdown?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CashPaymentSubscriptionDetails.SubscriptionDetails.TaxBreakdown::class.java
            ),
            emptySet(),
            "taxBreakdown"
        )
    private val nullableReferralCodeAdapter: JsonAdapter<CashPaymentSubscriptionDetails.SubscriptionDetails.ReferralCode?> =
        moshi.adapter(
            CashPaymentSubscriptionDetails.SubscriptionDetails.ReferralCode::class.java,
            emptySet(),
            "referral"
        )
    private val nullableUpgradeRefundAdapter: JsonAdapter<CashPaymentSubscriptionDetails.SubscriptionDetails.UpgradeRefund?> =
        moshi.adapter(
            CashPaymentSubscriptionDetails.SubscriptionDetails.UpgradeRefund::class.java,
            emptySet(),
            "upgradeRefund"
        )
    private val nullableListOfTaxBreakdownWithCreditAdapter: JsonAdapter<List<CashPaymentSubscriptionDetails.SubscriptionDetails.TaxBreakdownWithCredit?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CashPaymentSubscriptionDetails.SubscriptionDetails.TaxBreakdownWithCredit::class.java
            ),
            emptySet(),
            "taxBreakdownWithCredits"
        )
    /**
     * The boxed Double type lets bundle_saved_amount decode JSON null as null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "bundleSavedAmount")
    private val nullableCheckoutDatesWithBenefitsAdapter: JsonAdapter<CashPaymentSubscriptionDetails.SubscriptionDetails.CheckoutDatesWithBenefits?> =
        moshi.adapter(
            CashPaymentSubscriptionDetails.SubscriptionDetails.CheckoutDatesWithBenefits::class.java,
            emptySet(),
            "checkoutDatesWithBenefits"
        )
    /**
     * Built like the tax lists above so that each element of child_subscriptions is decoded by the
     * ChildSubscription adapter.
     */
    private val nullableListOfChildSubscriptionAdapter: JsonAdapter<List<CashPaymentSubscriptionDetails.SubscriptionDetails.ChildSubscription?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CashPaymentSubscriptionDetails.SubscriptionDetails.ChildSubscription::class.java
            ),
            emptySet(),
            "childSubscriptions"
        )
    private val nullableGoalAdapter: JsonAdapter<CashPaymentSubscriptionDetails.SubscriptionDetails.Goal?> =
        moshi.adapter(
            CashPaymentSubscriptionDetails.SubscriptionDetails.Goal::class.java,
            emptySet(),
            "goal"
        )

    @Volatile
    private var constructorRef: Constructor<CashPaymentSubscriptionDetails.SubscriptionDetails>? = null
    
    override fun toString(): String = "GeneratedJsonAdapter(CashPaymentSubscriptionDetails.SubscriptionDetails)"

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): CashPaymentSubscriptionDetails.SubscriptionDetails {
        var uid: String? = null
        var price: String? = null
        var duration: Int? = null
        var taxBreakdown: List<CashPaymentSubscriptionDetails.SubscriptionDetails.TaxBreakdown?>? = null
        var type: Int? = null
        var referral: CashPaymentSubscriptionDetails.SubscriptionDetails.ReferralCode? = null
        var creditsUsed: Int? = null
        var upgradeRefund: CashPaymentSubscriptionDetails.SubscriptionDetails.UpgradeRefund? = null
        var taxBreakdownWithCredits: List<CashPaymentSubscriptionDetails.SubscriptionDetails.TaxBreakdownWithCredit?>? = null
        var redeemableCreditPercent: Int? = null
        var title: String? = null
        var subType: Int? = null
        var currency: String? = null
        var countryCode: String? = null
        var bundleSavedAmount: Double? = null
        var displayDuration: String? = null
        var checkoutDatesWithBenefits: CashPaymentSubscriptionDetails.SubscriptionDetails.CheckoutDatesWithBenefits? = null
        var childSubscriptions: List<CashPaymentSubscriptionDetails.SubscriptionDetails.ChildSubscription?>? = null
        var goal: CashPaymentSubscriptionDetails.SubscriptionDetails.Goal? = null
        // Every bit starts set, and a set bit i means that parameter i was absent and should take
        // its default. Each masked branch below clears its own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Keys without a mask bit, such as uid, stay null when absent, so a missing key
                // and a JSON null give the same result.
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> price = nullableStringAdapter.fromJson(reader)
                2 -> duration = nullableIntAdapter.fromJson(reader)
                3 -> taxBreakdown = nullableListOfTaxBreakdownAdapter.fromJson(reader)
                4 -> type = nullableIntAdapter.fromJson(reader)
                5 -> referral = nullableReferralCodeAdapter.fromJson(reader)
                6 -> creditsUsed = nullableIntAdapter.fromJson(reader)
                7 -> {
                    upgradeRefund = nullableUpgradeRefundAdapter.fromJson(reader)
                    // 0xFFFFFF7F has only bit 7 clear, marking upgrade_refund (index 7) as
                    // supplied. This happens even when its JSON value is null, so that null
                    // overrides the default.
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    taxBreakdownWithCredits = nullableListOfTaxBreakdownWithCreditAdapter.fromJson(reader)
                    // Same pattern as the branch above: 0xFFFFFEFF clears bit 8 for
                    // tax_breakdown_with_credits, index 8 in options.
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> redeemableCreditPercent = nullableIntAdapter.fromJson(reader)
                10 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // 0xFFFFFBFF clears bit 10, matching title's position in options.
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> subType = nullableIntAdapter.fromJson(reader)
                12 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
                // bundle_saved_amount has no mask bit, so when it is absent it is passed as null
                // rather than given a default.
                14 -> bundleSavedAmount = nullableDoubleAdapter.fromJson(reader)
                15 -> {
                    displayDuration = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    checkoutDatesWithBenefits = nullableCheckoutDatesWithBenefitsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    childSubscriptions = nullableListOfChildSubscriptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }
                // goal, the last key, is unmasked like uid and price.
                18 -> goal = nullableGoalAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key has both its name and its whole value consumed, so the loop
                    // resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // 0xFFFC4A7F is all ones with bits 7, 8, 10, 12, 13, 15, 16 and 17 cleared, exactly the
        // eight masked keys. For example, a payload lacking only "title" leaves bit 10 set, so the
        // comparison fails and the reflective path supplies title's default.
        return if (mask0 == 0xFFFC4A7F.toInt()) {
            // All parameters with defaults are provided
            CashPaymentSubscriptionDetails.SubscriptionDetails(
                uid,
                price,
                duration,
                taxBreakdown,
                type,
                referral,
                creditsUsed,
                upgradeRefund,
                taxBreakdownWithCredits,
                redeemableCreditPercent,
                title,
                subType,
                currency,
                countryCode,
                bundleSavedAmount,
                displayDuration,
                checkoutDatesWithBenefits,
                childSubscriptions,
                goal
            )
        } else {
            // Reflection constructor call (fallback)
            val constructor = constructorRef ?: CashPaymentSubscriptionDetails.SubscriptionDetails::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    java.lang.Integer::class.java,
                    List::class.java,
                    java.lang.Integer::class.java,
                    CashPaymentSubscriptionDetails.SubscriptionDetails.ReferralCode::class.java,
                    java.lang.Integer::class.java,
                    CashPaymentSubscriptionDetails.SubscriptionDetails.UpgradeRefund::class.java,
                    List::class.java,
                    java.lang.Integer::class.java,
                    String::class.java,
                    java.lang.Integer::class.java,
                    String::class.java,
                    String::class.java,
                    java.lang.Double::class.java,
                    String::class.java,
                    CashPaymentSubscriptionDetails.SubscriptionDetails.CheckoutDatesWithBenefits::class.java,
                    List::class.java,
                    CashPaymentSubscriptionDetails.SubscriptionDetails.Goal::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            
            // The two trailing arguments fill the Int and DEFAULT_CONSTRUCTOR_MARKER slots of the
            // looked-up signature: mask0 tells the synthetic constructor which parameters to
            // default, and the marker slot gets null. The lookup's type list must match the
            // constructor's order and boxed types, or getDeclaredConstructor throws
            // NoSuchMethodException.
            constructor.newInstance(
                uid,
                price,
                duration,
                taxBreakdown,
                type,
                referral,
                creditsUsed,
                upgradeRefund,
                taxBreakdownWithCredits,
                redeemableCreditPercent,
                title,
                subType,
                currency,
                countryCode,
                bundleSavedAmount,
                displayDuration,
                checkoutDatesWithBenefits,
                childSubscriptions,
                goal,
                mask0,
                null
            )
        }
    }

    /**
     * A null argument throws, as in the other adapters. Every key is written in option order, and
     * whether null-valued keys appear is up to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: CashPaymentSubscriptionDetails.SubscriptionDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        
        writer.name("price")
        nullableStringAdapter.toJson(writer, value.price)
        
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.duration)
        
        writer.name("tax_breakdown")
        nullableListOfTaxBreakdownAdapter.toJson(writer, value.taxBreakdown)
        
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        
        // The property named referral is written under referral_code, the same key read at index
        // 5.
        writer.name("referral_code")
        nullableReferralCodeAdapter.toJson(writer, value.referral)
        
        writer.name("credits_used")
        nullableIntAdapter.toJson(writer, value.creditsUsed)
        
        writer.name("upgrade_refund")
        nullableUpgradeRefundAdapter.toJson(writer, value.upgradeRefund)
        
        writer.name("tax_breakdown_with_credits")
        nullableListOfTaxBreakdownWithCreditAdapter.toJson(writer, value.taxBreakdownWithCredits)
        
        writer.name("redeemable_credit_percent")
        nullableIntAdapter.toJson(writer, value.redeemableCreditPercent)
        
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        
        writer.name("sub_type")
        nullableIntAdapter.toJson(writer, value.subType)
        
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value.countryCode)
        
        writer.name("bundle_saved_amount")
        nullableDoubleAdapter.toJson(writer, value.bundleSavedAmount)
        
        writer.name("display_duration")
        nullableStringAdapter.toJson(writer, value.displayDuration)
        
        writer.name("checkout_dates_with_benefits")
        nullableCheckoutDatesWithBenefitsAdapter.toJson(writer, value.checkoutDatesWithBenefits)
        
        writer.name("child_subscriptions")
        nullableListOfChildSubscriptionAdapter.toJson(writer, value.childSubscriptions)
        
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value.goal)
        
        // No defaults or mask are involved when writing; a round trip through fromJson sees all
        // eight masked keys as present.
        writer.endObject()
    }
}
