/*
 * Lists the analytics hooks for offline-centre screens, with one method per user action: filtering
 * batches, playing videos, checkout choices, banners, and the book-visit steps from goal to slot
 * to success. Every method takes the current goal and private user, and most also take the centre.
 * All of these are nullable, so implementations must cope with missing context. Parameter order is
 * not uniform across methods, so implementers and positional callers must follow each signature as
 * written.
 */
package com.quadator.presubscription.api.offlineCentre.interfaces

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.presubscription.api.offlineCentre.data.Centre
import com.quadator.presubscription.api.offlineCentre.data.OfflineCentreUserLocationData

interface OfflineCentreEventsInterface {
    /**
     * Centre comes before privateUser here, as in demoVideoPlayed, downloadBrochureClicked and
     * centrePageLanded, whereas most other methods put the user first.
     */
    fun batchFilterClicked (
        currentGoal: CurrentGoal?,
        filter: String?,
        centre: Centre?,
        privateUser: PrivateUser?,
    )

    fun selectCentreLocation (
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        centre: Centre?,
        isSelected: Boolean?,
        location: String?,
    )

    /**
     * state is non-null here, so every call must name a permission state.
     */
    fun locationPermissionSelected (
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        centre: Centre?,
        state: String,
        locationData: OfflineCentreUserLocationData?,
    )

    /**
     * renewed, category, name and type are all plain nullable strings; the same renewed and
     * category pair also appears on checkoutDurationSelected.
     */
    fun upcomingBatchSelected (
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        centre: Centre?,
        renewed: String?,
        category: String?,
        name: String?,
        type: String?,
    )

    fun videoTourPlayed (
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        centre: Centre?,
    )

    fun demoVideoPlayed (
        currentGoal: CurrentGoal?,
        centre: Centre?,
        privateUser: PrivateUser?,
    )

    fun centreImageViewed (
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        centre: Centre?,
    )

    /**
     * Carries the chosen city and nearest centre name as strings beside the Centre object.
     */
    fun checkoutCitySelected (
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        city: String?,
        nearestCenterName: String?,
        centre: Centre?,
    )

    fun checkoutDurationSelected (
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        centre: Centre?,
        source: String?,
        renewed: String?,
        category: String?,
    )

    fun viewScholarShipDetails (
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        centre: Centre?,
    )

    fun getDirectionClicked (
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        centre: Centre?,
    )

    fun downloadBrochureClicked (
        currentGoal: CurrentGoal?,
        centre: Centre?,
        privateUser: PrivateUser?,
    )

    /**
     * Takes a banner id instead of a Centre, unlike the banner click event.
     */
    fun sendOfflineBannerViewedEvent(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        bannerId: String?,
        source: String?,
    )

    /**
     * Unlike the viewed event, the click carries the centre, a type, an action and a position
     * rather than a banner id.
     */
    fun sendOfflineBannerClickedEvent(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        centre: Centre?,
        type: String?,
        action: String?,
        position: Int?,
    )

    fun sendOfflineBookVisitClickedEvent(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        centre: Centre?,
        source: String?,
        ctaText: String?,
        section: String?,
        screenName: String?,
    )

    fun sendOfflineBookVisitGoalSelected(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        centre: Centre?,
        goal: String?,
    )

    fun sendOfflineBookVisitCentreSelected(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        centre: Centre?,
        goal: String?
    )

    fun sendOfflineBookVisitSlotSelected(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        centre: Centre?,
        date: String?,
        slot: String?,
    )

    /**
     * Carries together the goal, centre name, date and slot that the separate selection events
     * report one at a time, plus a source and the booking id.
     */
    fun sendOfflineBookVisitSuccessfulEvent(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        centre: Centre?,
        goal: String?,
        centreName: String?,
        date: String?,
        slot: String?,
        source: String?,
        bookingId: String?,
    )

    /**
     * Carries only the shared context, with no booking id, unlike the successful-visit event.
     */
    fun sendOfflineBookCancelClickedEvent(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        centre: Centre?,
    )

    fun sendOfflineVisitCentreEvent(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        centre: Centre?,
        source: String?,
    )

    fun sendOfflineApplyScholarshipEvent(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        centre: Centre?,
    )

    fun sendOfflineBookVisitSlotsShownEvent(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        centre: Centre?,
    )

    /**
     * source is non-null here, unlike the source arguments of the other events.
     */
    fun sendOnlineLearningClickedEvent(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        centre: Centre?,
        source: String,
    )

    fun centrePageLanded(
        currentGoal: CurrentGoal?,
        centre: Centre?,
        privateUser: PrivateUser?,
        type: String?,
        source: String?,
    )

    /**
     * This method and the two card events take no Centre; they describe a card by title, subtitle
     * and CTA label, with status here and source in the card events.
     */
    fun offlineCentresKnowMoreClicked(
        cardTitle: String?,
        cardSubtitle: String?,
        ctaLabel: String?,
        status: String?,
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
    )


    fun offlineCardViewed(
        cardTitle: String?,
        cardSubtitle: String?,
        ctaLabel: String?,
        source: String?,
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?
    )

    fun offlineCardClicked(
        cardTitle: String?,
        cardSubtitle: String?,
        ctaLabel: String?,
        source: String?,
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?
    )
}
