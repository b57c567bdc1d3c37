/*
 * Models a purchase response for Moshi, where each @Json name maps a snake_case key onto a Kotlin
 * property, and makes every type Parcelable so that the parsed tree can be written to a Parcel.
 * Nested types follow the JSON nesting: the top level holds the referral, the bundle and goal
 * details, the user subscription, and a Subscription that reuses UserSubscription.Subscription.
 * Every class except ExternalAppSubscription uses @Parcelize; that class writes and reads its
 * parcel by hand. The properties without defaults, Subscription.duration and ExternalApp's four
 * Booleans, make parsing fail when they are absent.
 */
package com.quadator.payment.api.data.remote.purchase

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A purchase (order) as the payments API returns it, read by the generated adapters beside this
 * file with the snake_case names given. Every field but the ones the adapters require may be null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PurchaseData(
    @Json(name = "order_id") val orderId: String? = null,
    val uid: String? = null,
    val type: Int? = null,
    val state: Int? = null,
    @Json(name = "are_credits_applied") val areCreditsApplied: Boolean? = null,
    val referral: Referral? = null,
    @Json(name = "is_pending") val isPending: Boolean? = null,
    @Json(name = "is_partial") val isPartial: Boolean? = null,
    @Json(name = "is_partial_last_part_payment") val isPartialLastPartPayment: Boolean? = null,
    @Json(name = "bundle_user_subscriptions") val bundleUserSubscriptions: List<BundleUserSubscription>? = null,
    @Json(name = "bundle_details") val bundleDetails: BundleDetails? = null,
    @Json(name = "goal_details") val goalDetails: GoalDetails? = null,
    @Json(name = "is_renew") val isRenew: Boolean? = null,
    @Json(name = "user_subscription") val userSubscription: UserSubscription? = null,
    @Json(name = "offline_centres_info") val offlineCentresInfo: OfflineCentresInfo? = null,
    val subscription: UserSubscription.Subscription? = null,
    @Json(name = "trigger_address_flow") val triggerAddressFlow: Boolean? = null,
    @Json(name = "app_invoice_url") val appInvoiceUrl: String? = null
) : Parcelable {

    /**
     * Referral attached to the order; the four numeric fields stay raw Ints, with no
     * interpretation done here.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Referral(
        val code: String? = null,
        @Json(name = "discount_percent") val discountPercent: Int? = null,
        @Json(name = "discount_type") val discountType: Int? = null,
        @Json(name = "discount_value") val discountValue: Int? = null,
        @Json(name = "referral_type") val referralType: Int? = null
    ) : Parcelable

    /**
     * One entry of bundle_user_subscriptions, using the same goal_details, is_renew and
     * user_subscription keys as the top level. Its Kotlin property keeps the snake_case name
     * is_renew, unlike PurchaseData.isRenew, so code that moves between the two types must use
     * each name as it stands.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class BundleUserSubscription(
        @Json(name = "goal_details") val goalDetails: GoalDetails? = null,
        @Json(name = "is_renew") val is_renew: Boolean? = null,
        @Json(name = "user_subscription") val userSubscription: UserSubscription? = null
    ) : Parcelable

    /**
     * Only uid and slug are read; Moshi skips any other key in bundle_details.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class BundleDetails(
        val uid: String? = null,
        val slug: String? = null
    ) : Parcelable

    /**
     * Shared by the top level and by each BundleUserSubscription. validTill keeps the raw string
     * from the JSON, and nothing here parses it as a date.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class GoalDetails(
        @Json(name = "valid_till") val validTill: String? = null,
        val uid: String? = null,
        val name: String? = null
    ) : Parcelable

    /**
     * Only city_name is taken from offline_centres_info.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class OfflineCentresInfo(
        @Json(name = "city_name") val cityName: String? = null
    ) : Parcelable

    /**
     * startedAt, expiredAt and the two *_with_all_benefits values stay strings as they were sent.
     * timeRemaining is a Long read straight from time_remaining, with no conversion here.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class UserSubscription(
        val subscription: Subscription? = null,
        @Json(name = "started_at") val startedAt: String? = null,
        @Json(name = "expired_at") val expiredAt: String? = null,
        @Json(name = "time_remaining") val timeRemaining: Long? = null,
        @Json(name = "external_app_subscriptions") val externalAppSubscriptions: List<ExternalAppSubscription>? = null,
        @Json(name = "valid_till_with_all_benefits") val validTillWithAllBenefits: String? = null,
        @Json(name = "display_duration_with_all_benefits") val displayDurationWithAllBenefits: String? = null
    ) : Parcelable {

        /**
         * duration is the only non-null property without a default. A JSON object that lacks
         * duration, or holds null there, makes the adapter throw instead of producing a
         * Subscription, and that exception also fails the enclosing PurchaseData. price is a
         * String while TaxBreakdown.amount is a Double, so combining them needs a conversion.
         */
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Subscription(
            @Json(name = "content_type_id") val contentTypeId: Long? = null,
            val uid: String? = null,
            val price: String? = null,
            val duration: Long,
            val value: Value? = null,
            @Json(name = "tax_breakdown") val taxBreakdown: List<TaxBreakdown>? = null,
            val type: Int? = null,
            @Json(name = "sub_title") val subTitle: String? = null,
            val title: String? = null,
            @Json(name = "is_bonus") val isBonus: Boolean? = null,
            @Json(name = "display_duration") val displayDuration: String? = null,
            @Json(name = "sub_type") val subType: Int? = null,
            @Json(name = "processor_name") val processorName: String? = null,
            @Json(name = "object_uid") val objectUid: String? = null,
            @Json(name = "is_sellable") val isSellable: Boolean? = null,
            @Json(name = "sub_entities") val subEntities: List<SubEntity?>? = null
        ) : Parcelable {

            /**
             * Every property is optional, so each Boolean flag has three states: null means the
             * key was absent or null.
             */
            @Parcelize
            @JsonClass(generateAdapter = true)
            data class Value(
                val permalink: String? = null,
                @Json(name = "is_iconic_available") val isIconicAvailable: Boolean? = null,
                val uid: String? = null,
                @Json(name = "goal_uid") val goalUid: String? = null,
                @Json(name = "is_practice_session") val isPracticeSession: Boolean? = null,
                val title: String? = null,
                @Json(name = "user_onboarding_status") val userOnboardingStatus: Int? = null,
                val description: String? = null,
                @Json(name = "price_hike_text") val priceHikeText: String? = null,
                @Json(name = "is_goal_onboarding_available") val isGoalOnboardingAvailable: Boolean? = null,
                @Json(name = "is_bundle_topology") val isBundleTopology: Boolean? = null,
                @Json(name = "is_k12_goal") val isK12Goal: Boolean? = null,
                @Json(name = "relative_link") val relativeLink: String? = null,
                val icon: String? = null,
                @Json(name = "offer_activation_allowed") val offerActivationAllowed: Boolean? = null,
                val name: String? = null,
                val id: Int? = null,
                @Json(name = "sellable_entity_icon_url") val sellableEntityIconUrl: String? = null,
                val thumbnail: String? = null
            ) : Parcelable

            /**
             * One labelled line of tax. Because amount is a Double, summing several lines can
             * carry floating-point rounding.
             */
            @Parcelize
            @JsonClass(generateAdapter = true)
            data class TaxBreakdown(
                val amount: Double? = null,
                val label: String? = null
            ) : Parcelable

            /**
             * The list that holds these is typed List<SubEntity?>, so callers must expect null
             * elements as well as a null list.
             */
            @Parcelize
            @JsonClass(generateAdapter = true)
            data class SubEntity(
                val label: String? = null,
                val uid: String? = null,
                @Json(name = "content_type_id") val contentTypeId: Int? = null
            ) : Parcelable
        }

        /**
         * Parcel layout: activationUrl, state, the externalApp parcelable, activationMessage.
         * ExternalSubscriptionIntentData reads it back through CREATOR.
         */
        @JsonClass(generateAdapter = true)
        data class ExternalAppSubscription(
            @Json(name = "activation_url") val activationUrl: String? = null,
            val state: String? = null,
            @Json(name = "external_app") val externalApp: ExternalApp? = null,
            @Json(name = "activation_message") val activationMessage: String? = null
        ) : Parcelable {

            @Parcelize
            @JsonClass(generateAdapter = true)
            data class ExternalApp(
                val name: String? = null,
                @Json(name = "display_name") val displayName: String? = null,
                val icon: String? = null,
                @Json(name = "is_phone_required") val isPhoneRequired: Boolean,
                @Json(name = "is_phone_verified") val isPhoneVerified: Boolean,
                @Json(name = "is_email_required") val isEmailRequired: Boolean,
                @Json(name = "is_email_verified") val isEmailVerified: Boolean
            ) : Parcelable

            /**
             * The write order must match createFromParcel's read order exactly. A new property has
             * to go at the same position in both, or every later value is read from the wrong
             * bytes.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(activationUrl)
                parcel.writeString(state)
                // A null externalApp is written as a null marker, and readParcelable then returns
                // null.
                parcel.writeParcelable(externalApp, flags)
                parcel.writeString(activationMessage)
            }

            /**
             * Returns 0 because the parcel carries no file descriptors.
             */
            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ExternalAppSubscription> {
                    // The reads run in argument order, so the constructor's parameter order must
                    // keep matching writeToParcel.
                    override fun createFromParcel(parcel: Parcel): ExternalAppSubscription =
                        ExternalAppSubscription(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readParcelable(ExternalApp::class.java.classLoader),
                            parcel.readString()
                        )

                    // Used for Parcelable arrays; each slot starts as null until it is filled.
                    override fun newArray(size: Int): Array<ExternalAppSubscription?> = arrayOfNulls(size)
                }
            }
        }
    }
}
