/*
 * Turns discovery home actions into analytics events. Most methods build a property map and hand
 * it to send, which wraps it in AnalyticsData for analyticsManager.send; the impression pair goes
 * through sendEventServerEventWithGlobalProps under one fixed name instead. Many maps start from
 * goalProps, which returns a fresh map on each call, so the keys a caller adds stay with that one
 * event.
 */
package com.quadator.discover.analytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.BATCH_VIEWED
import com.quadator.consumption.analyticsmodule.EVENT_BROWSE_CLICKED
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.ImpressionTrackingData
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.discover.data.remote.BatchItem
import com.quadator.discover.data.remote.FeedbackCardResponse
import com.quadator.discover.data.remote.Flashcard
import com.quadator.discover.data.remote.PrimaryBatchResponse
import com.quadator.discover.epoxy.model.CompeteDiscoverHomeCard

/**
 * The discovery home's events. Each sends one event through [analyticsManager]; the property maps
 * come from the *AnalyticsData classes beside this one where one exists.
 */
class DiscoveryHomeEvents(
    private val analyticsManager: IAnalyticsManager
) {

    /**
     * Both keys are always present; with a null goal their values are whatever sanitized gives for
     * null, not missing entries.
     */
    private fun goalProps(currentGoal: CurrentGoal?): HashMap<String, Any?> = hashMapOf(
        "goal_uid" to currentGoal?.uid.sanitized(),
        "goal_name" to currentGoal?.name.sanitized()
    )

    /**
     * Every event except the impressions leaves through here, with a new AnalyticsData carrying
     * the map for each event.
     */
    private fun send(eventName: String, properties: HashMap<String, Any?>) {
        analyticsManager.send(eventName, AnalyticsData().with(properties))
    }

    /**
     * Same keys as trackComponentClicked; only activity_type ("view" vs "click") tells them apart.
     */
    fun trackImpressionViewed(impressionTrackingData: ImpressionTrackingData, currentGoal: CurrentGoal?) {
        sendImpressionEvent(impressionTrackingData, currentGoal, "view")
    }

    fun trackComponentClicked(data: ImpressionTrackingData, currentGoal: CurrentGoal?) {
        sendImpressionEvent(data, currentGoal, "click")
    }

    /**
     * goalProps cannot seed this map, since its values are nullable while these are not, so the
     * goal keys are put in by hand; activityType is the only part that differs between the view
     * and click callers.
     */
    private fun sendImpressionEvent(data: ImpressionTrackingData, currentGoal: CurrentGoal?, activityType: String) {
        hashMapOf<String, Any>().apply {
            put("entity_uid", data.entityUid.sanitized())
            put("entity_content_type", data.entityType.sanitized())
            put("card_type", data.cardType.sanitized())
            // page_number goes in without sanitized, unlike the other values.
            put("page_number", data.pageNo)
            put("carousel_number", data.carouselNo.sanitized())
            put("activity_type", activityType)
            put("goal_uid", currentGoal?.uid.sanitized())
            put("goal_name", currentGoal?.name.sanitized())
            put("last_primary_source_section", data.lpss.sanitized())
            put("block_number", data.blockNumber.sanitized())
        }.run {
            // The map is passed as it is, not wrapped in AnalyticsData as send does.
            analyticsManager.sendEventServerEventWithGlobalProps("Impression Event", this)
        }
    }

    fun sendGenericBannerViewedEvent(currentGoal: CurrentGoal?, bannerTitle: String?, bannerUid: String?, position: Int?) {
        // Arguments reach SendGenericBannerViewedAnalyticsData as goal, title, position, uid,
        // which is not this method's own order; the result is passed straight to send as the map.
        send("Banner - Banner Viewed", SendGenericBannerViewedAnalyticsData(currentGoal, bannerTitle, position, bannerUid))
    }

    fun sendCompeteBannerViewedEvent(currentGoal: CurrentGoal?, data: CompeteDiscoverHomeCard.CompeteHomeCardData) {
        // Uses the same event name as the generic banner, with the fixed label "Compete Banner"
        // and the card's title.
        send("Banner - Banner Viewed", SendCompeteBannerViewedAnalyticsData(currentGoal, "Compete Banner", data.title))
    }

    fun batchViewedEvent(currentGoal: CurrentGoal?, item: BatchItem, position: Int?) {
        // Lists are joined with joinToString's default ", " separator, so authors with uids a and
        // b give "a, b"; a null list stays null before sanitized.
        send(BATCH_VIEWED, goalProps(currentGoal).apply {
            put("batch_uid", item.uid.sanitized())
            put("batch_name", item.name.sanitized())
            put("batch_educator_uids", item.authors?.joinToString(transform = AuthorsItemUid).sanitized())
            put("batch_educator_usernames", item.authors?.joinToString(transform = AuthorsItemUsername).sanitized())
            put("batch_languages", item.languages?.joinToString(transform = LanguagesItemLabel).sanitized())
            put("position", position.sanitized())
        })
    }

    /**
     * Same keys as the BatchItem overload, built by batchProps; position defaults to null.
     */
    fun batchViewedEvent(currentGoal: CurrentGoal?, item: PrimaryBatchResponse, position: Int? = null) {
        send(BATCH_VIEWED, batchProps(currentGoal, item).apply { put("position", position.sanitized()) })
    }

    fun batchEnrollEvent(currentGoal: CurrentGoal?, item: PrimaryBatchResponse) {
        // Shares batchProps with batchViewedEvent but adds no position key.
        send("Batch - Enrolled", batchProps(currentGoal, item))
    }

    /**
     * The same key set as the BatchItem overload, read from a PrimaryBatchResponse with its own
     * transforms, on a fresh goalProps map each call.
     */
    private fun batchProps(currentGoal: CurrentGoal?, item: PrimaryBatchResponse) = goalProps(currentGoal).apply {
        put("batch_uid", item.uid.sanitized())
        put("batch_name", item.name.sanitized())
        put("batch_educator_uids", item.authors?.joinToString(transform = BatchAuthorUid).sanitized())
        put("batch_educator_usernames", item.authors?.joinToString(transform = BatchAuthorUsername).sanitized())
        put("batch_languages", item.languages?.joinToString(transform = BatchLanguageLabel).sanitized())
    }

    fun videoCardViewed(
        currentGoal: CurrentGoal?,
        videoLink: String?,
        videoName: String?,
        objectUid: String? = null,
        uid: String? = null
    ) {
        // Arguments go in as goal, objectUid, uid, link, name, not in this method's parameter
        // order.
        send("Video Card - Viewed", VideoCardViewedAnalyticsData(currentGoal, objectUid, uid, videoLink, videoName))
    }

    fun sendPushNotificationPopUpViewedEvent(cardType: String?) {
        send("Push Notification - Pop Up Viewed", SendPushNotificationPopUpViewedEvent(cardType))
    }

    fun sendPushNotificationPermission(optIn: Boolean, cardType: String?) {
        send("Push Notification - Permission", SendPushNotificationPermission(optIn, cardType))
    }

    fun feedbackCardViewed(currentGoal: CurrentGoal?, feedbackCardDetails: FeedbackCardResponse.ItemInfo?) {
        // This data class is invoked to produce the map, while others such as
        // SendPushNotificationPermission are passed as the map itself; both forms reach send as a
        // HashMap<String, Any?>.
        send("Subscription Feedback - Card Viewed", FeedbackCardViewedAnalyticsData(currentGoal, feedbackCardDetails)())
    }

    fun joinBatchNudgeViewed(currentGoal: CurrentGoal?) {
        send("Batch - Join Nudge Viewed", JoinBatchNudgeViewedAnalyticsData(currentGoal)())
    }

    fun joinBatchNudgeSubmit(selection: String?, currentGoal: CurrentGoal?) {
        send("Batch - Join Nudge Submitted", JoinBatchNudgeSubmitAnalyticsData(selection, currentGoal)())
    }

    fun sendPlaystoreRatingNudge(currentGoal: CurrentGoal?) {
        send("Playstore Rating - Nudge Viewed", SendPlaystoreRatingNudgeAnalyticsData(currentGoal))
    }

    fun sendRatingCardViewedEvent(currentGoal: CurrentGoal?, lastPrimarySourceSection: String?) {
        send("Rating Card - Viewed", goalProps(currentGoal).apply {
            put("last_primary_source_section", lastPrimarySourceSection.sanitized())
        })
    }

    fun sendRatingCardCLicked(currentGoal: CurrentGoal?, rating: Int, lastPrimarySourceSection: String?) {
        send("Rating Card - Clicked", goalProps(currentGoal).apply {
            // The rating goes in raw, while the section is sanitized.
            put("rating", rating)
            put("last_primary_source_section", lastPrimarySourceSection.sanitized())
        })
    }

    fun sendScholarshipTestCardViewedEvent(
        currentGoal: CurrentGoal?,
        lastPrimarySourceSection: String?,
        testLive: Boolean,
        showResult: Boolean
    ) {
        send("Scholarship Test - Card Viewed", goalProps(currentGoal).apply {
            put("last_primary_source_section", lastPrimarySourceSection.sanitized())
            // Both flags go in as plain booleans.
            put("is_test_live", testLive)
            put("is_result_shown", showResult)
        })
    }

    fun sendScholarshipLeaderboardViewed(
        currentGoal: CurrentGoal?,
        lastPrimarySourceSection: String?,
        experimentName: String?,
        experimentId: String?,
        variationName: String?
    ) {
        // The leaderboard event takes its properties from
        // SpecialClassSeeAllClickedEventAnalyticsData, given the goal, section and experiment
        // name, id and variation.
        send(
            "Scholarship - Leaderboard Viewed",
            SpecialClassSeeAllClickedEventAnalyticsData(
                currentGoal, lastPrimarySourceSection, experimentName, experimentId, variationName
            )
        )
    }

    fun browseClicked(currentGoal: CurrentGoal?, tabSection: String?) {
        // BrowseClickedAnalyticsData is invoked to yield the map.
        send(EVENT_BROWSE_CLICKED, BrowseClickedAnalyticsData(currentGoal, tabSection)())
    }

    fun sendSubjectsChipFilterClickedEvent(currentGoal: CurrentGoal?, lastPrimarySourceSection: String?, filterName: String?) {
        send("Filter - Chip Clicked", goalProps(currentGoal).apply {
            put("last_primary_source_section", lastPrimarySourceSection.sanitized())
            put("filter_name", filterName.sanitized())
        })
    }

    fun seeTopicGroupLevelBrowsingClicked(currentGoal: CurrentGoal?, topicName: String?, topicGroupName: String?) {
        send("Browse - Topic Group Clicked", goalProps(currentGoal).apply {
            put("topic_name", topicName.sanitized())
            put("topic_group_name", topicGroupName.sanitized())
        })
    }

    fun sendFlashCardClickedEvent(flashCard: Flashcard, currentGoal: CurrentGoal?, lastPrimarySourceSection: String?) {
        send("Flashcard - Clicked", goalProps(currentGoal).apply {
            put("flashcard_uid", flashCard.flashcardUid.sanitized())
            put("last_primary_source_section", lastPrimarySourceSection.sanitized())
        })
    }

    fun sendFlashCardSectionViewed(currentGoal: CurrentGoal?) {
        send("Flashcard - Section Viewed", goalProps(currentGoal))
    }

    fun sendFlashCardReported(currentGoal: CurrentGoal?, reasons: String?) {
        send("Flashcard - Reported", goalProps(currentGoal).apply { put("reasons", reasons.sanitized()) })
    }

    fun sendFlashCardClosed(currentGoal: CurrentGoal?, index: Int) {
        // card_index is the raw index, not sanitized.
        send("Flashcard - Closed", goalProps(currentGoal).apply { put("card_index", index) })
    }

    fun sendFlashCardSummaryViewed(currentGoal: CurrentGoal?, flashCardCount: Int?) {
        // flashCardCount may be null and goes through sanitized.
        send("Flashcard - Summary Viewed", goalProps(currentGoal).apply { put("flashcard_count", flashCardCount.sanitized()) })
    }

    /**
     * The user's state is reported as the city; the position goes in as the object type.
     */
    fun fpuUnlockClicked(fpuId: String?, currentGoal: CurrentGoal?, privateUser: PrivateUser?, source: String?, position: Int) {
        send("FPU - Unlock Clicked", FpuUnlockClickedAnalyticsData(currentGoal, privateUser?.state, fpuId, source, position)())
    }

    fun fpuUnlocked(fpuId: String?, currentGoal: CurrentGoal?, privateUser: PrivateUser?, source: String?, position: Int) {
        // Same arguments as fpuUnlockClicked, sent under the unlocked event name.
        send("FPU - Unlocked", FpuUnlockedAnalyticsData(currentGoal, privateUser?.state, fpuId, source, position)())
    }
}
