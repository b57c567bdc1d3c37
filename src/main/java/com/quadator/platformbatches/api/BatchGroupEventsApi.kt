/*
 * Declares the event-sending calls for batch group screens. BatchGroupEventsImpl implements each
 * one by delegating to BatchGroupEvents. Most parameters are nullable, so implementations must
 * accept a missing goal, detail, user or source.
 */
package com.quadator.platformbatches.api

import com.quadator.consumption.entitiesModule.batchDetailsModel.Author
import com.quadator.consumption.entitiesModule.batchGroupDetail.BatchGroupDetail
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

interface BatchGroupEventsApi {
    /**
     * This is the only method whose parameters are all non-null Strings.
     */
    fun sendEnrollmentViewed(goalUid: String, goalName: String)
    fun sendBatchListViewed(
        goal: CurrentGoal?,
        source: String?,
        screenName: String?,
    )
    fun sendCheckoutStarted(source: String?, detail: BatchGroupDetail?)
    fun sendProceedPaymentEvent(detail: BatchGroupDetail?, user: PrivateUser?)
    fun sendBatchDetailTabClicked(
        goal: CurrentGoal?,
        tabName: String,
        detail: BatchGroupDetail?,
        user: PrivateUser?,
        source: String?,
    )
    fun batchShared(
        goal: CurrentGoal?,
        detail: BatchGroupDetail?,
        user: PrivateUser?,
        source: String?,
    )
    /**
     * isEnrolled is non-null here. sendClxClickedEvent takes a Boolean? for the same idea.
     */
    fun batchViewed(
        goal: CurrentGoal?,
        detail: BatchGroupDetail?,
        user: PrivateUser?,
        isEnrolled: Boolean,
        source: String?,
    )
    /**
     * The generic item lets callers pass different list item types through one method without a
     * shared supertype.
     */
    fun <T> batchClicked(
        goal: CurrentGoal?,
        item: T,
        user: PrivateUser?,
        isEnrolled: Boolean,
        source: String?,
        screenName: String?,
    )
    /**
     * This is the only member with a result. It must return a non-null String even when detail is
     * null.
     */
    fun resolveEntityContentType(detail: BatchGroupDetail?): String
    fun batchNotifyMeClicked(
        goal: CurrentGoal?,
        detail: BatchGroupDetail?,
        user: PrivateUser?,
        source: String?,
    )
    fun educatorProfileClicked(
        source: String?,
        screenName: String?,
        educator: Author,
        tag: String?,
    )
    fun seeAllClickedEvent(
        goal: CurrentGoal?,
        source: String?,
        screenName: String?,
    )
    fun sendExpandClickedEvent(
        goal: CurrentGoal?,
        detail: BatchGroupDetail?,
        user: PrivateUser?,
        source: String?,
        screenName: String?,
        tag: String?,
        extra: String?,
    )
    /**
     * T is unbounded, as in batchClicked, and arrives after source rather than after goal.
     */
    fun <T> sendClxClickedEvent(
        goal: CurrentGoal?,
        detail: BatchGroupDetail?,
        user: PrivateUser?,
        source: String?,
        item: T,
        screenName: String?,
        isEnrolled: Boolean?,
    )
    fun batchFeedbackCardClicked(source: String?, detail: BatchGroupDetail?)
    fun batchFeedbackCardViewed(detail: BatchGroupDetail?)
}
