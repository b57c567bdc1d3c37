/*
 * Defines a closed set of discovery-screen events as a sealed hierarchy of immutable value
 * objects, each carrying its own payload plus a string tag handed to the base constructor. Because
 * the class is sealed, a `when` over it can be exhaustive, so adding a subclass forces every such
 * `when` to handle it. Several subclasses share the same tag, so the tag alone does not identify
 * the event; matching on the subclass does. No state is shared between instances.
 */
package com.quadator.discover.data.local

import com.quadator.compete.api.ui.models.CompeteScholarshipCodeUIModel
import com.quadator.discover.data.remote.BrowseMoreResponse
import com.quadator.discover.data.remote.FeedbackCardResponse
import com.quadator.discover.data.remote.HowItWorksCardResponse
import com.quadator.discover.data.remote.LmpCardResponse
import com.quadator.discover.data.remote.LmpFreeSessionResponse
import com.quadator.discover.data.remote.PrimaryBatchResponse
import com.quadator.discover.data.remote.StoreMyPurchaseResponse
import com.quadator.discover.data.remote.Topology
import com.quadator.discover.epoxy.model.CompeteDiscoverHomeCard
import com.quadator.practice.api.data.request.PracticeSessionRequest

/**
 * The base stores the tag as a private property, so outside code can read it only on subclasses
 * that re-declare type as a public constructor property, such as AchieversCard or PrimaryBatch.
 */
sealed class DiscoveryApiBlocks(private val type: String) {
    /**
     * All three store subclasses default to the same tag, so telling the product page, the
     * purchases list and the schedule page apart requires matching on the subclass.
     */
    data class GotoStorePdpPage(val data: StoreMyPurchaseResponse.StoreMyPurchase, private val type: String= "store_purchased_items") : DiscoveryApiBlocks(type)
    /**
     * Private constructor properties still take part in data-class equals and hashCode, so two
     * instances built with the default tag compare equal.
     */
    data class GotoStoreMyPurchaseScreen(private val type: String= "store_purchased_items") : DiscoveryApiBlocks(type)
    data class GotoStoreSchedulePage(val data: StoreMyPurchaseResponse.StoreMyPurchase, private val type: String= "store_purchased_items") : DiscoveryApiBlocks(type)
    /**
     * value is nullable but has no default, so callers must pass it explicitly, even as null.
     */
    data class JoinBatchNudge(val value: Int?, private val type: String= "join_batch_reminder") : DiscoveryApiBlocks(type)
    data class ViewSchloarshipLeaderboard(val leaderBoardGenerationDate: String, private val type: String= "daily_scholarship_test") : DiscoveryApiBlocks(type)
    data class GetScholarshipNow(val reffaralCode: String, private val type: String= "daily_scholarship_test") : DiscoveryApiBlocks(type)
    data class CopyToClipBoard(val scholarshipCode: String, private val type: String= "daily_scholarship_test") : DiscoveryApiBlocks(type)
    /**
     * data defaults to null, so a consumer must handle an event that carries no scholarship code
     * model.
     */
    data class OpenCheckoutWithCode(val data: CompeteScholarshipCodeUIModel? = null, private val type: String= "scholarship_details") : DiscoveryApiBlocks(type)
    /**
     * Unlike most subclasses, type is public here, so the tag is readable and can be changed with
     * copy(type = ...).
     */
    data class AchieversCard(val ctaType: String?, val ctaLink: String?, val type: String = "achievement_story_V2") : DiscoveryApiBlocks(type)
    data class PrimaryBatch(val type: String = "primary_batch") : DiscoveryApiBlocks(type)
    data class PrimaryBatchJoin(
        val data: PrimaryBatchResponse,
        private val type: String = "primary_batch"
    ) : DiscoveryApiBlocks(type)

    /**
     * selectedIndex and topologyName are compared together in equals. For example, index 1 with
     * name "A" and index 1 with name "B" are distinct events.
     */
    data class TopicWiseClassRender(
        val selectedIndex: Int,
        val topologyName: String?,
        private val type: String = "syllabus_with_topics"
    ) : DiscoveryApiBlocks(type)

