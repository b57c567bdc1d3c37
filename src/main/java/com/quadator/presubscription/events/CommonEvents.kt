/*
 * Builds analytics payloads for checkout, talk-to-us (TTU), WhatsApp, video testimonial, offer and
 * banner events, and sends each one through the injected IAnalyticsManager. Each public method
 * assembles a fresh key/value map, wraps it in AnalyticsData via with, and calls send once, except
 * the subscription click, which also sends a marketing copy and forwards the same data to the
 * legacy manager. The class keeps no mutable state between calls, so methods can be called in any
 * order. Checkout events merge the shared defaults from CheckoutHelper, and bannerClickHelper
 * turns a typed banner into its type name and title before delegating to bannerClicked.
 */
package com.quadator.presubscription.events

import com.quadator.checkout.api.data.remote.offersModel.OffersData
import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.analyticsmodule.checkout.CheckoutHelper
import com.quadator.consumption.entitiesModule.bannermodel.AwarenessBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.consumption.entitiesModule.bannermodel.BannerType
import com.quadator.consumption.entitiesModule.bannermodel.CombatBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.GenericBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.LegendsBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.LessonBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.TestSeriesBannerItem
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.presubscription.api.offlineCentre.data.Centre
import com.quadator.presubscription.helper.EventsHelper
import javax.inject.Inject

/**
 * Built by dependency injection; the analytics manager is the only field and the only sink for
 * every event sent here.
 */
