package com.quadator.presubscription

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.entitiesModule.bannerData.Data
import com.quadator.consumption.entitiesModule.bookClassModel.BookedClassData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.OpenHouseLiveCount
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.consumption.entitiesModule.ttuLmpData.LmpData
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.home.api.banner.BannerCollectionModelProvider
import com.quadator.home.api.banner.BannerItemClickListener
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.livementorship.api.LmpSalesEventsInterface
import com.quadator.livementorship.api.data.LiveMentorshipHome
import com.quadator.presubscription.api.epoxy.AchieversCardItemController
import com.quadator.presubscription.api.helper.DpToPx
import com.quadator.presubscription.api.helper.DpToPxConverter
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.api.interfaces.PreSubDateHelper
import com.quadator.presubscription.api.interfaces.PreSubTextHelper
import com.quadator.presubscription.bookClass.viewConfig.BookClassHomeModelViewConfig
import com.quadator.presubscription.interfaces.FeatureTasterClickListener
import com.quadator.presubscription.interfaces.PreSubClickListener
import com.quadator.presubscription.interfaces.PreSubVisibilityChangeListener
import com.quadator.presubscription.interfaces.PreSubscriptionViewImpressionListener
import com.quadator.presubscription.model.FreeTrialModel
import com.quadator.presubscription.model.SessionStatus
import com.quadator.selfstudy.api.SelfStudyEventsApi
import com.quadator.specialclass.util.SpecialClassTimeUtil

// Holds the state that drives the presubscription feed: cards, banners, live session data and
// the callbacks and flags that control how the feed is built and refreshed.
class PreSubscriptionController(private var context: Context, private val imageLoader: ImageLoader, private val commonEvents: CommonEventsInterface, private val selfStudyEvents: SelfStudyEventsApi, private val lmpSalesEvents: LmpSalesEventsInterface, private val achieverCardController: AchieversCardItemController, private val clickListener: PreSubClickListener, private val presubscVisibilityChangeListener: PreSubVisibilityChangeListener, private val dpToPx: DpToPx, private val imageLoaderV2: com.quadator.designsystem.platform.utils.ImageLoader, private val specialClassTimeUtil: SpecialClassTimeUtil, private val bannerCollectionModelProvider: BannerCollectionModelProvider, private val livementorshipNavigation: LivementorshipNavigation, private val preSubscriptionViewImpressionListener: PreSubscriptionViewImpressionListener, private val moshi: Moshi, private val preSubDateHelper: PreSubDateHelper, private val preSubTextHelper: PreSubTextHelper) : AsyncEpoxyController() {

    var gotoBookClassLandingScreen: ((Int, Int) -> Unit)? = null

    /**
     * Rebuilds only when the value actually changes, so repeating the same value does not queue
     * extra builds.
     */
    var isCompletePayment: Boolean = false
        set(value) {
            if (value != field) {
                field = value
                requestModelBuild()
            }
        }
    var instantDSTCtaExpVariation: String = "Control"
    var initiallyScrolled = false
    /**
     * Plain properties such as this do not request a rebuild; callers must call requestModelBuild
     * after changing them for the feed to reflect it.
     */
    var user: PrivateUser? = null
    var lmpData: LmpData? = null

    var ttuStatusData: TtuStatus? = null

    var ttuQuestionsData: List<TtuQuestion>? = null

    var onBoardingState: Int? = null

    var featureTasterClickListener: FeatureTasterClickListener? = null
    var bannerItemClickListener: BannerItemClickListener? = null
    var liveMentorshipOnClick: ((SessionStatus) -> Unit)? = null

    var onFocusedActivationGetSubsClick: ((String) -> Unit)? = null

    var onResumeLmpClicked: (() -> Unit)? = null

    var currentGoal: CurrentGoal? = null

    /**
     * Must be assigned before the first model build that reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preSubscriptionFeed: List<Result>

    var lastShownFeedbackTime: Long? = null

    /**
     * Both paddings are read once, from the context given at construction; reassigning context
     * later does not change them.
     */
    val padding8: Int = DpToPxConverter.getInstance(context).dp8
    val padding32: Int = DpToPxConverter.getInstance(context).dp32

    // live counts of open house sessions
    private var openHouseSessionLiveCountMap: Map<String, OpenHouseLiveCount> = mutableMapOf()

    var onPlaystoreFeedbackRatingChanged: ((isLiked: Boolean, unEnrolledCourseUid: String) -> Unit)? = null

    /**
     * Unlike the other flags, this setter has no equality check, so assigning an equal set still
     * triggers a model rebuild.
     */
    var enrolledCoursesUid: Set<String> = setOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Defaults to true, so the ratings banner is allowed until turned off; a change rebuilds the
     * feed.
     */
    var shouldShowPlaystoreRatingsBanner: Boolean = true
        set(value) {
            if (value != field) {
                field = value
                requestModelBuild()
            }
        }

    /**
     * Changing this flag alone does not rebuild the feed.
     */
    var showScholarshipWonCard = true

    var showFreeTrialCard = true

    var shouldAnimateFeatureTasterProgressBar = false
        set(value) {
            if (value != field) {
                field = value
                requestModelBuild()
            }
        }

    var bookedClassData: BookedClassData? = null

    var lastNotifiedBookedClass: String? = null

    /**
     * Changing focus triggers a rebuild, so models can depend on whether the screen is focused.
     */
    var isScreenFocused = false
        set(value) {
            if (value != field) {
                field = value
                requestModelBuild()
            }
        }

    var freeTrialCard: FreeTrialModel? = null
    var bannerData: com.quadator.consumption.entitiesModule.bannerData.Data? = null

    var getSubCtaText: String? = null

    var hideFeatureProgressBar = false
        set(value) {
            if (value != field) {
                field = value
                requestModelBuild()
            }
        }

    var liveSalesSession: LiveMentorshipHome? = null

    var liveMentorshipLatestSession: LiveMentorshipHome? = null

    var isSyllabusWithTopicExpanded: Boolean = false

    /**
     * Like the other lateinit strings here, this must be set before use or access throws.
     */
    lateinit var courseFeedRevampExperimentEnabled: String

    lateinit var specialClassPropertyCTAExperimentEnabled: String

    var trendingClassProminenceExpEnabled: Boolean = false

    /**
     * Must be set before models that read it are built; there is no default.
     */
    lateinit var cardViewConfig: BookClassHomeModelViewConfig
}
