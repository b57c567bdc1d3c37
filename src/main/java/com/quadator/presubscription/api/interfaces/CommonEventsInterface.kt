/*
 * Declares calls that report user actions in the pre-subscription screens: payment, checkout,
 * callback, subscription, offers and banner actions. They take goal, user, plan and source details
 * as mostly nullable values. Every method returns Unit, so callers get nothing back, and nothing
 * here requires the calls to come in a set order.
 */
package com.quadator.presubscription.api.interfaces

import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.presubscription.api.offlineCentre.data.Centre

interface CommonEventsInterface {
    /**
     * isPaid and isFirstTime have no default, so every caller must pass them. offerId, isTrial,
     * tags and paymentMode default to null when left out.
     */
    fun sendProceedToPaymentSelected(
        productId: String?,
        productName: String?,
        user: PrivateUser?,
        planId: String?,
        planName: String?,
        planType: String?,
        currency: String?,
        couponCode: String?,
        source: String?,
        sourceDetail: String?,
        pageName: String?,
        trigger: String?,
        isPaid: Boolean,
        goalName: String?,
        offerId: String? = null,
        isTrial: Boolean? = null,
        tags: List<String>? = null,
        paymentMode: String? = null,
        isFirstTime: Boolean,
    )

    /**
     * Starts with the same parameters as sendProceedToPaymentSelected but has no paymentMode. Here
     * isFirstTime and isSubscribed default to false, so a caller that leaves them out reports
     * false for both.
     */
    fun checkoutStarted(
        productId: String?,
        productName: String?,
        user: PrivateUser?,
        planId: String?,
        planName: String?,
        planType: String?,
        currency: String?,
        couponCode: String?,
        source: String?,
        sourceDetail: String?,
        pageName: String?,
        trigger: String?,
        isPaid: Boolean,
        goalName: String?,
        offerId: String? = null,
        isTrial: Boolean? = null,
        tags: List<String>? = null,
        isFirstTime: Boolean = false,
        isSubscribed: Boolean = false,
    )

    /**
     * Only goal, status and user have to be passed; every other argument defaults to null. Because
     * position is a nullable Int, leaving it out sends null, which differs from passing 0.
     */
    fun ttuClicked(
        goal: CurrentGoal?,
        status: TtuStatus?,
        user: PrivateUser?,
        source: String? = null,
        sourceDetail: String? = null,
        pageName: String? = null,
        trigger: String? = null,
        goalName: String? = null,
        planId: String? = null,
        position: Int? = null,
        extra: String? = null,
    )

    /**
     * Unlike the other ttu calls, source here is a non-null String with no default, so it must
     * always be given.
     */
    fun ttuInboundNumberClicked(
        status: TtuStatus?,
        source: String,
        sourceDetail: String? = null,
        centre: Centre? = null,
    )

    fun ttuChatOnWhatsAppClicked(
        status: TtuStatus?,
        source: String? = null,
        centre: Centre? = null,
    )

    /**
     * isTrial defaults to false, so a call that leaves it out passes false, not null.
     */
    fun getSubscriptionClicked(
        goal: CurrentGoal?,
        user: PrivateUser?,
        isTrial: Boolean = false,
        source: String? = null,
        sourceDetail: String? = null,
    )

    /**
     * goalId and source are non-null while goal may be null, so the id can be sent even without a
     * loaded goal.
     */
    fun offersViewed(
        goal: CurrentGoal?,
        goalId: String,
        source: String,
    )

    /**
     * banner is the only argument that cannot be null; position, goal, user and source all may be.
     */
    fun bannerClickHelper(
        banner: BannerItem,
        position: Int?,
        goal: CurrentGoal?,
        user: PrivateUser?,
        source: String?,
    )
}
