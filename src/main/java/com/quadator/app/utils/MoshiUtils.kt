/*
 * Builds Moshi polymorphic adapter factories that pick a concrete subclass for a base type from a
 * discriminator string in the JSON, one factory per base type. The getter builds all eight
 * factories on every read and returns them as a list for a Moshi builder. Factories ending in
 * withDefaultValue(null) decode an unknown label to null. The banner, live-event and course-item
 * factories have no default, so an unknown or missing label there makes Moshi throw
 * JsonDataException.
 */
package com.quadator.app.utils

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory.of
import com.quadator.community.api.data.LiveEvent
import com.quadator.community.api.data.LivePracticeLiveEvent
import com.quadator.community.api.data.OpenHouseLiveEvent
import com.quadator.community.api.data.post.LivePracticeData
import com.quadator.community.api.data.post.OpenHouseSessionData
import com.quadator.community.api.data.post.PollData
import com.quadator.community.api.data.post.PostData
import com.quadator.community.api.data.post.PracticeDppSessionData
import com.quadator.community.api.data.post.PromotionData
import com.quadator.consumption.entitiesModule.bannermodel.AwarenessBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.consumption.entitiesModule.bannermodel.BannerType
import com.quadator.consumption.entitiesModule.bannermodel.CombatBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.GenericBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.LegendsBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.LessonBannerItem
import com.quadator.consumption.entitiesModule.bannermodel.TestSeriesBannerItem
import com.quadator.globaltestprep.api.data.SubscriptionHomeResponse
import com.quadator.groups.model.FeedEntityType
import com.quadator.groups.model.FeedItem
import com.quadator.groups.model.MilestoneFeedItem
import com.quadator.groups.model.RecapFeedItem
import com.quadator.groups.model.StatusFeedItem
import com.quadator.specialclass.data.CourseItem
import com.quadator.specialclass.data.LessonCourseItem
import com.quadator.specialclass.data.QuizCourseItem
import com.quadator.syllabus.api.model.ChapterRecentSearch
import com.quadator.syllabus.api.model.LessonRecentSearch
import com.quadator.syllabus.api.model.RecentSearch
import com.quadator.syllabus.api.model.TopicRecentSearch

object MoshiUtils {

