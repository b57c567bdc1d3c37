/*
 * Implements BatchGroupEventsApi by forwarding every call to the BatchGroupEvents instance passed
 * to the constructor. Each method passes its arguments unchanged and in the same order, and adds
 * no checks, defaults or extra steps of its own. resolveEntityContentType is the only member that
 * returns a value, and it returns what the delegate returns. Nullable goal, detail, user, source
 * and screenName values reach the delegate as they are, so any handling of null lives in
 * BatchGroupEvents.
 */
package com.quadator.platformbatches

import com.quadator.consumption.entitiesModule.batchDetailsModel.Author
import com.quadator.consumption.entitiesModule.batchGroupDetail.BatchGroupDetail
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.platformbatches.api.BatchGroupEventsApi
import com.quadator.platformbatches.events.BatchGroupEvents

/**
 * The delegate is the only state this class holds. All events for one instance therefore go to the
 * same BatchGroupEvents object, and that object's lifetime is tied to this wrapper.
 */
class BatchGroupEventsImpl(private val batchGroupEvents: BatchGroupEvents): BatchGroupEventsApi {
    override fun sendEnrollmentViewed(goalUid: String, goalName: String) {
        batchGroupEvents.sendEnrollmentViewed(goalUid, goalName)
    }

    override fun sendBatchListViewed(
        goal: CurrentGoal?,
        source: String?,
        screenName: String?,
    ) {
        batchGroupEvents.sendBatchListViewed(goal, source, screenName)
    }

    override fun sendCheckoutStarted(source: String?, detail: BatchGroupDetail?) {
        batchGroupEvents.sendCheckoutStarted(source, detail)
    }

    override fun sendProceedPaymentEvent(detail: BatchGroupDetail?, user: PrivateUser?) {
        batchGroupEvents.sendProceedPaymentEvent(detail, user)
    }

    override fun sendBatchDetailTabClicked(
        goal: CurrentGoal?,
        tabName: String,
        detail: BatchGroupDetail?,
        user: PrivateUser?,
        source: String?,
    ) {
        batchGroupEvents.sendBatchDetailTabClicked(goal, tabName, detail, user, source)
    }

    override fun batchShared(
        goal: CurrentGoal?,
        detail: BatchGroupDetail?,
        user: PrivateUser?,
        source: String?,
    ) {
        batchGroupEvents.batchShared(goal, detail, user, source)
    }

    override fun batchViewed(
        goal: CurrentGoal?,
        detail: BatchGroupDetail?,
        user: PrivateUser?,
        isEnrolled: Boolean,
        source: String?,
    ) {
        batchGroupEvents.batchViewed(goal, detail, user, isEnrolled, source)
    }

    /**
     * T has no upper bound and is handed straight to the delegate. How an item of any given type
     * is read is decided entirely by BatchGroupEvents.batchClicked.
     */
    override fun <T> batchClicked(
        goal: CurrentGoal?,
        item: T,
        user: PrivateUser?,
        isEnrolled: Boolean,
        source: String?,
        screenName: String?,
    ) {
        batchGroupEvents.batchClicked(goal, item, user, isEnrolled, source, screenName)
    }

    /**
     * Returns the delegate's String as is, including its result when detail is null.
     */
    override fun resolveEntityContentType(detail: BatchGroupDetail?): String {
        return batchGroupEvents.resolveEntityContentType(detail)
    }

    override fun batchNotifyMeClicked(
        goal: CurrentGoal?,
        detail: BatchGroupDetail?,
        user: PrivateUser?,
        source: String?,
    ) {
        batchGroupEvents.batchNotifyMeClicked(goal, detail, user, source)
    }

    /**
     * The educator here is a non-null Author, unlike the nullable entity arguments of the other
     * methods.
     */
    override fun educatorProfileClicked(
        source: String?,
        screenName: String?,
        educator: Author,
        tag: String?,
    ) {
        batchGroupEvents.educatorProfileClicked(source, screenName, educator, tag)
    }

    override fun seeAllClickedEvent(
        goal: CurrentGoal?,
        source: String?,
        screenName: String?,
    ) {
        batchGroupEvents.seeAllClickedEvent(goal, source, screenName)
    }

    override fun sendExpandClickedEvent(
        goal: CurrentGoal?,
        detail: BatchGroupDetail?,
        user: PrivateUser?,
        source: String?,
        screenName: String?,
        tag: String?,
        extra: String?,
    ) {
        batchGroupEvents.sendExpandClickedEvent(goal, detail, user, source, screenName, tag, extra)
    }

    /**
     * isEnrolled is a nullable Boolean here, while batchViewed and batchClicked take a non-null
     * one. A null value is forwarded untouched.
     */
    override fun <T> sendClxClickedEvent(
        goal: CurrentGoal?,
        detail: BatchGroupDetail?,
        user: PrivateUser?,
        source: String?,
        item: T,
        screenName: String?,
        isEnrolled: Boolean?,
    ) {
        batchGroupEvents.sendClxClickedEvent(goal, detail, user, source, item, screenName, isEnrolled)
    }

    override fun batchFeedbackCardClicked(source: String?, detail: BatchGroupDetail?) {
        batchGroupEvents.batchFeedbackCardClicked(source, detail)
    }

    override fun batchFeedbackCardViewed(
        detail: BatchGroupDetail?,
    ) {
        batchGroupEvents.batchFeedbackCardViewed(detail)
    }
}
