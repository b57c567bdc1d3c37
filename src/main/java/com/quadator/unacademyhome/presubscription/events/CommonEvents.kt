/*
 * Builds analytics payloads for events on the pre-subscription goal, onboarding testimonial,
 * checkout and offers screens, and sends them through the injected IAnalyticsManager. Each method
 * reads optional goal, user, TTU or offer models and puts the values into a snake_case hashMap,
 * passing most of them through sanitized(). It then wraps the map in AnalyticsData via with and
 * sends it under a fixed event name. The methods share no state beyond the manager and need no
 * particular call order.
 */
package com.quadator.unacademyhome.presubscription.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.offersModel.OffersData
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.unacademyhome.presubscription.helper.EventsHelper

class CommonEvents(private val analyticsManager: IAnalyticsManager) {

    /**
     * The purchase type and upgrade flag both come from PrivateUser for the current goal uid. A
     * null user or goal still yields a payload, because the null values are passed on to
     * sanitized().
     */
    fun getSubscriptionClicked(currentGoal: CurrentGoal?, privateUser: PrivateUser?, isIconicSelectionType: Boolean = false, lpss: String? = null) {
        val analyticsData = AnalyticsData().apply {
            with {
                hashMapOf<String, Any>(
                    "goal_uid" to currentGoal?.uid.sanitized(),
                    "goal_name" to currentGoal?.name.sanitized(),
                    "purchase_type" to privateUser?.getSubscriptionType(currentGoal?.uid).sanitized(),
                    "is_upgrade" to privateUser?.isUpgrade(currentGoal?.uid, isIconicSelectionType).sanitized(),
                    "last_primary_source_section" to lpss.sanitized(),
                )
            }
        }
        // The core checkout event is sent before the try block, so a failure in the marketing or
        // partner calls below cannot stop it.
        analyticsManager.send("Checkout - Started", analyticsData)

        // The same payload goes to the goal-specific marketing event and the ad partners
        try {
            // The goal uid is embedded in the event name. For example, uid "abc" gives "Checkout-
            // Started abc Marketing".
            analyticsManager.send("Checkout- Started ${currentGoal?.uid.sanitized()} Marketing", analyticsData)
            analyticsManager.legacyEventManager.sendAddToCartToAppsFlyer(analyticsData)
            analyticsManager.legacyEventManager.sendAddToCartToFacebook(analyticsData)
        } catch (e: Exception) {
        }
    }

    fun ttuClicked(currentGoal: CurrentGoal?, ttuStatusData: TtuStatus?, privateUser: PrivateUser?) {
        val isRepeatUser = ttuStatusData?.isRepeatUser
        val ttuState = ttuStatusData?.state
        // A user counts as new only when isRepeatUser is explicitly false and state is exactly 0.
        // For example, false with 0 gives "new", null with 0 gives neither, and false with 1 gives
        // neither.
        val isNewUser = isRepeatUser == false && ttuState != null && ttuState == 0
        // The repeat check comes first and wins. Any other combination leaves the status null.
        val userTtuStatus = when {
            isRepeatUser == true -> {
                "repeat"
            }
            isNewUser-> {
                "new"
            }
            else -> {
                null
            }
        }
        val referralCode = privateUser?.platformUnlock?.referralCode
        // The "city" key below is filled from PrivateUser.state.
        val city = privateUser?.state

        val analyticsData = AnalyticsData().apply {
            with {
                hashMapOf<String, Any>(
                    "goal_uid" to currentGoal?.uid.sanitized(),
                    "goal_name" to currentGoal?.name.sanitized(),
                    "user_ttu_status" to userTtuStatus.sanitized(),
                    "city" to city.sanitized(),
                    "referral_code" to referralCode.sanitized()
                )
            }
        }
        analyticsManager.send("TTU - Talk to Quadator Clicked", analyticsData)
    }

    /**
     * is_logged_in is the negation of the sanitized anonymous flag. For example, isAnonymousUser
     * true reports false.
     */
    fun testimonialCardSeen(currentGoal: CurrentGoal?, lpss: String?, isAnonymousUser: Boolean? = false) {
        val analyticsData = AnalyticsData().apply {
            with {
                hashMapOf<String, Any>(
                    "goal_uid" to currentGoal?.uid.sanitized(),
                    "goal_name" to currentGoal?.name.sanitized(),
                    "is_logged_in" to isAnonymousUser.sanitized().not(),
                    "last_primary_source_section" to lpss.sanitized(),
                )
            }
        }
        analyticsManager.send("Onboarding - Video Testimonial Impression", analyticsData)
    }

