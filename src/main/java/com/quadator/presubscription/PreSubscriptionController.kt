package com.quadator.presubscription

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.entitiesModule.bannerData.Data
import com.quadator.consumption.entitiesModule.bookClassModel.BookedClassData
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.OpenHouseLiveCount
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.consumption.entitiesModule.ttuLmpData.LmpData
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.home.api.banner.BannerCollectionModelProvider
import com.quadator.home.api.banner.BannerItemClickListener
import com.quadator.home.api.data.ReferralDetail
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.livementorship.api.LmpSalesEventsInterface
import com.quadator.livementorship.api.data.LiveMentorshipHome
import com.quadator.presubscription.api.epoxy.AchieversCardItemController
import com.quadator.presubscription.api.helper.DpToPx
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.api.interfaces.PreSubDateHelper
import com.quadator.presubscription.api.interfaces.PreSubTextHelper
import com.quadator.presubscription.bookClass.viewConfig.BookClassHomeModelViewConfig
import com.quadator.presubscription.interfaces.FeatureTasterClickListener
import com.quadator.presubscription.interfaces.PreSubClickListener
import com.quadator.presubscription.interfaces.PreSubVisibilityChangeListener
import com.quadator.presubscription.interfaces.PreSubscriptionViewImpressionListener
import com.quadator.presubscription.model.FreeTrialModel
import com.quadator.presubscription.model.PlatformBatchHeaderDataModel
import com.quadator.presubscription.model.SessionStatus
import com.quadator.selfstudy.api.SelfStudyEventsApi
import com.quadator.specialclass.util.SpecialClassTimeUtil

/**
 * Epoxy controller for the pre-subscription feed. AsyncEpoxyController builds and diffs its models
 * off the main thread. The second image loader parameter uses its full package name because the
 * name ImageLoader is already imported from another package.
 */