class CommonEvents @Inject constructor(
    private val analyticsManager: IAnalyticsManager
) {
    /**
     * NEW_USER and REPEAT_USER are the two possible non-null values of user_ttu_status computed by
     * the TTU, inbound number and WhatsApp methods.
     */
    companion object VideoTestimonialsLpss {
        const val NEW_USER = "new"
        const val REPEAT_USER = "repeat"
        const val WELCOME_SCREEN = "Interstitial Screen"
        const val PRE_SUB_SCREEN = "Goal Page"
        const val STICKY_NUDGE_LPSS = "Sticky nudge"
    }

    /**
     * Sends "Checkout - Started" for a subscription button click, then a per-goal marketing event
     * and two legacy add-to-cart calls that reuse the same AnalyticsData object.
     */
    fun getSubscriptionClicked(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        isUpgrade: Boolean = false,
        lpss: String? = null,
        sessionType: String? = null
    ) {
        val data = AnalyticsData().with {
            hashMapOf<String, Any?>(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "purchase_type" to privateUser?.getPurchaseType(currentGoal?.uid).sanitized(),
                "is_upgrade" to isUpgrade.sanitized(),
                "last_primary_source_section" to lpss.sanitized(),
                "session_type" to sessionType.sanitized()
            )
                .apply {
                    // putAll runs after the literal map is built, so any key that the common
                    // checkout defaults share with the entries above replaces the value set there;
                    // checkoutStarted uses the opposite order.
                    putAll(CheckoutHelper.getCommonCheckoutPropertiesWithDefaultValue())
                }
        }.apply {
            // apply returns the AnalyticsData itself, so data holds the same payload after the
            // standard event is sent and can be reused below.
            analyticsManager.send(
                eventName = "Checkout - Started",
                analyticsData = this
            )
        }
        // Any Exception from the marketing send or the legacy calls is caught and dropped, so the
        // standard event above is already out and the caller never sees these failures.
        try {
            data.let {
                analyticsManager.run {
                    // The goal uid is embedded in the event name, so with uid "xyz" the name
                    // becomes "Checkout- Started xyz Marketing", one distinct event per goal.
                    send(
                        "Checkout- Started ${currentGoal?.uid.sanitized()} Marketing",
                        data
                    )
                    // legacyEventManager is reached through the analytics manager inside run; both
                    // legacy calls receive the identical payload sent above.
                    legacyEventManager.sendAddToCartToAppsFlyer(data)
                    legacyEventManager.sendAddToCartToFacebook(data)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Sends "TTU - Talk to Quadator Clicked". The goal, user, entity, offline centre and batch
     * details are each sanitized, so null arguments are allowed.
     */
    fun ttuClicked(
        currentGoal: CurrentGoal?,
        ttuStatus: TtuStatus?,
        privateUser: PrivateUser?,
        entityContentType: String? = null,
        entityTitle: String? = null,
        entitySubType: String? = null,
        batchGroupType: String? = null,
        offlineCentre: Centre? = null,
        ctaSection: String? = null,
        batchState: String? = null,
        batchUID: String? = null,
        batchOrderNumber: Int? = null,
        batchTitle: String? = null,
        allLectureCategoryId: String? = null,
        reminderEnabled: String? = null,
        ttuDeferCohortId: String? = null,
        isTest: Int? = null,
        centreId: String? = null
    ) {
        // The safe call makes ttuStatus smart-cast to non-null once isRepeatUser == false holds,
        // so reading state is allowed. Only isRepeatUser false with state 0 yields NEW_USER; a
        // null status, a null flag, or false with state 2 all give null here.
        val isNewUser = if (ttuStatus?.isRepeatUser == false && ttuStatus.state == 0)
            NEW_USER else null

        // A repeat user wins over the new-user check. Example: isRepeatUser true gives "repeat",
        // false with state 0 gives "new", and anything else stays null.
        val userTtuStatus = if (ttuStatus?.isRepeatUser == true)
            REPEAT_USER else isNewUser

        // Both values come from the user profile and are null when privateUser or platformUnlock
        // is null.
        val referralCode = privateUser?.platformUnlock?.referralCode
        val city = privateUser?.state

        val data = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "user_ttu_status" to userTtuStatus.sanitized(),
                "city" to city.sanitized(),
                "referral_code" to referralCode.sanitized(),
                "entity_content_type" to entityContentType.sanitized(),
                "entity_title" to entityTitle.sanitized(),
                "entity_sub_type" to entitySubType.sanitized(),
                "batch_group_type" to batchGroupType.sanitized(),
                "city" to offlineCentre?.city.sanitized(),
                "state" to offlineCentre?.state.sanitized(),
                "centre_name" to offlineCentre?.name.sanitized(),
                "centre_type" to offlineCentre?.centreType.sanitized(),
                "cta_section" to ctaSection.sanitized(),
                "batch_uid" to batchUID.sanitized(),
                "batch_state" to batchState.sanitized(),
                "batch_order_number" to batchOrderNumber.sanitized(),
                "batch_title" to batchTitle.sanitized(),
                "all_lecture_category_id" to allLectureCategoryId.sanitized(),
                "reminder_enabled" to reminderEnabled.sanitized(),
                "ttu_defer_cohort_id" to ttuDeferCohortId.sanitized(),
                "is_test" to isTest.sanitized(),
                "centre_id" to centreId.sanitized()
            )
        }
        // The payload always carries every key listed above, whether or not the optional arguments
        // were supplied.
        analyticsManager.send("TTU - Talk to Quadator Clicked", data)
    }

    /**
     * Reports a tap on the inbound phone number. It derives user_ttu_status exactly as ttuClicked
     * does and adds the number and the offline centre's location and type, with no goal fields.
     */
    fun ttuInboundNumberClicked(
        ttuStatus: TtuStatus?,
        inboundPhoneNumber: String,
        batchGroupType: String?,
        offlineCentreDetails: Centre?
    ) {
        // Same derivation as in ttuClicked: "new" only for a non-repeat user in state 0, "repeat"
        // for a repeat user, otherwise null.
        val isNewUser = if (ttuStatus?.isRepeatUser == false && ttuStatus.state == 0)
            NEW_USER else null

        val userTtuStatus = if (ttuStatus?.isRepeatUser == true)
            REPEAT_USER else isNewUser

        val data = AnalyticsData().with {
            hashMapOf(
                "user_ttu_status" to userTtuStatus.sanitized(),
                "inbound_phone_number" to inboundPhoneNumber.sanitized(),
                "batch_group_type" to batchGroupType.sanitized(),
                "city" to offlineCentreDetails?.city.sanitized(),
                "state" to offlineCentreDetails?.state.sanitized(),
                "centre_name" to offlineCentreDetails?.name.sanitized(),
                "centre_type" to offlineCentreDetails?.centreType.sanitized()
            )
        }
        analyticsManager.send(
            "TTU - Inbound Number Clicked",
            data
        )
    }

    /**
     * Reports a WhatsApp chat tap with the same TTU status and centre fields as the inbound number
     * event, minus the phone number.
     */
    fun chatOnWhatsappClicked(
        ttuStatus: TtuStatus?,
        batchGroupType: String?,
        offlineCentreDetails: Centre?
    ) {
        // Identical new/repeat/null derivation to the other TTU events, so all three report
        // user_ttu_status the same way.
        val isNewUser = if (ttuStatus?.isRepeatUser == false && ttuStatus.state == 0)
            NEW_USER else null

        val userTtuStatus = if (ttuStatus?.isRepeatUser == true)
            REPEAT_USER else isNewUser

        val data = AnalyticsData().with {
            hashMapOf(
                "user_ttu_status" to userTtuStatus.sanitized(),
                "batch_group_type" to batchGroupType.sanitized(),
                "city" to offlineCentreDetails?.city.sanitized(),
                "state" to offlineCentreDetails?.state.sanitized(),
                "centre_name" to offlineCentreDetails?.name.sanitized(),
                "centre_type" to offlineCentreDetails?.centreType.sanitized()
            )
        }
        analyticsManager.send(" Chat on Whatsapp Clicked", data)
    }

    /**
     * Logs an impression of the video testimonial card for a goal and its last primary source
     * section.
     */
    fun testimonialCardSeen(
        currentGoal: CurrentGoal?,
        lpss: String?,
        isAnonymousUser: Boolean? = false
    ) {
        val data = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "is_logged_in" to !(isAnonymousUser.sanitized()),
                "last_primary_source_section" to lpss.sanitized()
            )
        }
        analyticsManager.send(
            "Onboarding - Video Testimonial Impression",
            data
        )
    }

    /**
     * Logs a testimonial video play with the same goal, login and source fields as the impression,
     * plus the testimonial's uid and title.
     */
    fun testimonialVideoPlayed(
        currentGoal: CurrentGoal?,
        testimonialId: String?,
        testimonialTitle: String?,
        lpss: String?,
        isAnonymousUser: Boolean? = false
    ) {
        val data = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "is_logged_in" to !(isAnonymousUser.sanitized()),
                "video_testimonial_uid" to testimonialId.sanitized(),
                "testimonial_video_title" to testimonialTitle.sanitized(),
                "last_primary_source_section" to lpss.sanitized()
            )
        }
        analyticsManager.send(
            "Onboarding - Video Testimonial Played",
            data
        )
    }

    /**
     * The payload holds only the goal uid and name.
     */
    fun offersFaqViewed(
        currentGoal: CurrentGoal?,
        lastPrimarySource: String
    ) {
        val data = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized()
            )
        }
        analyticsManager.send(
            "Checkout - Offers FAQs Viewed",
            data
        )
    }

    /**
     * Logs the offers list being shown for a goal.
     */
    fun offersViewed(
        currentGoal: CurrentGoal?,
        lastPrimarySource: String,
        lastPrimarySourceSection: String
    ) {
        val data = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "last_primary_source_section" to lastPrimarySourceSection,
                "is_combo" to false.sanitized()
            )
        }
        analyticsManager.send("Checkout - Offers Viewed", data)
    }

    /**
     * Logs an offer being claimed, describing the offer and the plan type it applies to.
     */
    fun offerClaimed(
        currentGoal: CurrentGoal?,
        lastPrimarySource: String,
        from: OffersData?,
        isUpgrade: Boolean
    ) {
        // Compares the offer's subscription type with the bundle type; a null offer or a null type
        // makes this false.
        val isCombo = from?.subscriptionType == SubscriptionType.BUNDLE.type

        // Each of these falls back to the literal "NA" when the offer or that field is null, so
        // the event always carries a value for these keys.
        val promotionId = from?.uid ?: "NA"
        val allowedDuration = from?.allowedDuration ?: "NA"
        val offeredDuration = from?.offeredDuration ?: "NA"
        // The reported plan type is derived by EventsHelper from the offer's subscription type
        // together with the upgrade flag.
        val subscriptionType = EventsHelper.getPlanType(from?.subscriptionType, isUpgrade)

        val data = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "is_combo" to isCombo.sanitized(),
                "offer_uid" to promotionId.sanitized(),
                "allowed_duration" to allowedDuration.sanitized(),
                "offered_duration" to offeredDuration.sanitized(),
                "subscription_type" to subscriptionType.sanitized()
            )
        }
        analyticsManager.send("Checkout - Offer Claimed", data)
    }

    /**
     * Logs a banner tap along with the user's subscription state for the current goal.
     */
    fun bannerClicked(
        bannerType: String?,
        bannerTitle: String?,
        bannerNoFromDefault: Int?,
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        lpss: String?
    ) {
        // The active flag, duration and end date are all looked up on the user for the current
        // goal uid; with no user the safe calls give null before sanitizing.
        val isSubscriptionActive = privateUser?.isSubscriptionActive(currentGoal?.uid).sanitized()

        val data = AnalyticsData().with {
            hashMapOf(
                "banner_type" to bannerType.sanitized(),
                "banner_title" to bannerTitle.sanitized(),
                "banner_number_from_default" to bannerNoFromDefault.sanitized(),
                "goal_uid" to currentGoal?.uid.sanitized(),
                "goal_name" to currentGoal?.name.sanitized(),
                "is_subscription_active" to isSubscriptionActive,
                "last_primary_source_section" to lpss.sanitized(),
                "subscription_duration" to privateUser?.getSubscriptionDuration(currentGoal?.uid).sanitized(),
                "subscription_end_date" to privateUser?.getSubscriptionEndDate(currentGoal?.uid).sanitized()
            )
        }
        analyticsManager.send("Banner - Banner Clicked", data)
    }

    /**
     * Maps a banner item to its type name and title, then reports it through bannerClicked.
     */
    fun bannerClickHelper(
        item: BannerItem,
        bannerNoFromDefault: Int?,
        goal: CurrentGoal?,
        privateUser: PrivateUser?,
        lpss: String?,
    ) {
        // Each branch casts item to the class matching its type, so an item whose type does not
        // fit its class throws ClassCastException. Example: a LEGENDS item yields LEGENDS'
        // typeName and the LegendsBannerItem title.
        val (bannerType, bannerTitle) = when (item.type) {
            BannerType.GENERIC -> Pair(
                BannerType.GENERIC.typeName, (item as GenericBannerItem).title
            )
            BannerType.LEGENDS -> Pair(
                BannerType.LEGENDS.typeName, (item as LegendsBannerItem).title
            )
            BannerType.COMBAT -> Pair(
                BannerType.COMBAT.typeName, (item as CombatBannerItem).title
            )
            BannerType.TEST_SERIES -> Pair(
                BannerType.TEST_SERIES.typeName, (item as TestSeriesBannerItem).title
            )
            BannerType.LESSON_BANNER -> Pair(
                BannerType.LESSON_BANNER.typeName, (item as LessonBannerItem).title
            )
            BannerType.PA_AWARENESS -> Pair(
                BannerType.PA_AWARENESS.typeName, (item as AwarenessBannerItem).title
            )
            else -> {
                // Banner types without a branch still send the click event, with null type and
                // title passed to bannerClicked.
                Pair(null, null)
            }
        }
        bannerClicked(
            bannerType,
            bannerTitle,
            bannerNoFromDefault,
            goal,
            privateUser,
            lpss
        )
    }

    /**
     * Sends "Checkout - Started" with full purchase context; the map is typed Any, so every value
     * placed in it is non-null.
     */
    fun checkoutStarted(
        goalUid: String?, goalName: String?, privateUser: PrivateUser?,
        subscriptionPrice: String?,
        entityContentType: String?,
        entityUid: String?,
        entityTitle: String?,
        subscriptionType: String?,
        offerEndDate: String?,
        offerPrice: String?,
        referralCode: String?,
        referrerUid: String?,
        isUpgrade: Boolean,
        entityContentSubType: String?,
        educatorType: String?,
        isStoreExclusive: Boolean?,
        batchFeature: List<String?>?,
        isPartner: Boolean,
        isOfflineCentreLearner: Boolean
    ) {
        // Computed once and reused as the is_subscription_active value; it is null-safe through
        // the user lookup.
        val isSubActive = privateUser?.isSubscriptionActive(goalUid).sanitized()

        val data = AnalyticsData().with {
            // Common checkout defaults go in first so the values below override them
            hashMapOf<String, Any>().also { dataMap ->
                dataMap.putAll(CheckoutHelper.getCommonCheckoutPropertiesWithDefaultValue())
                // The second putAll overwrites any default with the same key, so the explicit
                // values here always win over CheckoutHelper's defaults.
                dataMap.putAll(
                    hashMapOf(
                        "goal_uid" to goalUid.sanitized(),
                        "goal_name" to goalName.sanitized(),
                        "purchase_type" to privateUser?.getPurchaseType(goalUid).sanitized(),
                        "is_upgrade" to isUpgrade.sanitized(),
                        "business_platform" to CheckoutHelper.BusinessPlatformValues.QUADATOR.value,
                        "subscription_price" to subscriptionPrice.sanitized(),
                        "entity_content_type" to entityContentType.sanitized(),
                        "entity_uid" to entityUid.sanitized(),
                        "entity_title" to entityTitle.sanitized(),
                        "referral_code" to referralCode.sanitized(),
                        "referrer_uid" to referrerUid.sanitized(),
                        "subscription_type" to if (isOfflineCentreLearner) SubscriptionType.CENTRE.eventValue else subscriptionType.sanitized(),
                        "is_subscription_active" to isSubActive,
                        "subscription_duration" to privateUser?.getSubscriptionDuration(goalUid).sanitized(),
                        "offer_end_date" to offerEndDate.sanitized(),
                        "offer_price" to offerPrice.sanitized(),
                        "entity_content_subtype" to entityContentSubType.sanitized(),
                        "is_store_exclusive" to isStoreExclusive.sanitized(),
                        "educator_type" to educatorType.sanitized(),
                        "additional_features" to (batchFeature?.filterNotNull() ?: emptyList()),
                        "is_partner" to isPartner.sanitized()
                    )
                )
            }
        }
        // Only one event is sent here, with no marketing copy and no legacy forwarding, unlike
        // getSubscriptionClicked.
        analyticsManager.send("Checkout - Started", data)
    }

    /**
     * Sends "Checkout - Proceed To Payment Selected" with the same fields as checkoutStarted
     * except is_partner, and adds referral_applied and enrollment_end_date. A change to one of
     * these two maps is not picked up by the other and must be made in both.
     */
    fun sendProceedToPaymentSelected(
        goalUid: String?, goalName: String?, privateUser: PrivateUser?,
        subscriptionPrice: String?,
        entityContentType: String?,
        entityUid: String?,
        entityTitle: String?,
        subscriptionType: String?,
        offerEndDate: String?,
        offerPrice: String?,
        referralCode: String?,
        referrerUid: String?,
        isUpgrade: Boolean,
        entityContentSubType: String?,
        educatorType: String?,
        isStoreExclusive: Boolean?,
        batchFeature: List<String?>?,
        enrolmentEndDate: String?,
        isOfflineCentreLearner: Boolean
    ) {
        // Computed once before the map so the active flag and the subscription duration both use
        // the same goal uid.
        val isSubActive = privateUser?.isSubscriptionActive(goalUid).sanitized()

        val data = AnalyticsData().with {
            // Common checkout defaults go in first so the values below override them
            hashMapOf<String, Any>().also { dataMap ->
                dataMap.putAll(CheckoutHelper.getCommonCheckoutPropertiesWithDefaultValue())
                // Applied after the defaults, so these entries replace any default with the same
                // key.
                dataMap.putAll(
                    hashMapOf(
                        "goal_uid" to goalUid.sanitized(),
                        "goal_name" to goalName.sanitized(),
                        "purchase_type" to privateUser?.getPurchaseType(goalUid).sanitized(),
                        "is_upgrade" to isUpgrade.sanitized(),
                        "business_platform" to CheckoutHelper.BusinessPlatformValues.QUADATOR.value,
                        "subscription_price" to subscriptionPrice.sanitized(),
                        "entity_content_type" to entityContentType.sanitized(),
                        "entity_uid" to entityUid.sanitized(),
                        "entity_title" to entityTitle.sanitized(),
                        "referral_code" to referralCode.sanitized(),
                        "referrer_uid" to referrerUid.sanitized(),
                        "subscription_type" to if (isOfflineCentreLearner) SubscriptionType.CENTRE.eventValue else subscriptionType.sanitized(),
                        "is_subscription_active" to isSubActive,
                        "subscription_duration" to privateUser?.getSubscriptionDuration(goalUid).sanitized(),
                        "offer_end_date" to offerEndDate.sanitized(),
                        "offer_price" to offerPrice.sanitized(),
                        "entity_content_subtype" to entityContentSubType.sanitized(),
                        "is_store_exclusive" to isStoreExclusive.sanitized(),
                        "educator_type" to educatorType.sanitized(),
                        "additional_features" to (batchFeature?.filterNotNull() ?: emptyList()),
                        "referral_applied" to referralCode.sanitized(),
                        "enrollment_end_date" to enrolmentEndDate.sanitized()
                    )
                )
            }
        }
        analyticsManager.send("Checkout - Proceed To Payment Selected", data)
    }
}
