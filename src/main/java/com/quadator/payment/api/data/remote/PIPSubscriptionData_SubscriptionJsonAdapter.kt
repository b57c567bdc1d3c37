/*
 * Converts a subscription between JSON and PIPSubscriptionData.Subscription using Moshi's
 * streaming reader and writer. Nested objects, lists, numbers and strings are each handled by a
 * delegate adapter that Moshi resolves once in the constructor. fromJson fills one local per
 * property and tracks, in a bit mask, which of eight defaultable properties actually appeared. It
 * then builds the object either through the primary constructor or through Kotlin's synthetic
 * defaults constructor, which is looked up by reflection and cached. toJson writes the same twenty
 * keys in a fixed order.
 */
package com.quadator.payment.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Each instance is bound to the Moshi passed in, and every delegate adapter below is resolved from
 * it when the instance is constructed.
 */
@Suppress("unused")
@OptIn(ExperimentalStdlibApi::class)
internal class PIPSubscriptionData_SubscriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PIPSubscriptionData.Subscription>() {
    /**
     * selectName returns the position of a key in this list, so index 0 is "uid" and index 19 is
     * "goal"; the branches in fromJson depend on this order, and reordering or inserting a name
     * would send values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "price",
            "part_payments", "duration", "tax_breakdown", "type", "referral_code", "credits_used",
            "upgrade_refund", "tax_breakdown_with_credits", "redeemable_credit_percent", "title",
            "sub_type", "currency", "country_code", "bundle_saved_amount", "display_duration",
            "checkout_dates_with_benefits", "child_subscriptions", "goal")

    /**
     * A single String adapter serves uid, price, title, currency, country_code and
     * display_duration, even though it is requested under the name "uid".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "uid")

    private val nullablePartPaymentsAdapter: JsonAdapter<PIPSubscriptionData.Subscription.PartPayments?> =
            moshi.adapter(PIPSubscriptionData.Subscription.PartPayments::class.java, emptySet(),
            "partPayments")

    /**
     * javaObjectType requests boxed Integer, so a JSON null decodes to null instead of failing as
     * a primitive int would; this adapter is shared by duration, type, credits_used,
     * redeemable_credit_percent and sub_type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "duration")

    private val nullableListOfTaxBreakdownAdapter:
            JsonAdapter<List<PIPSubscriptionData.Subscription.TaxBreakdown>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PIPSubscriptionData.Subscription.TaxBreakdown::class.java), emptySet(), "taxBreakdown")

    private val nullableReferralCodeAdapter:
            JsonAdapter<PIPSubscriptionData.Subscription.ReferralCode?> =
            moshi.adapter(PIPSubscriptionData.Subscription.ReferralCode::class.java, emptySet(),
            "referral")

    private val nullableUpgradeRefundAdapter:
            JsonAdapter<PIPSubscriptionData.Subscription.UpgradeRefund?> =
            moshi.adapter(PIPSubscriptionData.Subscription.UpgradeRefund::class.java, emptySet(),
            "upgradeRefund")

    private val nullableListOfTaxBreakdownWithCreditAdapter:
            JsonAdapter<List<PIPSubscriptionData.Subscription.TaxBreakdownWithCredit>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PIPSubscriptionData.Subscription.TaxBreakdownWithCredit::class.java), emptySet(),
            "taxBreakdownWithCredits")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "bundleSavedAmount")

    private val nullableCheckoutDatesWithBenefitsAdapter:
            JsonAdapter<PIPSubscriptionData.Subscription.CheckoutDatesWithBenefits?> =
            moshi.adapter(PIPSubscriptionData.Subscription.CheckoutDatesWithBenefits::class.java,
            emptySet(), "checkoutDatesWithBenefits")

    private val nullableListOfChildSubscriptionAdapter:
            JsonAdapter<List<PIPSubscriptionData.Subscription.ChildSubscription>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PIPSubscriptionData.Subscription.ChildSubscription::class.java), emptySet(),
            "childSubscriptions")

    private val nullableGoalAdapter: JsonAdapter<PIPSubscriptionData.Subscription.Goal?> =
            moshi.adapter(PIPSubscriptionData.Subscription.Goal::class.java, emptySet(), "goal")

    @Volatile
    private var constructorRef: Constructor<PIPSubscriptionData.Subscription>? = null

    /**
     * The capacity of 54 equals the result's length: 21 characters for "GeneratedJsonAdapter(", 32
     * for the type name and 1 for ")".
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("PIPSubscriptionData.Subscription").append(')')
    }

    /**
     * Every property starts as null, so a key absent from the JSON leaves null for its argument
     * unless its bit in mask0 chooses the constructor default; when a key is repeated, the last
     * value read wins.
     */
    override fun fromJson(reader: JsonReader): PIPSubscriptionData.Subscription {
        var uid: String? = null
        var price: String? = null
        var partPayments: PIPSubscriptionData.Subscription.PartPayments? = null
        var duration: Int? = null
        var taxBreakdown: List<PIPSubscriptionData.Subscription.TaxBreakdown>? = null
        var type: Int? = null
        var referral: PIPSubscriptionData.Subscription.ReferralCode? = null
        var creditsUsed: Int? = null
        var upgradeRefund: PIPSubscriptionData.Subscription.UpgradeRefund? = null
        var taxBreakdownWithCredits: List<PIPSubscriptionData.Subscription.TaxBreakdownWithCredit>?
                = null
        var redeemableCreditPercent: Int? = null
        var title: String? = null
        var subType: Int? = null
        var currency: String? = null
        var countryCode: String? = null
        var bundleSavedAmount: Double? = null
        var displayDuration: String? = null
        var checkoutDatesWithBenefits: PIPSubscriptionData.Subscription.CheckoutDatesWithBenefits? =
                null
        var childSubscriptions: List<PIPSubscriptionData.Subscription.ChildSubscription>? = null
        var goal: PIPSubscriptionData.Subscription.Goal? = null
        // All bits start set; bit n matches constructor parameter n, and clearing it means the
        // parsed value is used. Only bits 8, 9, 11, 13, 14, 16, 17 and 18 are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Each recognised key hands the reader to the delegate adapter for its type, which
            // consumes exactly one value.
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> price = nullableStringAdapter.fromJson(reader)
                2 -> partPayments = nullablePartPaymentsAdapter.fromJson(reader)
                3 -> duration = nullableIntAdapter.fromJson(reader)
                4 -> taxBreakdown = nullableListOfTaxBreakdownAdapter.fromJson(reader)
                5 -> type = nullableIntAdapter.fromJson(reader)
                6 -> referral = nullableReferralCodeAdapter.fromJson(reader)
                7 -> creditsUsed = nullableIntAdapter.fromJson(reader)
                8 -> {
                    upgradeRefund =  nullableUpgradeRefundAdapter.fromJson(reader)
                    // The bit is cleared whenever the key is present, even if its value is JSON
                    // null, so an explicit null replaces the default while an absent key keeps it.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    taxBreakdownWithCredits = nullableListOfTaxBreakdownWithCreditAdapter
                            .fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> redeemableCreditPercent = nullableIntAdapter.fromJson(reader)
                11 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> subType = nullableIntAdapter.fromJson(reader)
                13 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> bundleSavedAmount = nullableDoubleAdapter.fromJson(reader)
                16 -> {
                    displayDuration = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    checkoutDatesWithBenefits = nullableCheckoutDatesWithBenefitsAdapter
                            .fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                18 -> {
                    childSubscriptions = nullableListOfChildSubscriptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }

                19 -> goal = nullableGoalAdapter.fromJson(reader)
                -1 -> {
                    // Keys outside options are consumed by name and by value, so unknown fields
                    // are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfff894ff is all ones with bits 8, 9, 11, 13, 14, 16, 17 and 18 cleared, meaning all
        // eight tracked keys were seen. For example, if only "title" is missing, bit 11 stays set,
        // mask0 becomes 0xfff89cff and the defaults constructor is used instead.
        if (mask0 == 0xfff894ff.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return PIPSubscriptionData.Subscription(
                uid = uid,
                price = price,
                partPayments = partPayments,
                duration = duration,
                taxBreakdown = taxBreakdown,
                type = type,
                referral = referral,
                creditsUsed = creditsUsed,
                upgradeRefund = upgradeRefund,
                taxBreakdownWithCredits = taxBreakdownWithCredits,
                redeemableCreditPercent = redeemableCreditPercent,
                title = title,
                subType = subType,
                currency = currency,
                countryCode = countryCode,
                bundleSavedAmount = bundleSavedAmount,
                displayDuration = displayDuration,
                checkoutDatesWithBenefits = checkoutDatesWithBenefits,
                childSubscriptions = childSubscriptions,
                goal = goal,
            )
        } else {
            // The parameter list mirrors the twenty properties in order, using boxed Int and
            // Double where values may be null, followed by the int mask and the
            // DefaultConstructorMarker that Kotlin's synthetic defaults constructor takes.
            val localConstructor: Constructor<PIPSubscriptionData.Subscription> =
                this.constructorRef ?: PIPSubscriptionData.Subscription::class.java.getDeclaredConstructor(String::class.java, String::class.java, PIPSubscriptionData.Subscription.PartPayments::class.java, Int::class.javaObjectType, List::class.java, Int::class.javaObjectType, PIPSubscriptionData.Subscription.ReferralCode::class.java, Int::class.javaObjectType, PIPSubscriptionData.Subscription.UpgradeRefund::class.java, List::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, Double::class.javaObjectType, String::class.java, PIPSubscriptionData.Subscription.CheckoutDatesWithBenefits::class.java, List::class.java, PIPSubscriptionData.Subscription.Goal::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // mask0 tells the synthetic constructor which tracked parameters to replace with their
            // declared defaults, and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                uid,
                price,
                partPayments,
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

    override fun toJson(writer: JsonWriter, value_: PIPSubscriptionData.Subscription?) {
        // A null subscription cannot be written by this adapter itself; the message points callers
        // to nullSafe(), which writes a JSON null instead.
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and every property is named even when it
        // is null; whether a null pair actually appears in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("part_payments")
        nullablePartPaymentsAdapter.toJson(writer, value_.partPayments)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("tax_breakdown")
        nullableListOfTaxBreakdownAdapter.toJson(writer, value_.taxBreakdown)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("referral_code")
        nullableReferralCodeAdapter.toJson(writer, value_.referral)
        writer.name("credits_used")
        nullableIntAdapter.toJson(writer, value_.creditsUsed)
        writer.name("upgrade_refund")
        nullableUpgradeRefundAdapter.toJson(writer, value_.upgradeRefund)
        writer.name("tax_breakdown_with_credits")
        nullableListOfTaxBreakdownWithCreditAdapter.toJson(writer, value_.taxBreakdownWithCredits)
        writer.name("redeemable_credit_percent")
        nullableIntAdapter.toJson(writer, value_.redeemableCreditPercent)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("sub_type")
        nullableIntAdapter.toJson(writer, value_.subType)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("bundle_saved_amount")
        nullableDoubleAdapter.toJson(writer, value_.bundleSavedAmount)
        writer.name("display_duration")
        nullableStringAdapter.toJson(writer, value_.displayDuration)
        writer.name("checkout_dates_with_benefits")
        nullableCheckoutDatesWithBenefitsAdapter.toJson(writer, value_.checkoutDatesWithBenefits)
        writer.name("child_subscriptions")
        nullableListOfChildSubscriptionAdapter.toJson(writer, value_.childSubscriptions)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value_.goal)
        writer.endObject()
    }
}
