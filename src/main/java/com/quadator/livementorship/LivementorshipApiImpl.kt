/*
 * Implements the live mentorship API by forwarding each call to one of two event senders. Download
 * brochure and sales connect calls go to LmpSalesEvents. Booking, slot, session, study plan,
 * reschedule, checkout and bottom sheet calls go to LMEvents. Arguments pass through in their
 * original order, and a few calls fill extra parameters of the target method with fixed values. No
 * method keeps state between calls.
 */
package com.quadator.livementorship

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.livementorship.api.LivementorshipApi
import com.quadator.livementorship.api.data.remote.response.Duration
import com.quadator.livementorship.api.data.remote.response.Educator
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.api.data.remote.response.SessionsMeta
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.api.data.remote.response.Vertical
import com.quadator.livementorship.event.LMEvents
import com.quadator.livementorship.lmpsales.event.LmpSalesEvents
import com.quadator.livementorship.repos.LMRepository
import com.quadator.livementorship.util.BookingType
import java.util.Date

class LivementorshipApiImpl(
        private val lmpSalesEvents: LmpSalesEvents,
        private val lmRepository: LMRepository,
        private val lmEvents: LMEvents,
) : LivementorshipApi {

    override fun sendDownloadBrochureEvent(
            goalUid: String?,
            textEntered: String?,
            user: PrivateUser?,
            pageTitle: String?,
            carouselCount: String?,
            screenType: String?,
    ) {
        // Forwards all six arguments in the same order to the sales events sender.
        lmpSalesEvents.sendDownloadBrochureEvent(goalUid, textEntered, user, pageTitle, carouselCount, screenType)
    }

    override fun sendDownloadBrochureShown(
        goalUid: String?,
        goalName: String?,
        user: PrivateUser?,
        pageTitle: String?,
        deepLink: String?,
        source: String?
    ) {
        lmpSalesEvents.sendDownloadBrochureShown(goalUid, goalName, user, pageTitle, deepLink, source)
    }

    override fun sendSalesConnectForFreeClicked(
            goalUid: String?,
            userEmail: String?,
            user: PrivateUser?,
            pageTitle: String?,
            deepLink: String?,
    ) {
        lmpSalesEvents.sendSalesConnectForFreeClicked(goalUid, userEmail, user, pageTitle, deepLink)
    }

    override fun sendLiveMentoringBookingClicked(goal: CurrentGoal?, educator: Vertical?, skill: Vertical?, category: Vertical?, slot: Slot?, session: Session?, componentDismissEventLocation: String?) {
        // Passes null as the seventh argument of liveMentoringBookingClicked, so
        // componentDismissEventLocation lands in the last position.
        lmEvents.liveMentoringBookingClicked(goal, educator, skill, category, slot, session, null, componentDismissEventLocation)
    }
    override fun sendliveMentoringNoSlotAvailable(goal: CurrentGoal?, educator: Vertical?, skill: Vertical?, category: Vertical?, meta: SessionsMeta?, duration: Duration?, rescheduleDate: Date?, eventSource: String?, reason: String?) {
        // All nine parameters go through unchanged, including rescheduleDate and the free-text
        // reason.
        lmEvents.liveMentoringNoSlotAvailable(goal, educator, skill, category, meta, duration, rescheduleDate, eventSource, reason)
    }
    override fun sendFreeSessionBookingErrorEvent(goal: CurrentGoal?, errorMessage: String?, eventSource: String?) {
        // A free session booking error is reported as liveMentoringFreeSlotBookingError, with the
        // message forwarded as given, null included.
        lmEvents.liveMentoringFreeSlotBookingError(goal, errorMessage, eventSource)
    }

    override fun sendliveMentoringSessionConfirmed(
        goal: CurrentGoal?,
        sessionUid: String,
        educator: Vertical?,
        skill: Vertical?,
        category: Vertical?,
        slot: Slot?,
        componentDismissEventLocation: String?
    ) {
        // Fills the booking type with BookingType.NEW.value and passes null for three other
        // parameters, so every confirmation sent through this method is reported as a new booking.
        lmEvents.liveMentoringSessionConfirmed(goal, sessionUid, educator, skill, category, slot, null, null, BookingType.NEW.value, null, componentDismissEventLocation)
    }

    override fun sendjoinSessionClicked(goal: CurrentGoal?, session: Session, slotTime: Long, componentDismissEventLocation: String?) {
        // session is non-null here and slotTime is a raw Long; both are forwarded as is.
        lmEvents.joinSessionClicked(goal, session, slotTime, componentDismissEventLocation)
    }

    override fun sendFreeSessionStudyPlanViewEvent(goal: CurrentGoal?, slot: Slot?, componentDismissEventLocation: String?) {
        // Reported to LMEvents as a study plan view clicked event.
        lmEvents.liveMentoringViewStudyPlanClicked(goal, slot, componentDismissEventLocation)
    }

    override fun sendFreeSessionRescheduleClickedEvent(goal: CurrentGoal?, educator: Vertical?,skill: Vertical?,category: Vertical?,slot: Slot?,hostDetails: Educator?,componentDismissEventLocation: String?){
        // hostDetails is an Educator record, separate from the educator Vertical passed before it.
        lmEvents.liveMentoringSessionRescheduleClicked(goal, educator, skill, category, slot, hostDetails, componentDismissEventLocation)
    }
    override fun sendCheckoutEvent(goal: CurrentGoal?, user: PrivateUser?, componentDismissEventLocation: String?) {
        // Forwards the goal and user to checkoutStarted without checking either for null.
        lmEvents.checkoutStarted(goal, user, componentDismissEventLocation)
    }

    override fun sendLiveMentorshipBookSessionClickedEvent(
        goal: CurrentGoal?,
        bookSession: String?,
        isFreeSlot: Boolean?
    ) {
        // bookSession and isFreeSlot are forwarded still nullable.
        lmEvents.liveMentoringBookSessionClicked(goal, bookSession, isFreeSlot)
    }

    override fun sendLiveMentorshipBottomSheetViewedEvent(goal: CurrentGoal?, componentDismissEventLocation: String?) {
        lmEvents.liveMentoringBottomSheetViewed(goal, componentDismissEventLocation)
    }
}