    data class FeaturedEducators(
        val type: String = "featured_educators"
    ) : DiscoveryApiBlocks(type)

    data class SubjectWiseEducators(
        val topology: Topology?,
        val type: String = "subject_wise_educators"
    ) : DiscoveryApiBlocks(type)

    data class LmpPersonalMentorDetails(val data: LmpCardResponse, private val type: String = "lmp_nudge") :
        DiscoveryApiBlocks(type)

    data class LmpFreeSessionDetails(val data: LmpFreeSessionResponse, private val type: String = "lmp_free_book_session") :
        DiscoveryApiBlocks(type)

    /**
     * The payload is private, so it affects equals, hashCode and toString but cannot be read by
     * code outside this class.
     */
    data class OnGetSubscriptionClick(private val data: LmpFreeSessionResponse, private val type: String = "lmp_free_book_session") :
        DiscoveryApiBlocks(type)

    data class OnBatchVideoPreviewClick(val batchData: PrimaryBatchResponse, private val type: String = "primary_batch") :
        DiscoveryApiBlocks(type)

    data class FlashCardSeeAll(private val type: String = "flashcard") : DiscoveryApiBlocks(type)

    data class ContinueWatchingSeeAll(private val type: String = "continue_watching") : DiscoveryApiBlocks(type)

    data class OpenBrowseMore(val data: BrowseMoreResponse.Item, private val type: String = "browse_more") :
        DiscoveryApiBlocks(type)

    data class OnSeeHowSubWorkClick(private val type: String = "courses_v2") :
        DiscoveryApiBlocks(type)

    data class OnPlanSelectionClick(val data: String, private val type: String = "courses_v2") :
        DiscoveryApiBlocks(type)

    /**
     * Every payload field defaults to null, so RecommendedPractice() is a valid instance. Its tag
     * is shared with RecommendedFeatureTutorial, so matching must go by subclass.
     */
    data class RecommendedPractice(
        val practiceSessionRequest: PracticeSessionRequest? = null,
        val showResultPage: Boolean? = null,
        val goalUid: String? = null,
        private val type: String = "recommended_practice"
    ) : DiscoveryApiBlocks(type)

    data class RecommendedFeatureTutorial(
        val data: HowItWorksCardResponse? = null,
        val action: Int = 2,
        private val type: String = "recommended_practice"
    ) : DiscoveryApiBlocks(type)

    data class StartCompete(private val type: String = "scholarship_details") :
        DiscoveryApiBlocks(type)

    data class GenericBannerRefresh(private val type: String = "generic_banner") :
        DiscoveryApiBlocks(type)

    /**
     * shouldAnimate is private and nullable, so it only influences equality and toString.
     */
    data class UpdateAnimationState(private val shouldAnimate: Boolean? = null, private val type: String = "compete_banner") :
        DiscoveryApiBlocks(type)

    data class CompeteNow(val data: CompeteDiscoverHomeCard.CompeteHomeCardData, private val type: String = "compete_banner") :
        DiscoveryApiBlocks(type)

    data class CompeteMoreDetails(val data: CompeteDiscoverHomeCard.CompeteHomeCardData, private val type: String = "compete_banner") :
        DiscoveryApiBlocks(type)

    data class OpenPostPositiveFeedbackScreen(private val type: String = "rating_card") :
        DiscoveryApiBlocks(type)

    data class RatingChangeClick(val isLiked: Boolean, private val type: String = "rating_card") :
        DiscoveryApiBlocks(type)

    /**
     * rating is a plain Int with no range check in this class, so any bounds must be enforced
     * where the event is created.
     */
    data class FeedbackStarClicked(
        val data: FeedbackCardResponse.ItemInfo,
        val rating: Int,
        private val type: String = "feedback_card"
    ) : DiscoveryApiBlocks(type)

    data class SeeAllFreeClassesClicked(val type: String = "carousel_classes") :
        DiscoveryApiBlocks(type)

    /**
     * lpss is non-null with no default, so this event cannot be built without it.
     */
    data class SalesConnectForFreeClicked(
        val lpss: String,
        private val type: String = "talk_to_quadator"
    ) : DiscoveryApiBlocks(type)
}
