/*
 * Implements CommonEventsInterface by forwarding every call to the wrapped CommonEvents instance,
 * passing arguments through unchanged. The class keeps no state besides that delegate and needs no
 * particular call order. Most methods pass arguments by position in the same order they arrive.
 * ttuClicked instead switches to named arguments partway through, and ttuChatOnWhatsAppClicked
 * forwards to a method with a different name.
 */
package com.quadator.presubscription.commonImpl

import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.api.offlineCentre.data.Centre
import com.quadator.presubscription.events.CommonEvents

/**
 * The single constructor dependency is the only target of every override, so a change to a
 * CommonEvents signature must be mirrored here.
 */
class CommonEventsImpl(private val commonEvents: CommonEvents) : CommonEventsInterface {

    /**
     * Two of the forwarded parameters are String?, so swapping them in either signature would
     * still compile; keep the order identical on both sides.
     */
    override fun getSubscriptionClicked(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        autoSubscribe: Boolean,
        scholarshipValidationStatus: String?,
        trialEnabled: String?
    ) {
        commonEvents.getSubscriptionClicked(
            currentGoal,
            privateUser,
            autoSubscribe,
            scholarshipValidationStatus,
            trialEnabled
        )
    }

    /**
     * The first five arguments are positional and the rest are named. Each named value therefore
     * reaches its matching parameter even though CommonEvents.ttuClicked has parameters between
     * primarySource and allLectureCategoryId that are not passed here.
     */
    override fun ttuClicked(
        currentGoal: CurrentGoal?,
        ttuStatus: TtuStatus?,
        privateUser: PrivateUser?,
        ctaAction: String?,
        primarySource: String?,
        primarySourceSection: String?,
        allLectureCategoryId: String?,
        reminderEnabled: String?,
        ttuDeferCohortId: String?,
        isTest: Int?,
        centreId: String?
    ) {
        // primarySourceSection and the secondary source fields are left at their defaults
        commonEvents.ttuClicked(
            currentGoal,
            ttuStatus,
            privateUser,
            ctaAction,
            primarySource,
            allLectureCategoryId = allLectureCategoryId,
            reminderEnabled = reminderEnabled,
            ttuDeferCohortId = ttuDeferCohortId,
            isTest = isTest,
            centreId = centreId
        )
    }

    /**
     * Both source strings are non-null here, so callers must supply a value even when the goal is
     * null.
     */
    override fun offersViewed(
        currentGoal: CurrentGoal?,
        lastPrimarySource: String,
        lastPrimarySourceSection: String
    ) {
        commonEvents.offersViewed(currentGoal, lastPrimarySource, lastPrimarySourceSection)
    }

    /**
     * The banner item is required, while the click index, goal, user and screen name may be null
     * and are forwarded as they are.
     */
    override fun bannerClickHelper(
        item: BannerItem,
        clickIndex: Int?,
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        screenName: String?
    ) {
        commonEvents.bannerClickHelper(item, clickIndex, currentGoal, privateUser, screenName)
    }

    /**
     * The phone number is the only non-null argument; the status, screen name and centre may each
     * be null.
     */
    override fun ttuInboundNumberClicked(
        ttuStatus: TtuStatus?,
        inboundPhoneNumber: String,
        screenName: String?,
        centre: Centre?
    ) {
        commonEvents.ttuInboundNumberClicked(ttuStatus, inboundPhoneNumber, screenName, centre)
    }

    /**
     * The interface name ttuChatOnWhatsAppClicked maps onto CommonEvents.chatOnWhatsappClicked, so
     * renaming either side needs the other updated by hand.
     */
    override fun ttuChatOnWhatsAppClicked(
        ttuStatus: TtuStatus?,
        screenName: String?,
        centre: Centre?
    ) {
        commonEvents.chatOnWhatsappClicked(ttuStatus, screenName, centre)
    }

    /**
     * All nineteen parameters are forwarded by position, twelve of them String?. A reorder in
     * CommonEvents.checkoutStarted would therefore silently misroute values rather than fail to
     * compile.
     */
    override fun checkoutStarted(
        goalId: String?,
        goalName: String?,
        currentUser: PrivateUser?,
        planId: String?,
        planName: String?,
        paidVia: String?,
        couponCode: String?,
        price: String?,
        currency: String?,
        primarySource: String?,
        primarySourceSection: String?,
        secondarySource: String?,
        trialEnabled: Boolean,
        referralCode: String?,
        classroomType: String?,
        autoRenewal: Boolean?,
        fileIds: List<String>?,
        retakeCourse: Boolean,
        onlyAnalytics: Boolean
    ) {
        commonEvents.checkoutStarted(
            goalId,
            goalName,
            currentUser,
            planId,
            planName,
            paidVia,
            couponCode,
            price,
            currency,
            primarySource,
            primarySourceSection,
            secondarySource,
            trialEnabled,
            referralCode,
            classroomType,
            autoRenewal,
            fileIds,
            retakeCourse,
            onlyAnalytics
        )
    }

    /**
     * This method shares its first seventeen parameters with checkoutStarted, in the same order.
     * It ends with uid and fromCart instead of retakeCourse and onlyAnalytics, and is likewise
     * forwarded purely by position.
     */
    override fun sendProceedToPaymentSelected(
        goalId: String?,
        goalName: String?,
        currentUser: PrivateUser?,
        planId: String?,
        planName: String?,
        paidVia: String?,
        couponCode: String?,
        price: String?,
        currency: String?,
        primarySource: String?,
        primarySourceSection: String?,
        secondarySource: String?,
        trialEnabled: Boolean,
        referralCode: String?,
        classroomType: String?,
        autoRenewal: Boolean?,
        fileIds: List<String>?,
        uid: String?,
        fromCart: Boolean
    ) {
        commonEvents.sendProceedToPaymentSelected(
            goalId,
            goalName,
            currentUser,
            planId,
            planName,
            paidVia,
            couponCode,
            price,
            currency,
            primarySource,
            primarySourceSection,
            secondarySource,
            trialEnabled,
            referralCode,
            classroomType,
            autoRenewal,
            fileIds,
            uid,
            fromCart
        )
    }
}