    /**
     * This event carries the same goal, login and lpss fields as testimonialCardSeen, plus the
     * testimonial id and title.
     */
    fun testimonialVideoPlayed(currentGoal: CurrentGoal?, testimonialId: String?, testimonialTitle: String?, lpss: String?, isAnonymousUser: Boolean? = false) {
        val analyticsData = AnalyticsData().apply {
            with {
                hashMapOf<String, Any>(
                    "goal_uid" to currentGoal?.uid.sanitized(),
                    "goal_name" to currentGoal?.name.sanitized(),
                    "is_logged_in" to isAnonymousUser.sanitized().not(),
                    "video_testimonial_uid" to testimonialId.sanitized(),
                    "testimonial_video_title" to testimonialTitle.sanitized(),
                    "last_primary_source_section" to lpss.sanitized(),
                )
            }
        }
        analyticsManager.send("Onboarding - Video Testimonial Played", analyticsData)
    }

    /**
     * These are screen labels suited to the lpss argument of the testimonial and checkout events.
     * Because the companion is named, they are reached as CommonEvents.PRE_SUB_SCREEN or
     * CommonEvents.VideoTestimonialsLpss.PRE_SUB_SCREEN.
     */
    companion object VideoTestimonialsLpss {
        const val PRE_SUB_SCREEN = "Goal Page"
        const val WELCOME_SCREEN = "Interstitial Screen"
    }

    fun offersFaqViewed(
        currentGoal: CurrentGoal?,
        lastPrimarySource: String
    ) {
        // The payload holds only the goal uid and name.
        val analyticsData = AnalyticsData().apply {
            with {
                hashMapOf<String, Any>(
                    "goal_uid" to currentGoal?.uid.sanitized(),
                    "goal_name" to currentGoal?.name.sanitized()
                )
            }
        }
        analyticsManager.send("Checkout - Offers FAQs Viewed", analyticsData)
    }

    fun offersViewed(
        currentGoal: CurrentGoal?,
        lastPrimarySource: String,
        lastPrimarySourceSection: String
    ) {
        // lastPrimarySourceSection is non-null and goes into the map without sanitized(). is_combo
        // is always false for this event, whereas offerClaimed derives it from the offer.
        val analyticsData = AnalyticsData().apply {
            with {
                hashMapOf<String, Any>(
                    "goal_uid" to currentGoal?.uid.sanitized(),
                    "goal_name" to currentGoal?.name.sanitized(),
                    "last_primary_source_section" to lastPrimarySourceSection,
                    "is_combo" to false.sanitized()
                )
            }
        }
        analyticsManager.send("Checkout - Offers Viewed", analyticsData)
    }

    fun offerClaimed(
        currentGoal: CurrentGoal?,
        lastPrimarySource: String,
        offersData: OffersData?
    ) {
        // Missing offer fields fall back to the string "NA" before sanitizing, so a null
        // OffersData still produces a complete payload.
        val offerUid = offersData?.uid ?: "NA"
        val allowedDuration = offersData?.allowedDuration ?: "NA"
        val offeredDuration = offersData?.offeredDuration ?: "NA"
        // The raw subscriptionType, which may be null, is turned into a plan label by
        // EventsHelper.getPlanType.
        val subscriptionType = EventsHelper.getPlanType(offersData?.subscriptionType)
        // isCombo is true only when subscriptionType equals 6. For example, 6 gives true, 3 gives
        // false, and null gives false through the run branch.
        val isCombo = offersData?.subscriptionType?.let {
            it == 6
        } ?: run {
            false
        }
        val analyticsData = AnalyticsData().apply {
            with {
                hashMapOf<String, Any>(
                    "goal_uid" to currentGoal?.uid.sanitized(),
                    "goal_name" to currentGoal?.name.sanitized(),
                    "is_combo" to isCombo.sanitized(),
                    "offer_uid" to offerUid.sanitized(),
                    "allowed_duration" to allowedDuration.sanitized(),
                    "offered_duration" to offeredDuration.sanitized(),
                    "subscription_type" to subscriptionType.sanitized()
                )
            }
        }
        // The event is sent once, with no marketing or partner copies, unlike
        // getSubscriptionClicked.
        analyticsManager.send("Checkout - Offer Claimed", analyticsData)
    }
}
