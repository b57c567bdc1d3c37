/*
 * Models the JSON body of a cash payment subscription response as a tree of Moshi data classes.
 * The root holds payment status, verification flags and links, and nests a goal, an offer and a
 * subscription detail block. Moshi codegen builds an adapter for each annotated class, and the
 * root adapter calls the nested ones when it reaches their fields, so one call on the root adapter
 * parses the whole tree. Every property is nullable, so callers must handle null for each field.
 * There are two distinct Goal types: the outer one with many flags, and a two-field Parcelable one
 * nested in SubscriptionDetails.
 */
package com.quadator.payincash.data.remote

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
data class CashPaymentSubscriptionDetails(

    @Json(name = "bank_name")
    val bankName: String?,

    @Json(name = "hide_cancel_button")
    val hideCancelButton: Boolean?,

    @Json(name = "subscription_details")
    val subscription: SubscriptionDetails? = null,

    val goal: Goal? = null,

    val credits: Int?,

    @Json(name = "order_id")
    val orderId: String?,

    @Json(name = "cash_payment_state")
    val cashPaymentState: Int?,

    @Json(name = "has_ongoing_cash_payment")
    val hasOngoingCashPayment: Boolean?,

    @Json(name = "client_code")
    val clientCode: String? = null,

    @Json(name = "is_phone_verified")
    val isPhoneVerified: Boolean? = null,

    @Json(name = "payment_via")
    val paymentVia: String? = null,

    @Json(name = "web_receipt_url")
    val webReceiptUrl: String? = null,

    @Json(name = "is_email_verified")
    val isEmailVerified: Boolean? = null,

    @Json(name = "branch_locator_url")
    val branchLocatorUrl: String? = null,

    @Json(name = "referral_code")
    val referralCode: String? = null,

    @Json(name = "offer_details")
    val offerDetails: OfferDetails? = null,

    @Json(name = "receipt_url")
    val receiptUrl: String? = null,

    @Json(name = "transaction_id")
    val transactionId: String?=null,

) {

    @JsonClass(generateAdapter = true)
    data class Goal(
        val permalink: String?,
        @Json(name = "is_iconic_available")
        val isIconicAvailable: Boolean?,
        val uid: String?,
        @Json(name = "is_practice_session")
        val isPracticeSession: Boolean?,
        val title: String?,
        @Json(name = "user_onboarding_status")
        val userOnboardingStatus: Int?,
        @Json(name = "price_hike_text")
        val priceHikeText: String?,
        @Json(name = "is_goal_onboarding_available")
        val isGoalOnboardingAvailable: Boolean?,
        @Json(name = "is_bundle_topology")
        val isBundleTopology: Boolean?,
        @Json(name = "relative_link")
        val relativeLink: String?,
        val icon: String?,
        @Json(name = "offer_activation_allowed")
        val offerActivationAllowed: Boolean?,
        val name: String?
    )

    @JsonClass(generateAdapter = true)
    data class OfferDetails(
        @Json(name = "offered_duration_days")
        val offeredDurationDays: Int?,
    )

    /**
     * Inside this class an unqualified Goal resolves to the nested SubscriptionDetails.Goal, not
     * the outer one. That applies to this goal field and to ChildSubscription.goal. The list
     * fields are nullable and may also hold null entries, so both levels need checks before use.
     */
    @JsonClass(generateAdapter = true)
    data class SubscriptionDetails(
        val uid: String?,
        val price: String?,
        val duration: Int?,
        @Json(name = "tax_breakdown")
        val taxBreakdown: List<TaxBreakdown?>?,
        val type: Int?,
        @Json(name = "referral_code")
        val referral: ReferralCode?,
        @Json(name = "credits_used")
        val creditsUsed: Int?,
        @Json(name = "upgrade_refund")
        val upgradeRefund: UpgradeRefund? = null,
        @Json(name = "tax_breakdown_with_credits")
        val taxBreakdownWithCredits: List<TaxBreakdownWithCredit?>? = null,
        @Json(name = "redeemable_credit_percent")
        val redeemableCreditPercent: Int?,
        val title: String? = null,
        @Json(name = "sub_type")
        val subType: Int?,
        val currency: String? = null,
        @Json(name = "country_code")
        val countryCode: String? = null,
        @Json(name = "bundle_saved_amount")
        val bundleSavedAmount: Double?,
        @Json(name = "display_duration")
        val displayDuration: String? = null,
        @Json(name = "checkout_dates_with_benefits")
        val checkoutDatesWithBenefits: CheckoutDatesWithBenefits? = null,
        @Json(name = "child_subscriptions")
        val childSubscriptions: List<ChildSubscription?>? = null,
        val goal: Goal?
    ) {

        @JsonClass(generateAdapter = true)
        data class CheckoutDatesWithBenefits(
            @Json(name = "starts_at")
            val startsAt: String?,
            @Json(name = "ends_at")
            val endsAt: String?,
        )

        // Most fields are var, so an instance can be changed after parsing. Because it is a data
        // class, equals and hashCode read those fields, so mutating an instance held in a HashSet
        // or used as a map key makes it unfindable. goal stays val.
        @JsonClass(generateAdapter = true)
        data class ChildSubscription(
            var uid: String?,
            var price: String?,
            var duration: Int?,
            @Json(name = "tax_breakdown")
            var taxBreakdown: List<TaxBreakdown?>?,
            var type: Int?,
            var currency: String?,
            @Json(name = "country_code")
            var countryCode: String?,
            var title: String?,
            @Json(name = "sub_title")
            var subTitle: String?,
            @Json(name = "checkout_dates_with_benefits")
            var checkoutDatesWithBenefits: CheckoutDatesWithBenefits?,
            @Json(name = "display_duration")
            var displayDuration: String?,
            @Json(name = "sub_type")
            var subType: Int?,
            val goal: Goal?
        )

        // @Parcelize generates Parcel writing and reading for uid and name, making this the only
        // class in the file that can be put directly into a Bundle or Intent.
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Goal(
            val uid: String?,
            val name: String?
        ) : Parcelable

        @JsonClass(generateAdapter = true)
        data class ReferralCode(
            @Json(name = "referral_type")
            val referralType: Int?,
            val message: String? = null,
            @Json(name = "discount_type")
            val discountType: Int?,
            @Json(name = "discount_value")
            val discountValue: Int?,
            @Json(name = "discount_percent")
            val discountPercent: Int?,
            val code: String? = null
        )

        @JsonClass(generateAdapter = true)
        data class TaxBreakdown(
            val amount: Double?,
            val label: String?
        )

        // This has the same shape as TaxBreakdown but is a distinct type, so a list of one cannot
        // be assigned to a field of the other.
        @JsonClass(generateAdapter = true)
        data class TaxBreakdownWithCredit(
            val amount: Double?,
            val label: String?
        )

        // refundAmount is an Int and remainingDays a Long, while other amounts in this model are
        // Double, and price is a String. Any arithmetic that mixes them needs explicit conversion.
        @JsonClass(generateAdapter = true)
        data class UpgradeRefund(
            @Json(name = "refund_amount")
            val refundAmount: Int?,
            @Json(name = "remaining_days")
            val remainingDays: Long?
        )
    }
}
