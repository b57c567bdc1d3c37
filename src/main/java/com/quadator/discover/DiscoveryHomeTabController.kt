/*
 * Turns a list of discovery feed blocks into Epoxy models for the home tab, one block at a time,
 * plus footer models at the end. buildItemModels matches each DiscoveryBlockItem by its subtype
 * and passes it to an imported builder, usually after adding a thin divider. Screen state such as
 * user data, TTU data, notification state and several loading flags sits in mutable fields. Many
 * of their setters request a model rebuild only when the new value differs. addFooterModels adds a
 * loader and bottom spacing, each only when isLast is false.
 */
package com.quadator.discover

import android.content.Context
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.color.MaterialColors
import com.quadator.compete.api.views.CompeteScholarshipProgressTrackerView
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.epoxy.models.LoaderModel_
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.ttuLmpData.LmpData
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TTUResponse
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.designsystem.platform.utils.ImageLoader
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
import com.quadator.discover.databinding.TitleTagSectionBinding
import com.quadator.discover.epoxy.DiscoveryDotIndicator
import com.quadator.discover.uihandler.controller.buildAchieversCard
import com.quadator.discover.uihandler.controller.buildDailyScholarshipTest
import com.quadator.discover.uihandler.controller.buildOfflineCentreCard
import com.quadator.discover.uihandler.controller.buildOfflineCentreVisitCard
import com.quadator.discover.uihandler.controller.buildRatingCard
import com.quadator.discover.uihandler.controller.buildSyllabusWithTopicCard
import com.quadator.discover.uihandler.controller.buildTtuCard
import com.quadator.discover.uihandler.controller.buildUpcomingCourseSection
import com.quadator.discover.uihandler.controller.handleCompeteCard
import com.quadator.discover.uihandler.controller.handleFeatureInfoBlock
import com.quadator.discover.uihandler.controller.handleFreeCarouselClassCard
import com.quadator.discover.uihandler.controller.handleFreeTrialCard
import com.quadator.discover.uihandler.controller.handleGenericBanners
import com.quadator.discover.uihandler.controller.handleReferralBlock
import com.quadator.discover.uihandler.controller.handleRenewalCard
import com.quadator.discover.uihandler.controller.handleScholarshipCodeCard
import com.quadator.discover.uihandler.controller.handleStoreContinueWatching
import com.quadator.discover.uihandler.controller.handleStorePhysicalNotesCard
import com.quadator.discover.uihandler.controller.handleStorePurchaseOngoing
import com.quadator.discover.uihandler.controller.handleStorePurchaseUpcoming
import com.quadator.discover.uihandler.controller.handleStoreMyPurchase
import com.quadator.discover.uihandler.controller.handleYourBatchCard
import com.quadator.discover.uihandler.controller.handleLmpFreeSessionCards
import com.quadator.discover.uihandler.controller.handleLmpSessionCards
import com.quadator.discover.uihandler.controller.handleBrowseMoreBlock
import com.quadator.discover.uihandler.controller.handleContinueWatchingBlock
import com.quadator.discover.uihandler.controller.handleFeaturedEducator
import com.quadator.discover.uihandler.controller.handleFeatureRecommendationBlock
import com.quadator.discover.uihandler.controller.handleFeedbackCard
import com.quadator.discover.uihandler.controller.handleFlashCardsBlock
import com.quadator.discover.uihandler.controller.handleForCourseRecommendation
import com.quadator.discover.uihandler.controller.handleHowItWorks
import com.quadator.discover.uihandler.controller.handleJoinBatchNudgeResponse
import com.quadator.discover.uihandler.controller.handleNewOnQuadator
import com.quadator.discover.uihandler.controller.handleNotificationNudgeBlock
import com.quadator.discover.uihandler.controller.handlePopularBatches
import com.quadator.discover.uihandler.controller.handlePrimaryBatch
import com.quadator.discover.uihandler.controller.handleStaticFeatureBlock
import com.quadator.discover.uihandler.controller.handleSubjectWiseEducatorBlock
import com.quadator.epoxy.inhouse.UnAsyncEpoxyController
import com.quadator.home.api.banner.BannerCollectionModelProvider
import com.quadator.home.api.banner.IBannerDateHelper
import com.quadator.home.api.banner.IBannerEpoxyModelProvider
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.presubscription.api.epoxy.AchieversCardItemController
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.api.interfaces.PreSubDateHelper
import com.quadator.presubscription.api.interfaces.PreSubTextHelper
import com.quadator.presubscription.api.interfaces.TtuHelperApi
import com.quadator.specialclass.util.SpecialClassTimeUtil

