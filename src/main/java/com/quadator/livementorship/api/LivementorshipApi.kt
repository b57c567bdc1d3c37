/*
 * Declares the contract for reporting live mentorship interactions. Every method returns Unit, so
 * callers get nothing back, and almost every argument is nullable, so a call can go through with
 * partial data. Many methods repeat the same three Vertical slots and an optional source string
 * next to the current goal.
 */
package com.quadator.livementorship.api

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.livementorship.api.data.remote.response.Duration
import com.quadator.livementorship.api.data.remote.response.Educator
import com.quadator.livementorship.api.data.remote.response.Session
import com.quadator.livementorship.api.data.remote.response.SessionsMeta
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.livementorship.api.data.remote.response.Vertical
import java.util.Date

interface LivementorshipApi {

    /**
     * Takes its timestamp as a nullable String, while sendjoinSessionClicked takes a primitive
     * Long, so callers must format the time differently for each.
     */
    fun sendliveMentoringNoSlotAvailable(
        currentGoal: CurrentGoal?,
        verticalOne: Vertical?,
        verticalTwo: Vertical?,
        verticalThree: Vertical?,
        sessionsMeta: SessionsMeta?,
        duration: Duration?,
        date: Date?,
        source: String?,
        timestamp: String?,
    )


    /**
     * enableLmpLite is a nullable Boolean here, while LivementorshipNavigation.gotoLm takes a
     * plain Boolean, so a caller bridging the two must decide what null means.
     */
    fun sendLiveMentorshipBookSessionClickedEvent(
        goal: CurrentGoal?,
        source: String?,
        enableLmpLite: Boolean?,
    )


    fun sendLiveMentorshipBottomSheetViewedEvent(goal: CurrentGoal?, source: String?)

    fun sendLiveMentoringBookingClicked(
        currentGoal: CurrentGoal?,
        verticalOne: Vertical?,
        verticalTwo: Vertical?,
        verticalThree: Vertical?,
        slot: Slot?,
        session: Session?,
        source: String?,
    )

    fun sendFreeSessionRescheduleClickedEvent(
        currentGoal: CurrentGoal?,
        verticalOne: Vertical?,
        verticalTwo: Vertical?,
        verticalThree: Vertical?,
        slot: Slot?,
        educator: Educator?,
        source: String?,
    )

    /**
     * Unlike its siblings, this requires a non-null Session and a timestamp, so it cannot be
     * called before a session object exists.
     */
    fun sendjoinSessionClicked(
        currentGoal: CurrentGoal?,
        session: Session,
        timestamp: Long,
        source: String?,
    )

    fun sendCheckoutEvent(currentGoal: CurrentGoal?, user: PrivateUser?, source: String?)

    /**
     * Has the same signature as LmpSalesEventsInterface.sendSalesConnectForFreeClicked, so one
     * class implementing both interfaces satisfies both with a single override.
     */
    fun sendSalesConnectForFreeClicked(
        sourceScreen: String?,
        type: String?,
        user: PrivateUser?,
        goalUid: String?,
        source: String?
    )

    fun sendFreeSessionStudyPlanViewEvent(
        goal: CurrentGoal?,
        slot: Slot?,
        source: String?,
    )

    fun sendFreeSessionBookingErrorEvent(
        goal: CurrentGoal?,
        errorCode: String?,
        errorMessage: String?,
    )

    /**
     * Takes exactly the same parameters as sendDownloadBrochureEvent, so only the choice of method
     * separates the two calls.
     */
    fun sendDownloadBrochureShown(
        brochureType: String?,
        screen: String?,
        user: PrivateUser?,
        goalUid: String?,
        courseName: String?,
        source: String?,
    )

    fun sendDownloadBrochureEvent(
        brochureType: String?,
        screen: String?,
        user: PrivateUser?,
        goalUid: String?,
        courseName: String?,
        source: String?,
    )

    /**
     * sessionUid is the only non-nullable parameter here, so a confirmation cannot be sent without
     * a session identifier.
     */
    fun sendliveMentoringSessionConfirmed(
        currentGoal: CurrentGoal?,
        sessionUid: String,
        verticalOne: Vertical?,
        verticalTwo: Vertical?,
        verticalThree: Vertical?,
        slot: Slot?,
        source: String?,
    )
}