class PreSubscriptionController(
    private var context: Context,
    private val imageLoader: ImageLoader,
    private val commonEvents: CommonEventsInterface,
    private val selfStudyEvents: SelfStudyEventsApi,
    private val lmpSalesEvents: LmpSalesEventsInterface,
    private val achieverCardController: AchieversCardItemController,
    val clickListener: PreSubClickListener,
    private val presubscVisibilityChangeListener: PreSubVisibilityChangeListener,
    private val dpToPx: DpToPx,
    private val imageLoaderV2: com.quadator.designsystem.platform.utils.ImageLoader,
    private val specialClassTimeUtil: SpecialClassTimeUtil,
    private val bannerCollectionModelProvider: BannerCollectionModelProvider,
    private val livementorshipNavigation: LivementorshipNavigation,
    private val preSubscriptionViewImpressionListener: PreSubscriptionViewImpressionListener,
    private val moshi: Moshi,
    private val preSubDateHelper: PreSubDateHelper,
    private val preSubTextHelper: PreSubTextHelper,
    private val padding8: Int,
    private val padding32: Int
):
    AsyncEpoxyController() {

    /**
     * Keys and limits for the feed. Each key is an exact string, and Kotlin string equality is
     * case-sensitive, so values such as "Free" and "achievement_story_V2" must keep their casing.
     */
    companion object {
        const val MAX_NUMBER_OF_COURSES_TYPE = 3
        const val GENERIC_BANNER= "generic_banner"
        const val REFERRAL_CARD= "referral_benefit_card"
        const val COURSES= "courses"
        const val EDUCATORS = "educators"
        const val BATCHES = "batches"
        const val BATCHES_V2 = "batches_v2"
        const val OPEN_HOUSE = "open_house"
        const val BATCH_GROUPS = "batchgroups"
        const val HERO_BATCH = "hero_batch"
        const val COMPETE_BANNER = "compete_banner"
        const val CAROUSEL_CLASSES = "carousel_classes"
        const val DAILY_SCHOLARSHIP_TEST = "daily_scholarship_test"
        const val FOCUSED_ACTIVATION = "focused_activation"
        const val SYLLABUS_WITH_TOPIC = "syllabus_with_topics"
        const val SYLLABUS = "syllabus"
        const val TRIAL_CLASSES = "trial_classes"
        const val VIDEO_TESTIMONIAL = "video_testimonial"
        const val CAMPAIGN_BANNER_1 = "campaign_banner_1"
        const val CAMPAIGN_BANNER_2 = "campaign_banner_2"
        const val FREE = "Free"
        /**
         * Same string as COURSES, so a comparison against either one also matches the other.
         * Changing only one of them makes them differ.
         */
        const val COURSE_CARD_SLUG = "courses"
        const val LPSS_HOME_LIVE_CAROUSEL = "Home Live Carousel"
        const val RATING_CARD = "rating_card"
        const val ACHIEVEMENT_STORY_V2 = "achievement_story_V2"
        const val CAROUSEL_FEED = "carousel_feed"
        const val AVAILABLE_OFFERS = "available_offers"
        const val TALK_TO_QUADATOR = "talk_to_quadator"
        const val FREE_TRIAL_CARD = "7_days_free_trial"
        const val SYLLABUS_WITH_TOPIC_LIST_THRESHOLD = 3
        const val FEATURE_TESTER = "feature_taster"
    }
    private var platformBatchHeaderDataModel: PlatformBatchHeaderDataModel? = null
    private var onBoardingState: Int? = null
    var fillPercent: Int = 0
    private var bookedClassData: BookedClassData? = null
    /**
     * These three lateinit properties have no default and must be assigned before the first read.
     * Reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var specialClassPropertyCTAExperimentEnabled: String
    lateinit var courseFeedRevampExperimentEnabled: String
    lateinit var cardViewConfig: BookClassHomeModelViewConfig
    private var lastNotifiedBookedClass: String? = null
    /**
     * Starts as an empty set rather than null, so a lookup before any data is set finds no
     * enrolled course instead of failing.
     */
    private var enrolledCoursesUid: Set<String> = emptySet()
    private var currentGoal: CurrentGoal? = null
    private var shouldShowPlaystoreRatingsBanner: Boolean = false
    private var instantDSTCtaExpVariation: String = ""
    private var showScholarshipWonCard: Boolean = false
    private var showFreeTrialCard: Boolean = false
    private var freeTrialCard: FreeTrialModel? = null
    /**
     * Starts as an empty map, so get on an unknown session key returns null rather than throwing.
     */
    private var openHouseSessionLiveCountMap: Map<String, OpenHouseLiveCount> = emptyMap()
    /**
     * Same lateinit rule as above: the feed must be assigned before anything reads it, or the read
     * throws UninitializedPropertyAccessException.
     */
    lateinit var preSubscriptionFeed: List<Result>
    private var user: PrivateUser? = null
    private var hasNextPage = false
    private var levelsMap: Map<Int, LevelData>? = null
    private var liveMentorshipLatestSession: LiveMentorshipHome? = null
    private var liveSalesSession: LiveMentorshipHome? = null
    private var lastShownFeedbackTime: Long? = null
    private var referralCardData: ReferralDetail? = null
    private var lmpData: LmpData? = null
    private var ttuStatusData: TtuStatus? = null
    private var ttuQuestionsData: List<TtuQuestion>? = null
    private var hideFeatureProgressBar: Boolean = false
    private var isCompletePayment: Boolean = false
    private var onResumeLmpClicked: (() -> Unit)? = null
    private var liveMentorshipOnClick: ((sessionStatus: SessionStatus?) -> Unit)? = null
    private var onPlaystoreFeedbackRatingChanged: ((Boolean, String) -> Unit)? = null
    private var onFocusedActivationGetSubsClick: ((String) -> Unit)? = null
    private var bannerData: Data? = null
    private var gotoBookClassLandingScreen: ((from: Int, classViewType: Int) -> Unit)? = null
    private var isSyllabusWithTopicExpanded = false
    private var getSubCtaText: String? = null
    private var isScreenFocused = false
    private var bannerItemClickListener: BannerItemClickListener? = null

    private var initiallyScrolled: Boolean = false
    var shouldAnimateFeatureTasterProgressBar: Boolean = true
    private var featureTasterClickListener: FeatureTasterClickListener? = null
    private var trendingClassProminenceExpEnabled: Boolean = false
}
