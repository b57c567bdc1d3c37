/*
 * Decodes one block of a paginated discovery response into its typed model. The block's type
 * string picks a DiscoveryBlockItem subclass from a fixed table, and Moshi then parses the block's
 * data, after toString, with that class's adapter. The work runs on Dispatchers.IO, and the Moshi
 * instance must be able to build adapters for every listed class and for
 * DiscoveryBlockItem.Unknown. A type not in the table and a parse that returns null both end as an
 * Unknown value, not an error.
 */
package com.quadator.discover.helper

import com.squareup.moshi.Moshi
import com.quadator.discover.data.remote.AchieversCardResponse
import com.quadator.discover.data.remote.BrowseMoreResponse
import com.quadator.discover.data.remote.CarouselClassResponse
import com.quadator.discover.data.remote.CentresResponse
import com.quadator.discover.data.remote.CentresVisitResponse
import com.quadator.discover.data.remote.CompeteFeatureCardResponse
import com.quadator.discover.data.remote.ContinueWatchingResponse
import com.quadator.discover.data.remote.CourseRecommendationResponse
import com.quadator.discover.data.remote.DailyScholarshipTestResponse
import com.quadator.discover.data.remote.DiscoveryBatchResponse
import com.quadator.discover.data.remote.DiscoveryBlockItem
import com.quadator.discover.data.remote.DiscoveryPaginatedResponse
import com.quadator.discover.data.remote.FeatureIntroResponse
import com.quadator.discover.data.remote.FeatureRecommendationResponse
import com.quadator.discover.data.remote.FeaturedEducatorResponse
import com.quadator.discover.data.remote.FeedbackCardResponse
import com.quadator.discover.data.remote.FlashCardBlockResponse
import com.quadator.discover.data.remote.FreeTrialCardResponse
import com.quadator.discover.data.remote.GenericBannerResponse
import com.quadator.discover.data.remote.HowItWorksResponse
import com.quadator.discover.data.remote.JoinBatchNudgeResponse
import com.quadator.discover.data.remote.LmpCardResponse
import com.quadator.discover.data.remote.LmpFreeSessionResponse
import com.quadator.discover.data.remote.NewOnQuadatorResponse
import com.quadator.discover.data.remote.NotificationNudgeBlockResponse
import com.quadator.discover.data.remote.PrimaryBatchResponse
import com.quadator.discover.data.remote.RatingCardResponse
import com.quadator.discover.data.remote.ReferralCardResponse
import com.quadator.discover.data.remote.RenewalCardResponse
import com.quadator.discover.data.remote.ScholarshipCodeCardResponse
import com.quadator.discover.data.remote.StaticFeatureResponse
import com.quadator.discover.data.remote.StoreContinueWatchingResponse
import com.quadator.discover.data.remote.StoreMyPurchaseResponse
import com.quadator.discover.data.remote.StorePhysicalNotesResponse
import com.quadator.discover.data.remote.StorePurchaseOngoingResponse
import com.quadator.discover.data.remote.StorePurchaseUpcomingResponse
import com.quadator.discover.data.remote.SubjectWiseEducatorResponse
import com.quadator.discover.data.remote.TopicLevelBrowseResponse
import com.quadator.discover.data.remote.TtuResponse
import com.quadator.discover.data.remote.UpcomingCoursesResponse
import com.quadator.discover.data.remote.YourBatchResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspends while it switches to the IO dispatcher, so a caller on the main thread resumes with the
 * decoded block only after parsing finishes.
 */
suspend fun DiscoveryPaginatedResponse.BlockItem.toDiscoveryBlock(
    moshi: Moshi
): DiscoveryBlockItem = withContext(Dispatchers.IO) {
    // this@toDiscoveryBlock is needed because inside withContext, this is the CoroutineScope.
    // Matching is exact and case-sensitive, so "achievement_story_V2" needs the capital V. Any
    // other string maps to the Unknown class.
    val clazz: Class<out DiscoveryBlockItem> = when (this@toDiscoveryBlock.type) {
        "feature_blocks" -> StaticFeatureResponse::class.java
        "syllabus_with_topics" -> TopicLevelBrowseResponse::class.java
        "daily_scholarship_test" -> DailyScholarshipTestResponse::class.java
        "join_batch_reminder" -> JoinBatchNudgeResponse::class.java
        "scholarship_details" -> ScholarshipCodeCardResponse::class.java
        "featured_educators" -> FeaturedEducatorResponse::class.java
        "subject_wise_educators" -> SubjectWiseEducatorResponse::class.java
        "course_recommendation_card" -> CourseRecommendationResponse::class.java
        "feedback_card" -> FeedbackCardResponse::class.java
        "flashcard" -> FlashCardBlockResponse::class.java
        "generic_banner" -> GenericBannerResponse::class.java
        "primary_batch" -> PrimaryBatchResponse::class.java
        "popular_batch" -> DiscoveryBatchResponse::class.java
        "achievement_story_V2" -> AchieversCardResponse::class.java
        "centres_visit_block" -> CentresVisitResponse::class.java
        "carousel_classes" -> CarouselClassResponse::class.java
        "courses_v2" -> UpcomingCoursesResponse::class.java
        "rating_card" -> RatingCardResponse::class.java
        "my_batch_card" -> YourBatchResponse::class.java
        "new_on_quadator" -> NewOnQuadatorResponse::class.java
        "refer_card" -> ReferralCardResponse::class.java
        "browse_more" -> BrowseMoreResponse::class.java
        "talk_to_quadator" -> TtuResponse::class.java
        "7_days_free_trial" -> FreeTrialCardResponse::class.java
        "renewal_card" -> RenewalCardResponse::class.java
        "notification_action" -> NotificationNudgeBlockResponse::class.java
        "continue_watching" -> ContinueWatchingResponse::class.java
        "lmp_nudge" -> LmpCardResponse::class.java
        "lmp_free_book_session" -> LmpFreeSessionResponse::class.java
        "centres_card" -> CentresResponse::class.java
        "compete_banner" -> CompeteFeatureCardResponse::class.java
        "recommended_practice" -> FeatureRecommendationResponse::class.java
        "store_ongoing_items" -> StorePurchaseOngoingResponse::class.java
        "store_upcoming_items" -> StorePurchaseUpcomingResponse::class.java
        "store_continue_watching_items" -> StoreContinueWatchingResponse::class.java
        "store_purchased_items" -> StoreMyPurchaseResponse::class.java
        "store_physical_notes_items" -> StorePhysicalNotesResponse::class.java
        "feature_card" -> FeatureIntroResponse::class.java
        "how_it_works" -> HowItWorksResponse::class.java
        else -> DiscoveryBlockItem.Unknown::class.java
    }
    // Inside run, this is the string form of data. A null result from fromJson gives
    // Unknown(null). Malformed JSON or a shape mismatch makes Moshi throw, and that exception
    // reaches the caller without any fallback.
    this@toDiscoveryBlock.data.toString().run {
        moshi.adapter(clazz).fromJson(this)
    } ?: DiscoveryBlockItem.Unknown(null)
}