    /**
     * This is a computed property, not a stored one: every access rebuilds the factories and
     * returns a new list.
     */
    val moshiFactories: List<PolymorphicJsonAdapterFactory<*>>
        get() {
            // Labels are the typeName values of BannerType, read from banner_type_str; there are
            // six subtypes and no default.
            val bannerItemFactory = of(BannerItem::class.java, "banner_type_str")
                .withSubtype(LessonBannerItem::class.java, BannerType.LESSON_BANNER.typeName)
                .withSubtype(TestSeriesBannerItem::class.java, BannerType.TEST_SERIES.typeName)
                .withSubtype(CombatBannerItem::class.java, BannerType.COMBAT.typeName)
                .withSubtype(LegendsBannerItem::class.java, BannerType.LEGENDS.typeName)
                .withSubtype(GenericBannerItem::class.java, BannerType.GENERIC.typeName)
                .withSubtype(AwarenessBannerItem::class.java, BannerType.PA_AWARENESS.typeName)


            // The event_type labels are the strings 30 and 70, the same codes postDataFactory uses
            // for its open-house and live-practice subtypes.
            val liveEventFactory = of(LiveEvent::class.java, "event_type")
                .withSubtype(OpenHouseLiveEvent::class.java, "30")
                .withSubtype(LivePracticeLiveEvent::class.java, "70")

            // Labels 20 and 40 both decode to PollData. When encoding, Moshi writes the label of
            // the first registration for a subtype, so a PollData is written with post_type 20.
            val postDataFactory = of(PostData::class.java, "post_type")
                .withSubtype(PollData::class.java, "20")
                .withSubtype(OpenHouseSessionData::class.java, "30")
                .withSubtype(PollData::class.java, "40")
                .withSubtype(PracticeDppSessionData::class.java, "50")
                .withSubtype(PromotionData::class.java, "60")
                .withSubtype(LivePracticeData::class.java, "70")
                .withDefaultValue(null)

            // This factory and recordedGoodsResultFactory both use the type key, and both have
            // special_class and subscription_cta labels. They never clash, because Moshi selects a
            // factory by the declared base class, not by the JSON content.
            val goodsResultFactory = of(
                SubscriptionHomeResponse.Result::class.java,
                "type"
            )
                .withSubtype(
                    SubscriptionHomeResponse.SpecialClassesResult::class.java,
                    "special_class"
                )
                .withSubtype(
                    SubscriptionHomeResponse.GlobalTestsResult::class.java,
                    "global_test_series"
                )
                .withSubtype(
                    SubscriptionHomeResponse.PracticeInfoResult::class.java,
                    "practice_info"
                )
                .withSubtype(
                    SubscriptionHomeResponse.SubscriptionCTAResult::class.java,
                    "subscription_cta"
                )
                .withDefaultValue(null)


            // The base class is the recorded module's SubscriptionHomeResponse.Result, with twelve
            // section labels; a section type not listed decodes to null.
            val recordedGoodsResultFactory = of(com.quadator.recorded.data.remote.SubscriptionHomeResponse.Result::class.java, "type")
                .withSubtype(
                    com.quadator.recorded.data.remote.SubscriptionHomeResponse.SubscriptionCTAResult::class.java,
                    "subscription_cta"
                )
                .withSubtype(
                    com.quadator.recorded.data.remote.SubscriptionHomeResponse.RecentlyStartedResult::class.java,
                    "recently_started"
                )
                .withSubtype(
                    com.quadator.recorded.data.remote.SubscriptionHomeResponse.PopularCoursesResult::class.java,
                    "popular_courses"
                )
                .withSubtype(
                    com.quadator.recorded.data.remote.SubscriptionHomeResponse.SpecialClassesResult::class.java,
                    "special_class"
                )
                .withSubtype(
                    com.quadator.recorded.data.remote.SubscriptionHomeResponse.OpenHouseResult::class.java,
                    "open_house"
                )
                .withSubtype(
                    com.quadator.recorded.data.remote.SubscriptionHomeResponse.EducatorsResult::class.java,
                    "educators"
                )
                .withSubtype(
                    com.quadator.recorded.data.remote.SubscriptionHomeResponse.FeaturesResult::class.java,
                    "app_features"
                )
                .withSubtype(
                    com.quadator.recorded.data.remote.SubscriptionHomeResponse.LiveMentorshipResult::class.java,
                    "live_mentorship"
                )
                .withSubtype(
                    com.quadator.recorded.data.remote.SubscriptionHomeResponse.ContinueWatchingResult::class.java,
                    "syllabus_continue_learning"
                )
                .withSubtype(
                    com.quadator.recorded.data.remote.SubscriptionHomeResponse.StartWatchingResult::class.java,
                    "start_watching"
                )
                .withSubtype(
                    com.quadator.recorded.data.remote.SubscriptionHomeResponse.LiveNowResult::class.java,
                    "live_now"
                )
                .withSubtype(
                    com.quadator.recorded.data.remote.SubscriptionHomeResponse.ScholarshipResult::class.java,
                    "scholarship"
                )
                .withDefaultValue(null)

            // Recent searches split into topic, chapter and lesson entries; any other type value
            // decodes to null.
            val recentSearch = of(RecentSearch::class.java, "type")
                .withSubtype(TopicRecentSearch::class.java, "topic")
                .withSubtype(ChapterRecentSearch::class.java, "chapter")
                .withSubtype(LessonRecentSearch::class.java, "lesson")
                .withDefaultValue(null)

            // Labels come from FeedEntityType entityType values under entity_type; unknown entity
            // types decode to null.
            val groupsFactory = of(FeedItem::class.java, "entity_type")
                .withSubtype(StatusFeedItem::class.java, FeedEntityType.STATUS.entityType)
                .withSubtype(RecapFeedItem::class.java, FeedEntityType.WEEKLY_INSIGHTS.entityType)
                .withSubtype(MilestoneFeedItem::class.java, FeedEntityType.MILESTONE.entityType)
                .withDefaultValue(null)

            // There is no default here, so a course item whose type is neither quiz nor post
            // throws during decoding; post maps to LessonCourseItem.
            val specialClassItemTypeFactory = of(CourseItem::class.java, "type")
                .withSubtype(QuizCourseItem::class.java, "quiz")
                .withSubtype(LessonCourseItem::class.java, "post")

            // Each factory handles a different base class, so their order in this list does not
            // change which adapter Moshi picks for a type.
            return listOf(bannerItemFactory, liveEventFactory, postDataFactory, goodsResultFactory,
                recordedGoodsResultFactory,recentSearch, groupsFactory, specialClassItemTypeFactory)
        }
}