/**
 * The constructor keeps every dependency as an internal val, so other code in this module can
 * reach them through the controller. Within this class body only context is read, for resources
 * and theme colors. Items are typed as DiscoveryBlockItem and dispatched in buildItemModels.
 */
class DiscoveryHomeTabController(
    internal val context: Context,
    internal val listener: DiscoveryHomeTabClickListener,
    internal val colorUtils: ColorUtils,
    internal val bannerModelProvider: IBannerEpoxyModelProvider,
    internal val bannerCollectionModelProvider: BannerCollectionModelProvider,
    internal val dateHelper: IBannerDateHelper,
    internal val achieversCardItemController: AchieversCardItemController,
    internal val livementorshipNavigation: LivementorshipNavigation,
    internal val commonEvents: CommonEventsInterface,
    internal val ttuHelperApi: TtuHelperApi,
    internal val preSubTextHelper: PreSubTextHelper,
    internal val specialClassTimeUtil: SpecialClassTimeUtil,
    internal val imageLoaderV2: ImageLoader,
    internal val miscHelperInterface: MiscHelperInterface,
    internal val preSubDateHelper: PreSubDateHelper,
) : UnAsyncEpoxyController<DiscoveryBlockItem>() {

    /**
     * Plain fields with no custom setter, such as this one, privateUser and currentGoal, never
     * request a rebuild when assigned. A new value appears only on the next build that something
     * else triggers.
     */
    internal var lifecycleOwner: LifecycleOwner? = null
    internal var privateUser: PrivateUser? = null
    internal var currentGoal: CurrentGoal? = null
    /**
     * Every observed flag and data field below uses the same guarded setter: it stores the value
     * and calls requestModelBuild only when the value changes. Setting isLoading to true twice
     * therefore asks for one rebuild, not two. This flag also controls the footer loader.
     */
    internal var isLoading: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }
    /**
     * The guard compares with Kotlin equality (equals), not identity. An LmpData that is equal to
     * the current one is ignored and causes no rebuild.
     */
    internal var lmpData: LmpData? = null
        set(value) {
            if (value != field) {
                field = value
                requestModelBuild()
            }
        }
    /**
     * Map equality compares entries, so assigning a new map with the same Int-to-LevelData pairs
     * does not rebuild. Going from null to an empty map does count as a change.
     */
    internal var levelsMap: Map<Int, LevelData>? = null
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }
    /**
     * The expanded flag is a plain field and does not rebuild on its own, while
     * selectedTopicIndex, which starts at 0, does. If both change together, the index change
     * triggers a rebuild that also picks up the expanded flag.
     */
    internal var isSyllabusWithTopicExpanded = false
    internal var selectedTopicIndex = 0
        set(value) {
            if (value != field) {
                field = value
                requestModelBuild()
            }
        }
    /**
     * Plain field: toggling it does not rebuild the models.
     */
    internal var isCommunityEnabled = false
    internal var ttuStatusData: TtuStatus? = null
        set(value) {
            if (value != field) {
                field = value
                requestModelBuild()
            }
        }
    internal var ttuCMSData: TTUResponse? = null
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }
    /**
     * List equality compares element by element, so a fresh list holding equal questions in the
     * same order causes no rebuild. The same questions in a different order do.
     */
    internal var ttuQuestionsData: List<TtuQuestion>? = null
        set(value) {
            if (value != field) {
                field = value
                requestModelBuild()
            }
        }
    /**
     * This Boolean? has three states. Going from null to false counts as a change and rebuilds,
     * even though neither value is true. submitTopologyLoading and primaryBatchEnrollLoading below
     * behave the same way.
     */
    internal var courseRecommendationLoading: Boolean? = null
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }
    /**
     * Non-null, unlike the other loading flags, so it starts at false and has only two states.
     */
    internal var activateFreeTrialBtnLoading: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }
    internal var submitTopologyLoading: Boolean? = null
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }
    internal var primaryBatchEnrollLoading: Boolean? = null
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }
    /**
     * lastShownFeedbackTime and isOfflineCentreLearner are plain fields, so assigning them
     * triggers no rebuild. The time stays null until something sets it.
     */
    internal var lastShownFeedbackTime: Long? = null
    internal var isOfflineCentreLearner = false
    /**
     * Observed: it starts false, and only a change rebuilds.
     */
    internal var isCompletePayment = false
        set(value) {
            if (value != field) {
                field = value
                requestModelBuild()
            }
        }
    internal var liveClassTitleBinding: TitleTagSectionBinding? = null
    internal var notificationPermissionData: NotificationNudgeBlockResponse? = null
    /**
     * Only isNotificationEnabled is observed here. notificationPermissionData above and
     * shouldShowNotificationNudgeInPopularBatch below are plain fields, so they take effect on the
     * next rebuild.
     */
    internal var isNotificationEnabled = false
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }
    internal var shouldShowNotificationNudgeInPopularBatch = false
    /**
     * Starts true, so setting it to true again does nothing. Setting it to false requests a
     * rebuild.
     */
    internal var shouldShowPlaystoreRatingsBanner = true
        set(value) {
            if (value != field) {
                field = value
                requestModelBuild()
            }
        }
    /**
     * showScholarshipWonCard starts true and progressTrackerStates starts invisible. Neither has a
     * setter, so changing them does not trigger a rebuild.
     */
    internal var showScholarshipWonCard = true
    internal var progressTrackerStates = CompeteScholarshipProgressTrackerView.ProgressTrackerAnimationStates.PROGRESS_TRACKER_INVISIBLE

    /**
     * The dot decorator is built once, when the controller is constructed. Its offset, diameter
     * and gap are converted from dimension resources to pixels at that point. The color is passed
     * as the attribute id colorTertiaryText rather than a resolved color. This class only creates
     * the decorator and never attaches it itself.
     */
    internal val itemDecorator =
        DiscoveryDotIndicator(
            DiscoveryDotIndicator.Data(
                spaceFromBottom = context.resources.getDimensionPixelSize(R.dimen.dp_16),
                color = R.attr.colorTertiaryText,
                diameter = context.resources.getDimensionPixelSize(R.dimen.dp_6),
                gapBetweenDots = context.resources.getDimensionPixelSize(R.dimen.dp_6),
            ),
        )
    /**
     * Plain field that starts false and does not rebuild when set.
     */
    internal var isNewOnQuadatorAvailable = false

    /**
     * Dispatches on the runtime subtype of each block. Any subtype not listed adds no models,
     * because the when has no else branch. Most branches add the 8-unit divider first, so it sits
     * above the block. Static features, primary and popular batches, new-on items, topic browse,
     * rating, upcoming courses, flash cards and notification nudges get no divider from this
     * method. Only the subject-wise educator and daily scholarship branches receive isLast.
     */
    override fun buildItemModels(item: DiscoveryBlockItem, position: Int, isLast: Boolean) {
        when (item) {
            is SubjectWiseEducatorResponse -> {
                addDivider(item)
                handleSubjectWiseEducatorBlock(item, position, isLast)
            }

            is FeaturedEducatorResponse -> {
                addDivider(item)
                handleFeaturedEducator(item, position)
            }

            is StaticFeatureResponse -> {
                handleStaticFeatureBlock(item, position)
            }

            is ContinueWatchingResponse -> {
                addDivider(item)
                handleContinueWatchingBlock(item, position)
            }

            is HowItWorksResponse -> {
                addDivider(item)
                handleHowItWorks(item)
            }

            is FeatureRecommendationResponse -> {
                addDivider(item)
                handleFeatureRecommendationBlock(item, position)
            }

            is FeedbackCardResponse -> {
                addDivider(item)
                handleFeedbackCard(item)
            }

            is RenewalCardResponse -> {
                addDivider(item)
                handleRenewalCard(item)
            }

            is PrimaryBatchResponse -> {
                handlePrimaryBatch(item, position)
            }

            is DiscoveryBatchResponse -> {
                handlePopularBatches(item, position)
            }

            is NewOnQuadatorResponse -> {
                handleNewOnQuadator(item, position)
            }

            is JoinBatchNudgeResponse -> {
                addDivider(item)
                handleJoinBatchNudgeResponse(item)
            }

            is CompeteFeatureCardResponse -> {
                addDivider(item)
                handleCompeteCard(item, position)
            }

            is FeatureIntroResponse -> {
                addDivider(item)
                handleFeatureInfoBlock(item)
            }

            is ReferralCardResponse -> {
                addDivider(item)
                handleReferralBlock(item, position)
            }

            is StoreMyPurchaseResponse -> {
                addDivider(item)
                handleStoreMyPurchase(item)
            }

            is StorePurchaseUpcomingResponse -> {
                addDivider(item)
                handleStorePurchaseUpcoming(item)
            }

            is StorePurchaseOngoingResponse -> {
                addDivider(item)
                handleStorePurchaseOngoing(item)
            }

            is StoreContinueWatchingResponse -> {
                addDivider(item)
                handleStoreContinueWatching(item)
            }

            is BrowseMoreResponse -> {
                addDivider(item)
                handleBrowseMoreBlock(item, position)
            }

            is YourBatchResponse -> {
                addDivider(item)
                handleYourBatchCard(item)
            }

            is TopicLevelBrowseResponse -> {
                buildSyllabusWithTopicCard(item, position)
            }

            is AchieversCardResponse -> {
                addDivider(item)
                buildAchieversCard(item, position)
            }

            is RatingCardResponse -> {
                buildRatingCard(item, position)
            }

            is DailyScholarshipTestResponse -> {
                addDivider(item)
                buildDailyScholarshipTest(item, position, isLast)
            }

            is TtuResponse -> {
                addDivider(item)
                // The current goal's name is passed to the TTU card. If currentGoal or its name is
                // null, orEmpty passes an empty string instead.
                buildTtuCard(item, currentGoal?.name.orEmpty())
            }

            is UpcomingCoursesResponse -> {
                buildUpcomingCourseSection(item, position)
            }

            is CarouselClassResponse -> {
                addDivider(item)
                handleFreeCarouselClassCard(item, position)
            }

            is CentresResponse -> {
                addDivider(item)
                buildOfflineCentreCard(item, position)
            }

            is CentresVisitResponse -> {
                addDivider(item)
                buildOfflineCentreVisitCard(item, position)
            }

            is ScholarshipCodeCardResponse -> {
                addDivider(item)
                handleScholarshipCodeCard(item)
            }

            is LmpCardResponse -> {
                addDivider(item)
                handleLmpSessionCards(item)
            }

            is LmpFreeSessionResponse -> {
                addDivider(item)
                handleLmpFreeSessionCards(item)
            }

            is CourseRecommendationResponse -> {
                addDivider(item)
                handleForCourseRecommendation(item, position)
            }

            is GenericBannerResponse -> {
                addDivider(item)
                handleGenericBanners(item, position)
            }

            is FreeTrialCardResponse -> {
                addDivider(item)
                handleFreeTrialCard(item)
            }

            is StorePhysicalNotesResponse -> {
                addDivider(item)
                handleStorePhysicalNotesCard(item)
            }

            is FlashCardBlockResponse -> {
                // Flash cards and the notification nudge below get no divider from this
                // controller.
                handleFlashCardsBlock(item)
            }

            is NotificationNudgeBlockResponse -> {
                handleNotificationNudgeBlock(item, position)
            }
        }
    }

    /**
     * The model id is built from the block's blockType, so a block whose type is "x" gets the id
     * "x_divider". It keeps that id across rebuilds. The height is a fixed 8f, and the color comes
     * from the colorBase0 theme attribute, with -1 used if the theme cannot resolve it. The span
     * lambda ignores its three arguments and always returns 6.
     */
    internal fun addDivider(item: DiscoveryBlockItem) {
        Divider_()
            .id("${item.blockType}_divider")
            .height(8f)
            .color(MaterialColors.getColor(context, R.attr.colorBase0, -1))
            .spanSizeOverride { _, _, _ -> 6 }
            .addTo(this@DiscoveryHomeTabController)
    }

    /**
     * Works like addDivider but takes the height from the caller and uses colorBase1. The
     * "_spacer" suffix keeps its id different from the divider id for the same block.
     */
    internal fun addSpacer(item: DiscoveryBlockItem, height: Float) {
        Divider_()
            .id("${item.blockType}_spacer")
            .height(height)
            .color(MaterialColors.getColor(context, R.attr.colorBase1, -1))
            .spanSizeOverride { _, _, _ -> 6 }
            .addTo(this@DiscoveryHomeTabController)
    }

    /**
     * The loader is added before the bottom divider, so when both appear the loader sits above the
     * 96f space. When isLast is true, neither is added.
     */
    override fun addFooterModels(isLast: Boolean) {
        handleFooterLoader(isLast)
        handleFooterDivider(isLast)
    }

    /**
     * Adds 96f of colorBase0 space under the list only when isLast is false. addIf skips the model
     * otherwise, and the id stays "footer_divider" either way.
     */
    private fun handleFooterDivider(isLast: Boolean) {
        Divider_()
            .id("footer_divider")
            .height(96f)
            .color(MaterialColors.getColor(context, R.attr.colorBase0, -1))
            .spanSizeOverride { _, _, _ -> 6 }
            .addIf(!isLast, this@DiscoveryHomeTabController)
    }

    /**
     * Both conditions must hold. With isLoading true and isLast false the loader shows. With
     * isLast true it never shows, even while loading. Since isLoading rebuilds on change, turning
     * it off removes the loader on the next build.
     */
    private fun handleFooterLoader(isLast: Boolean) {
        LoaderModel_()
            .id("footer_loader")
            .spanSizeOverride { _, _, _ -> 6 }
            .addIf(isLoading && !isLast, this@DiscoveryHomeTabController)
    }
}
