/*
 * Builds the Epoxy model list for a pre-subscription home feed from state that the host assigns to
 * this controller's public fields. buildModels first adds fixed top cards: the platform batch
 * header, the live sales session, the live mentorship status and the free trial card. It then
 * walks preSubscriptionFeed and picks card models by each entry's type string, with divider models
 * between blocks. Taps are passed to clickListener as a ClickTypes value plus a payload, and
 * visibility changes go to presubscVisibilityChangeListener. Nothing is built until
 * preSubscriptionFeed and both lateinit experiment strings are assigned. Many setters call
 * requestModelBuild, so assigning them re-renders the list.
 */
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
import android.content.Intent
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.quadator.batchescommon.epoxy.model.BatchGroupTrialClassModel_
import com.quadator.batchescommon.epoxy.model.CustomSnappingCarouselModel_
import com.quadator.batchescommon.epoxy.model.InstantConnectModel_
import com.quadator.batchescommon.epoxy.model.NoBatchFoundModel_
import com.quadator.batchescommon.epoxy.model.TTUModel_
import com.quadator.batchescommon.epoxy.model.UpcomingBatchGroupSeeAllModel_
import com.quadator.consumption.basestylemodule.data.ReferralCardData
import com.quadator.consumption.basestylemodule.epoxy.models.ReferralCardEpoxyModel_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.preSubscriptionModel.HeaderData
import com.quadator.consumption.entitiesModule.preSubscriptionModel.VideoTestimonialItem
import com.quadator.consumption.entitiesModule.preSubscriptionModel.VideoTestimonialsData
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.batch.model.NoSnappingCarouselModel_
import com.quadator.livementorship.api.data.enum_.isLiveExt
import com.quadator.livementorship.api.data.enum_.isTrialUpcoming
import com.quadator.livementorship.api.data.isTrialActivated
import com.quadator.livementorship.api.data.isTrialCancelled
import com.quadator.livementorship.api.data.remote.response.startTimeMillis
import com.quadator.openhouse.api.models.OpenHouseState
import com.quadator.platformbatches.epoxy.BatchGroupCardModel_
import com.quadator.platformbatches.utils.BatchGroupHelper
import com.quadator.presubscription.R
import com.quadator.presubscription.api.data.RatingCardLikeClick
import com.quadator.presubscription.api.epoxy.AchieversCardBlockModel_
import com.quadator.presubscription.api.epoxy.CompletedScholarShipTest_
import com.quadator.presubscription.api.epoxy.CourseCardItemModel_
import com.quadator.presubscription.api.epoxy.FreeTrailExpCardModel_
import com.quadator.presubscription.api.epoxy.GetSubscriptionModel
import com.quadator.presubscription.api.epoxy.GetSubscriptionModel_
import com.quadator.presubscription.api.epoxy.PreSubGenericBannerType1_
import com.quadator.presubscription.api.epoxy.PreSubGenericBannerType2_
import com.quadator.presubscription.api.epoxy.PreSubPlayStoreFeedbackModel_
import com.quadator.presubscription.api.epoxy.ReattemptScholarShip_
import com.quadator.presubscription.api.epoxy.ScholarshipResume_
import com.quadator.presubscription.api.epoxy.ScholarshipWon_
import com.quadator.presubscription.api.epoxy.TakeScholarShipTestToday_
import com.quadator.presubscription.api.helper.ConversionHelper
import com.quadator.presubscription.data.compete.CompeteHomeCardType
import com.quadator.presubscription.data.compete.toCompeteBannerData
import com.quadator.presubscription.helper.DateHelper
import com.quadator.presubscription.helper.TextHelper
import com.quadator.presubscription.helper.TtuHelper
import com.quadator.presubscription.helper.getGenericBannerData
import com.quadator.presubscription.helper.mapToAchieverCardDataList
import com.quadator.presubscription.helper.mapToCompletedScholarshipTestData
import com.quadator.presubscription.helper.mapToCourseCardItemData
import com.quadator.presubscription.helper.mapToReattemptScholarshipTestData
import com.quadator.presubscription.helper.mapToResumeScholarshipTestData
import com.quadator.presubscription.helper.mapToScholarshipWonData
import com.quadator.presubscription.helper.mapToTakeScholarShipTestData
import com.quadator.presubscription.interfaces.AchieverType
import com.quadator.presubscription.interfaces.BatchType
import com.quadator.presubscription.interfaces.ClickTypes
import com.quadator.presubscription.interfaces.PlusCourseLandingType
import com.quadator.presubscription.interfaces.PreSubCardTypes
import com.quadator.presubscription.interfaces.TestimonialVideoType
import com.quadator.presubscription.model.BatchGroupTrialSingleItemModel_
import com.quadator.presubscription.model.BatchV2ItemModel_
import com.quadator.presubscription.model.BatchesV2Model_
import com.quadator.presubscription.model.CourseCardHorizontalItem_
import com.quadator.presubscription.model.CoursesModel_
import com.quadator.presubscription.model.EducatorCardModel_
import com.quadator.presubscription.model.EducatorItemModel_
import com.quadator.presubscription.model.GenericBannerEventData
import com.quadator.presubscription.model.HeaderModel_
import com.quadator.presubscription.model.HeroBatchItemModel_
import com.quadator.presubscription.model.HeroBatchModel_
import com.quadator.presubscription.model.HomeFeedCoursesTouchPointListModel_
import com.quadator.presubscription.model.LmpSalesJoinBackModel_
import com.quadator.presubscription.model.OffersPreSubModel_
import com.quadator.presubscription.model.PlatformBatchValuePropositionModel_
import com.quadator.presubscription.model.PreSubCardHeaderModel_
import com.quadator.presubscription.model.PreSubOpenHouseItemModel_
import com.quadator.presubscription.model.SessionStatusItemModel_
import com.quadator.presubscription.model.SyllabusHeaderModel_
import com.quadator.presubscription.model.SyllabusSubjectItemModel_
import com.quadator.presubscription.model.VideoTestimonialsModel_
import com.quadator.presubscription.ui.HorizontalGridCarouselModel_
import com.quadator.presubscription.ui.SubscriptionOffersActivity
import com.quadator.presubscription.api.helper.DpToPxConverter
import com.quadator.batchescommon.epoxy.model.DividerModel_
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.presubscription.api.epoxy.SyllabusWithTopicFooterModel_
import com.quadator.presubscription.api.epoxy.SyllabusWithTopicListItemModel_
import com.quadator.presubscription.bookClass.model.BookClassHomeModel_
import com.quadator.presubscription.bookClass.model.BookClassHomeTouchpoint_
import com.quadator.presubscription.bookClass.model.BookClassWatchedModel_
import com.quadator.presubscription.bookClass.viewConfig.BookClassWatchCardViewConfig
import com.quadator.presubscription.data.compete.CompeteBannerData
import com.quadator.presubscription.helper.mapToSyllabusWithTopicListItemData
import com.quadator.presubscription.interfaces.ClassTypeItem
import com.quadator.presubscription.interfaces.SyllabusWithTopicData
import com.quadator.presubscription.model.CompeteBuzzBannerEpoxyModel_
import com.quadator.presubscription.model.CompeteLaunchBannerEpoxyModel_
import com.quadator.presubscription.model.FeatureTasterModel_
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.consumption.entitiesModule.batchTrialClassesData.TrialClassesData
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.home.api.banner.BannerIndicators
import com.quadator.home.api.banner.DefaultBannerEpoxyModelProvider
import com.quadator.presubscription.helper.toGenericCarouselFeed
import com.quadator.presubscription.model.FeatureTasterSpecialClassModel_
import com.quadator.presubscription.model.FocusedActivationCompletedModel_
import com.quadator.presubscription.model.FocusedActivationIncompleteModel_


/**
 * Renders the feed as an AsyncEpoxyController, so model building and diffing can run off the main
 * thread; buildModels should only read the fields below and not touch views directly. The
 * constructor supplies helpers that the card models are configured with (image loaders, date and
 * text helpers, dp converters, Moshi, navigation) and the listeners that every card forwards its
 * events to. context is a var, and the string and colour lookups in each build read its current
 * value.
 */
class PreSubscriptionController(
    var context: Context,
    private val imageLoader: ImageLoader,
    private val commonEvents: CommonEventsInterface,
    val selfStudyEvents: SelfStudyEventsApi,
    private val lmpSalesEvents: LmpSalesEventsInterface,
    private val achieverCardController: AchieversCardItemController,
    val clickListener: PreSubClickListener,
    val presubscVisibilityChangeListener: PreSubVisibilityChangeListener,
    private val dpToPx: DpToPx,
    private val imageLoaderV2: com.quadator.designsystem.platform.utils.ImageLoader,
    private val specialClassTimeUtil: SpecialClassTimeUtil,
    private val bannerCollectionModelProvider: BannerCollectionModelProvider,
    private val livementorshipNavigation: LivementorshipNavigation,
    val preSubscriptionViewImpressionListener: PreSubscriptionViewImpressionListener,
    val moshi: Moshi,
    private val preSubDateHelper: PreSubDateHelper,
    private val preSubTextHelper: PreSubTextHelper
):
    AsyncEpoxyController() {

    /**
     * Constants for feed block keys, limits and labels used by this controller.
     */
    companion object {
        const val MAX_NUMBER_OF_COURSES_TYPE = 3
        /**
         * Most of these strings hold the same values as the type keys that buildModels matches,
         * but the when branches match literal text rather than these constants, so editing a
         * constant alone changes no branch.
         */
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
        /**
         * The referral branch compares userType against the literal "Free" with a case-sensitive
         * equals, so "free" would not show the card.
         */
        const val FREE = "Free"
        const val COURSE_CARD_SLUG = "courses"
        /**
         * Has the same text that renderFeatureTaster and addFeatureTasterCarouselClassModel pass
         * literally as the source label of ClassTypeItem.
         */
        const val LPSS_HOME_LIVE_CAROUSEL = "Home Live Carousel"
        const val RATING_CARD = "rating_card"
        const val ACHIEVEMENT_STORY_V2 = "achievement_story_V2"
        const val CAROUSEL_FEED = "carousel_feed"
        const val AVAILABLE_OFFERS = "available_offers"
        const val TALK_TO_QUADATOR = "talk_to_quadator"
        const val FREE_TRIAL_CARD = "7_days_free_trial"
        const val SYLLABUS_WITH_TOPIC_LIST_THRESHOLD = 3
        const val FEATURE_TESTER = "feature_taster"
        /**
         * In renderSyllabusWithTopicCard a collapsed list shows at most this many items, and the
         * "show more" footer appears only when the list has more than this. With 5 items and the
         * list collapsed, 3 rows and a footer are shown.
         */
        const val MAX_VISIBLE_SYLLABUS_WITH_TOPIC_CARDS = 3
    }

    /**
     * Runs on every requestModelBuild and rebuilds the full list from the current field values;
     * Epoxy diffs the result against the previous build by model id. Fixed top cards come first,
     * then feed blocks in server order, then an optional loading spacer. Ids must stay stable
     * across builds for the same content, so the diff updates views in place instead of recreating
     * them.
     */
    override fun buildModels() {
        // Reading an uninitialised lateinit property throws, so the build ends with no models
        // until the host has assigned the feed and both experiment flags. Setters that call
        // requestModelBuild can run before that point, and this guard keeps those early builds
        // harmless.
        if (!::preSubscriptionFeed.isInitialized ||
            !::specialClassPropertyCTAExperimentEnabled.isInitialized ||
            !::courseFeedRevampExperimentEnabled.isInitialized
        ) return

        // Worked out once per build and shared by the GetSubscription models in the batches_v2 and
        // courses blocks. While isCompletePayment is true it overrides the server text; otherwise
        // getSubCtaText is passed through and may be null.
        val definedCtaText = if (isCompletePayment) {
            context.getString(R.string.complete_payment)
        } else {
            getSubCtaText
        }

        // The platform header renders only when a header model was assigned. Its tap sends that
        // same header model as the payload.
        platformBatchHeaderDataModel?.let { headerModel ->
            addDivider("platform_batch_header_divider")
            PlatformBatchValuePropositionModel_()
                .id("platform_batch_header")
                .dataModel(headerModel)
                .onClick {
                    clickListener.onClicked(ClickTypes.ON_PLATFORM_BATCH_CHOOSE_BATCH_CLICK, headerModel)
                }.addTo(this)
        }

        // The card renders only when a live sales session is present. The resume callback reads
        // onResumeLmpClicked when it is tapped, not when it is built, so reassigning that lambda
        // later needs no rebuild.
        liveSalesSession?.let {
            addDivider("lmp_sales_divider")
            LmpSalesJoinBackModel_()
                .id("lmp_sales")
                .onResume {
                    onResumeLmpClicked?.invoke()
                }
                .imageLoader(imageLoader)
                .educator(liveSalesSession?.sessionInfo?.educator)
                .addTo(this)
        }

        //Show Live Mentorship Card activated by User
        liveMentorshipLatestSession?.let { liveMentorshipSession ->
            if (liveMentorshipSession.isUserEligibleForLmp != false) {
                // The first matching condition wins and every branch uses the same id, so at most
                // one status card is shown. For example, a session that is both trial-activated
                // and live shows FreeTrialActivate. A null isUserEligibleForLmp counts as eligible
                // because only an explicit false is rejected. If no branch matches, neither a card
                // nor a divider is added.
                when {
                    liveMentorshipSession.isTrialActivated() -> {
                        addDivider(tag = "divider_trial_live_mentoring")
                        SessionStatusItemModel_()
                            .id("live_mentorship_latest_session")
                            .sessionStatus(SessionStatus.FreeTrialActivate)
                            .onClick(liveMentorshipOnClick)
                            .addTo(this)
                    }
                    // sessionInfo is nullable, so the checks compare with true, and a missing
                    // sessionInfo fails this branch and the next one.
                    liveMentorshipSession.sessionInfo?.isLiveExt() == true -> {
                        addDivider(tag = "divider_trial_live_mentoring")
                        SessionStatusItemModel_()
                            .id("live_mentorship_latest_session")
                            .sessionStatus(SessionStatus.Live)
                            .onClick(liveMentorshipOnClick)
                            .addTo(this)
                    }

                    // The booked state carries the slot start time in milliseconds. It can be null
                    // when the slot or its start time is missing, and the model has to accept
                    // that.
                    liveMentorshipSession.sessionInfo?.isTrialUpcoming() == true -> {
                        addDivider(tag = "divider_trial_live_mentoring")
                        SessionStatusItemModel_()
                            .id("live_mentorship_latest_session")
                            .sessionStatus(
                                SessionStatus.Booked(
                                    liveMentorshipSession.sessionInfo?.slot?.startTimeMillis(),
                                )
                            )
                            .onClick(liveMentorshipOnClick)
                            .addTo(this)
                    }

                    // A cancelled trial is tested only after the live and upcoming checks, so a
                    // session that reports live and cancelled at once shows as Live.
                    liveMentorshipSession.isTrialCancelled() -> {
                        addDivider(tag = "divider_trial_live_mentoring")
                        SessionStatusItemModel_()
                            .id("live_mentorship_latest_session")
                            .sessionStatus(SessionStatus.Expired)
                            .onClick(liveMentorshipOnClick)
                            .addTo(this)
                    }
                    // Only an explicit count of zero selects Default; a null count fails the
                    // comparison and leaves no card. toInt truncates, so a count of 0.5 (if the
                    // type allows fractions) also matches zero.
                    liveMentorshipSession.sessionCountLeft?.toInt() == 0 -> {
                        addDivider(tag = "divider_trial_live_mentoring")
                        SessionStatusItemModel_()
                            .id("live_mentorship_latest_session")
                            .sessionStatus(SessionStatus.Default)
                            .onClick(liveMentorshipOnClick)
                            .addTo(this)
                    }
                }
            }
        }

        // freeTrialCard is a model that is already configured; this build only gives it a fixed id
        // and adds it. The same instance is added again on each rebuild while the field holds it.
        freeTrialCard?.let {
            addDivider(tag = "divider_trial")
            it.id("free_trial_card").addTo(this)
        }

        // Each feed entry first gets a leading divider with a counter-based id, before its type is
        // checked. Entries with a null or unknown type therefore still leave a divider. For
        // example, a feed of [null-type, "syllabus"] produces top_most_divider_0 and
        // top_most_divider_1.
        var feedEntryIndex = 0
        preSubscriptionFeed.forEach {
            addDivider(tag = "top_most_divider_${feedEntryIndex++}")
            // return@forEach skips only the current entry and moves on to the next one; it does
            // not end buildModels.
            val type = it.type ?: return@forEach
            when (type) {

                "syllabus_with_topics" -> {
                    // The syllabus-with-topics block is rendered by renderSyllabusWithTopicCard,
                    // which also adds its own trailing divider.
                    renderSyllabusWithTopicCard(it, type)
                }

                "hero_batch" -> {
                    // An empty hero batch list adds nothing beyond the leading divider already
                    // added for this entry.
                    val data = it.data
                    if (data.isNullOrEmpty())
                        return@forEach
                    HeroBatchModel_()
                        .id(type)
                        .currentGoal(currentGoal)
                        .addTo(this)
                    // Only the first batch in data is shown. Any further items are ignored.
                    it.data?.firstOrNull()?.let { batchToShow ->
                        HeroBatchItemModel_()
                            .id("hero_batch$type")
                            .currentGoal(currentGoal)
                            .goToBatchesLandingScreen { _, batch ->
                                clickListener.onClicked(
                                    ClickTypes.ON_BATCH_LANDING_SCREEN_CLICK,
                                    BatchType("Hero Batch Section", batch, isHeroBatch = true)
                                )
                            }
                            .goToYoutubePlayerScreen { _, batch ->
                                clickListener.onClicked(
                                    ClickTypes.ON_BATCH_PREVIEW_VIDEO_CLICK,
                                    BatchType("Hero Batch Section", batch, isHeroBatch = true)
                                )
                            }
                            .viewScheduleButtonClick { _, batch ->
                                clickListener.onClicked(
                                    ClickTypes.ON_BATCH_VIEW_SCHEDULE_CLICK,
                                    BatchType("Hero Batch Section", batch, isHeroBatch = true)
                                )
                            }
                            .batch(
                                batchToShow
                            )
                            .postSessionEndCallback {
                                // When the card's session timer ends it asks the host to refresh
                                // the whole feed, so the next state comes from the server rather
                                // than being patched locally.
                                clickListener.onClicked(ClickTypes.REFRESH_PRE_SUB_FEED, null)
                            }
                            .addTo(this)
                    }
                }

                "batches_v2" -> {
                    // batches_v2 needs at least one item; otherwise the header, carousel and
                    // trailing divider are all skipped.
                    val data = it.data
                    if (data.isNullOrEmpty())
                        return@forEach
                    BatchesV2Model_()
                        .id(type)
                        .gotoBatchesHomeFeedSeeAllScreen {
                            clickListener.onClicked(ClickTypes.ON_BATCH_SEE_ALL_CLICK, null)
                        }
                        .addTo(this)
                    // Item ids depend only on position, so reordering batches makes Epoxy rebind
                    // each position with new data instead of moving views.
                    val batchItemModels = data.mapIndexed { index, datum ->
                        BatchV2ItemModel_()
                            .id("batch_v2_item_$index")
                            .currentGoal(currentGoal)
                            .goToBatchesLandingScreen { _, batch ->
                                clickListener.onClicked(
                                    ClickTypes.ON_BATCH_LANDING_SCREEN_CLICK,
                                    BatchType("Batch Section", batch, isHeroBatch = false)
                                )
                            }
                            .batch(datum)
                    }
                    // Background colour and padding are set in onBind because the carousel view
                    // can be recycled; setting them at bind time keeps a reused view from carrying
                    // styling from another block.
                    CustomSnappingCarouselModel_()
                        .id("carousel_$type")
                        .models(batchItemModels)
                        .paddingDp(0)
                        .onBind { _, view, _ ->
                            view.setBackgroundColor(view.context.getColorFromAttr(R.attr.colorBase1))
                            // The padding is 8dp on the sides, 12dp on top and none at the bottom,
                            // using values DpToPx has already converted to pixels.
                            view.setPadding(dpToPx.dp8, dpToPx.dp12, dpToPx.dp8, dpToPx.dp0)
                            // An empty callback is registered on the carousel's snap helper hook,
                            // so snapping to an item here starts no action.
                            view.setSnapHelperCallback { }
                        }
                        .addTo(this)
                    // The subscription prompt appears only when the block's extra info sets
                    // showGetSubscriptionLabel to true; null or false hides it.
                    if (it.extraBlockInfo?.showGetSubscriptionLabel == true) {
                        GetSubscriptionModel_()
                            .id("get_subscription_block$type")
                            .data(
                                GetSubscriptionModel.Data(
                                    currentGoal = currentGoal,
                                    giveTopSpacing = true,
                                    getSubCtaText = definedCtaText
                                )
                            )
                            .onGetSubscriptionClick {
                                // `it` here is the value the subscription model passes to its
                                // click callback, not the feed entry that the outer forEach lambda
                                // also calls `it`.
                                clickListener.onClicked(ClickTypes.ON_PLAN_SELECTION_CLICK, it)
                            }
                            .onSeeHowSubscriptionWorksClick {
                                clickListener.onClicked(ClickTypes.ON_SEE_HOW_SUB_WORKS_CLICK, null)
                            }
                            .addTo(this)
                    }
                    // The trailing divider id uses the type, so the tag is "dividerbatches_v2".
                    addDivider(tag = type)
                }

                "feature_taster" -> {
                    // When the goal offers booking a class and the onboarding state is known, the
                    // book-a-class card replaces the feature taster in this slot.
                    if (isBookClassAvailable(currentGoal)) {
                        renderBookAClass(type)
                    } else {
                        renderFeatureTaster(it, type)
                    }
                    // Both branches share this trailing divider.
                    addDivider(tag = type)
                }

                "educators" -> {
                    // Educators render only when data is non-empty; otherwise no header, no
                    // carousel and no trailing divider are added for this entry.
                    if (!it.data.isNullOrEmpty()) {
                        // Each educator item looks up its level by the educator's levelId in
                        // levelsMap. A missing map or key passes null level data to the item.
                        val epoxyModels = it.data?.mapIndexed { index, datum ->
                            EducatorItemModel_()
                                .id("$type$index")
                                .educator(datum)
                                .levelData(levelsMap?.get(datum?.levelInfo?.levelId))
                                .onEducatorProfileClick { educator ->
                                    clickListener.onClicked(ClickTypes.ON_EDUCATOR_PROFILE_CLICK, educator)
                                }
                        }
                        if (!it.data.isNullOrEmpty()) {
                            // The header card receives the full educator list, and its "see all"
                            // tap is sent with a null payload.
                            EducatorCardModel_()
                                .id("educators")
                                .educatorListItem(it.data)
                                .onSeeAllEducatorsClick {
                                    clickListener.onClicked(ClickTypes.ON_SEE_ALL_EDUCATOR_CLICK, null)
                                }
                                .addTo(this)
                            epoxyModels?.let { models ->
                                NoSnappingCarouselModel_()
                                    .paddingDp(12)
                                    .id("educator_carousel")
                                    .models(models)
                                    .onBind { _, view, _ ->
                                        view.setBackgroundColor(context.getColorFromAttr(R.attr.colorBase1))
                                        // ConversionHelper is brought into scope to convert dp
                                        // floats to pixels against the view's own context. This
                                        // gives 16dp horizontal and 24dp vertical padding.
                                        with(ConversionHelper) {
                                            view.setPadding(
                                                dpToPxConverted(view.context, 16f),
                                                dpToPxConverted(view.context, 24f),
                                                dpToPxConverted(view.context, 16f),
                                                dpToPxConverted(view.context, 24f)
                                            )
                                        }
                                    }.addTo(this)
                            }
                        }
                        addDivider(tag = type)
                    }
                }

                "referral_benefit_card" -> {
                    // The referral card shows only when referralCardData has userType exactly
                    // "Free". A null referralCardData hides it; assigning that field triggers a
                    // rebuild.
                    val userCat = referralCardData?.userType
                    if (userCat == "Free") {
                        ReferralCardEpoxyModel_()
                            .id("${type}_referral_card")
                            .data(
                                ReferralCardData(
                                    title = it.extraBlockInfo?.blockHeader.orEmpty(),
                                    subTitle = it.extraBlockInfo?.blockSubHeader.orEmpty(),
                                    iconUrl = it.extraBlockInfo?.iconUrl.orEmpty(),
                                    btnText = it.extraBlockInfo?.ctaDetails?.label.orEmpty()
                                )
                            )
                            .onClick() {
                                // The payload is the whole ReferralDetail field as it is when
                                // tapped, not the block's extra info.
                                clickListener.onClicked(ClickTypes.REFER_YOUR_FRIEND, referralCardData)
                            }
                            .addTo(this)
                        addDivider(tag = type)
                    }
                }

                "focused_activation" -> {
                    // Focused activation is hidden whenever the book-a-class card is available. It
                    // adds no trailing divider here because addFocusedActivationModel adds one.
                    if (isBookClassAvailable(currentGoal).not()) {
                        addFocusedActivationModel(it, type)
                    }
                }

                "carousel_classes" -> {
                    // This is the reverse of the feature_taster choice. Without book-a-class the
                    // special-class carousel is shown, which adds its own divider unless
                    // hideSeparator is set; with book-a-class the book card is rendered and no
                    // divider follows.
                    if (isBookClassAvailable(currentGoal).not())
                        addFeatureTasterCarouselClassModel(it, type)
                    else
                        renderBookAClass(type)
                }

                "syllabus" -> {
                    // Null data skips the entry, and an empty list adds nothing; in both cases
                    // only the leading divider remains.
                    val subjects = it.data ?: return@forEach
                    if (subjects.isNotEmpty()) {
                        SyllabusHeaderModel_()
                            .id(type)
                            .data(UnSectionView.Data.Title(context.getString(R.string.subject_from_your_syllabus)))
                            .padding(16)
                            .addTo(this)
                        // Subject ids are the type plus the index, for example "syllabus_0". The
                        // subject click payload is the value the item model passes back.
                        val epoxyModels = subjects.mapIndexed { index, subject ->
                            SyllabusSubjectItemModel_()
                                .id("${type}_$index")
                                .subject(subject)
                                .onSubjectClick {
                                    clickListener.onClicked(ClickTypes.ON_SYLLABUS_SUBJECT_ITEM_CLICK, it)
                                }
                        }
                        // numViewsToShowOnScreen 1.4 sizes items so that one full card and part of
                        // the next are visible, which hints that the row scrolls.
                        HorizontalGridCarouselModel_()
                            .id("carousel$type")
                            .paddingDp(16)
                            .numViewsToShowOnScreen(1.4f)
                            .models(epoxyModels)
                            .onBind { _, view, _ ->
                                view.setBackgroundColor(context.getColorFromAttr(R.attr.colorBase1))
                                // Top padding is zero so the grid sits directly under the syllabus
                                // header, with 16dp on the other sides.
                                view.setPadding(dpToPx.dp16, dpToPx.dp0, dpToPx.dp16, dpToPx.dp16)
                            }
                            .addTo(this)
                        addDivider(tag = type)
                    }
                }

                "courses" -> {
                    // An empty courses list returns before anything is added. The non-empty check
                    // on the next line then always passes.
                    val couresesData = it.data
                    if (couresesData.isNullOrEmpty())
                        return@forEach
                    if (it.data != null && it.data?.isNotEmpty() == true) {
                        CoursesModel_().id(type).addTo(this)
                        // The experiment string is compared as text. "true" adds a touch-point
                        // list built from at most the first three course groups.
                        if (courseFeedRevampExperimentEnabled == "true") {
                            HomeFeedCoursesTouchPointListModel_()
                                .id("${type}_touchpoint")
                                .data(it.data?.take(3) ?: listOf())
                                .onTouchPointClicked { couresTpInfo ->
                                    clickListener.onClicked(ClickTypes.ON_SEE_ALL_COURSES_CLICK, couresTpInfo)
                                }
                                .addTo(this)
                        }
                    }

                    // Each course group gets its own header and carousel, plus an optional
                    // subscription prompt, with ids indexed by position in the group list.
                    couresesData.forEachIndexed { itemIndex, data ->
                        val isGetSubModelAvailable = data.extraInfo?.showGetSubscriptionLabel == true
                        // Only the exact string "false" renders the card carousels. Any other
                        // value, including "true", skips them, although the subscription prompts
                        // below still render.
                        if (courseFeedRevampExperimentEnabled == "false") {
                            // Card ids join the course uid and its index, so a null uid gives ids
                            // such as "null0".
                            val epoxyCourseCardList = data.data?.mapIndexed { itemIndexCardData, itemData ->
                                CourseCardItemModel_()
                                    .id("${itemData.uid}$itemIndexCardData")
                                    .gotoPlusCourseLandingScreen {
                                        // Every card opens course landing with the fixed slug
                                        // "courses" and the tapped item.
                                        PlusCourseLandingType(slug = "courses", itemData).let { courseLandingData ->
                                            clickListener.onClicked(ClickTypes.ON_PLUS_COURSE_LANDING_SCREEN_CLICK, courseLandingData)
                                        }
                                    }
                                    .data(itemData.mapToCourseCardItemData(data.type, preSubTextHelper, preSubDateHelper))
                            }
                            if (epoxyCourseCardList != null) {
                                // A null group type becomes an empty string in the ids, for
                                // example "card_horizontal__carousel_0".
                                val carouselId = data.type.orEmpty()
                                CourseCardHorizontalItem_()
                                    .id("card_horizontal_${carouselId}_carousel_${itemIndex}")
                                    .onSeeAllCoursesClicked {
                                        clickListener.onClicked(ClickTypes.ON_SEE_ALL_COURSES_CLICK, it)
                                    }
                                    .data(data)
                                    .addTo(this)

                                NoSnappingCarouselModel_()
                                    .id("${carouselId}_carousel_${itemIndex}")
                                    .paddingDp(0)
                                    .models(epoxyCourseCardList)
                                    .onBind { _, view, _ ->
                                        view.setBackgroundColor(context.getColorFromAttr(R.attr.colorBase1))
                                        // When a subscription prompt follows, the carousel has no
                                        // bottom padding so the two read as one block; otherwise
                                        // it ends with 32dp of padding.
                                        view.setPadding(padding8, padding8, padding8, if (isGetSubModelAvailable) 0 else padding32)
                                    }
                                    .addTo(this)
                            }
                        }
                        // The prompt id contains the group index, for example
                        // "get_subscriptioncourses2", so several groups can each show one.
                        if (isGetSubModelAvailable) {
                            GetSubscriptionModel_()
                                .id("get_subscription$type$itemIndex")
                                .onGetSubscriptionClick {
                                    clickListener.onClicked(ClickTypes.ON_PLAN_SELECTION_CLICK, it)
                                }
                                .onSeeHowSubscriptionWorksClick {
                                    clickListener.onClicked(ClickTypes.ON_SEE_HOW_SUB_WORKS_CLICK, null)
                                }
                                .data(
                                    GetSubscriptionModel.Data(
                                        currentGoal = currentGoal,
                                        giveTopSpacing = true,
                                        getSubCtaText = definedCtaText
                                    )
                                )
                                .addTo(this)
                        }
                    }
                    // A single trailing divider follows all course groups.
                    addDivider(tag = type)
                }

                "available_offers" -> {
                    // The offers block always renders, whatever its data, as long as the type
                    // matches.
                    OffersPreSubModel_()
                        .id("offers$type")
                        .gotoOffersActivity {
                            // Tapping starts the offers screen first and then records the view
                            // event with source "Home". A goal without a uid is logged with goalId
                            // "NA".
                            context.startActivity(Intent(context, SubscriptionOffersActivity::class.java))
                            this.commonEvents.offersViewed(
                                goal = currentGoal,
                                goalId = currentGoal?.uid ?: "NA",
                                source = "Home"
                            )
                        }.extraBlockInfo(it.extraBlockInfo).addTo(this)
                    addDivider(tag = type)
                }

                "batchgroups" -> {
                    // A null data list shows the header without "see all" and an empty-state card,
                    // then returns early. No trailing divider is added.
                    if (it.data == null) {
                        UpcomingBatchGroupSeeAllModel_()
                            .id("platform_see_all_$type")
                            .title(it.extraBlockInfo?.blockHeader ?: "")
                            .showSeeAll(false)
                            .addTo(this)
                        NoBatchFoundModel_()
                            .id("empty_state")
                            .data(BatchGroupHelper.getBatchGroupEmpty(context))
                            .setLayout(true)
                            .addTo(this)
                        return@forEach
                    }

                    // A non-empty list takes the normal path; an empty but non-null list reaches
                    // the else branch, which shows the same empty state.
                    if (!it.data.isNullOrEmpty()) {
                        UpcomingBatchGroupSeeAllModel_()
                            .id("platform_see_all_$type")
                            .title(it.extraBlockInfo?.blockHeader ?: "")
                            .showSeeAll(it.data?.size ?: 0 > 3)
                            .onClick {
                                clickListener.onClicked(ClickTypes.ON_PLATFORM_BATCH_SEE_ALL_CLICK, it)
                            }
                            .addTo(this)

                        // A single batch is shown as one full-width card with bottom padding
                        // instead of inside a carousel.
                        if (it.data?.size == 1) {
                            it.data?.forEach { itemBatch ->
                                BatchGroupCardModel_()
                                    .id("platform_batch_${type}\$1")
                                    .batch(itemBatch)
                                    .onClick {
                                        clickListener.onClicked(ClickTypes.ON_PLATFORM_BATCH_ITEM_CLICK, itemBatch)
                                    }
                                    .paddingWithBottom(true)
                                    .addTo(this)
                            }
                            // a single batch is shown without a trailing divider
                            return@forEach
                        }
                        // Two or more batches become carousel items with ids indexed by position.
                        val batchEpoxy = it.data?.mapIndexed { index, item ->
                            BatchGroupCardModel_()
                                .id("platform_batch_$type$index")
                                .batch(item)
                                .onClick {
                                    clickListener.onClicked(ClickTypes.ON_PLATFORM_BATCH_ITEM_CLICK, item)
                                }
                        }
                        if (!batchEpoxy.isNullOrEmpty()) {
                            // hasFixedSize is off because batch cards can differ in height. 1.1
                            // views per screen leaves a sliver of the next card visible.
                            CustomSnappingCarouselModel_()
                                .id("platform_batch_carousel_$type")
                                .hasFixedSize(false)
                                .numViewsToShowOnScreen(1.1f)
                                .padding(Carousel.Padding.dp(16, 0, 16, 16, 16))
                                .models(batchEpoxy)
                                .onBind { _, view, _ ->
                                    view.setBackgroundColor(context.getColorFromAttr(R.attr.colorBase1))
                                    // Nested scrolling is turned off on the bound view, so
                                    // scrolling inside the carousel does not also drive nested
                                    // scrolling in the parent.
                                    view.setNestedScrollingEnabled(false)
                                }
                                .addTo(this)
                        }

                        // Only the multi-batch path adds this trailing divider.
                        addDivider(tag = type)
                    } else {
                        // This empty-state pair reuses the ids "platform_see_all_batchgroups" and
                        // "empty_state" from the null-data branch above.
                        UpcomingBatchGroupSeeAllModel_()
                            .id("platform_see_all_$type")
                            .title(it.extraBlockInfo?.blockHeader ?: "")
                            .showSeeAll(false)
                            .addTo(this)
                        NoBatchFoundModel_()
                            .id("empty_state")
                            .data(BatchGroupHelper.getBatchGroupEmpty(context))
                            .setLayout(true)
                            .addTo(this)
                    }
                }

                "carousel_feed" -> {
                    // The header falls back to a string resource when the block has no header. It
                    // is resolved before the empty check, so an empty block still performs the
                    // lookup.
                    val header = it.extraBlockInfo?.blockHeader ?: context.getString(R.string.what_is_new_header)
                    if (it.data.isNullOrEmpty())
                        return@forEach
                    HeaderModel_()
                        .id("generic_banner_header$type")
                        .headerText(header)
                        .addTo(this)
                    // addBannerItems converts the entries to banner items and adds one banner
                    // collection model.
                    addBannerItems(it)
                    addDivider(type)
                }

                "talk_to_quadator" -> {
                    // Instant connect takes priority over talk-to-quadator whenever lmpAvailable
                    // is true. That path adds no divider, while the TTU path adds one.
                    if (lmpData?.lmpAvailable == true) {
                        // The instant-connect model receives the goal, timeout and navigation
                        // object and starts the connection itself; this controller only supplies
                        // the analytics callback.
                        InstantConnectModel_()
                            .id("instant_connect")
                            .goalUid(currentGoal?.uid)
                            .goalName(currentGoal?.name)
                            .timeout(lmpData?.timeout)
                            .livementorshipNavigation(livementorshipNavigation)
                            .sendConnectEvent {
                                // The sales event records the current user and goal with type and
                                // source left null and sourceScreen set to "Home".
                                with(lmpSalesEvents) {
                                    sendSalesConnectForFreeClicked(
                                        goalUid = currentGoal?.uid,
                                        type = null,
                                        user = user,
                                        source = null,
                                        sourceScreen = "Home"
                                    )
                                }
                            }.addTo(this)
                    } else if (TtuHelper.canShowTalkToQuadator(ttuQuestionsData, ttuStatusData)) {
                        // TtuHelper decides from the question and status data whether the card may
                        // show. Neither model renders when both conditions fail.
                        TTUModel_()
                            .id(type)
                            .ttuData(ttuStatusData)
                            .commonEvents(commonEvents)
                            .gotoTalkToUA {
                                clickListener.onClicked(ClickTypes.ON_TTU_CLICK, null)
                            }
                            .screenName("home-feed")
                            .heading(
                                if (currentGoal?.isPlatformGoal == true) context.getString(
                                    R.string.have_any_question
                                ) else null
                            )
                            .subHeading(
                                if (currentGoal?.isPlatformGoal == true) context.getString(
                                    R.string.how_batches_work
                                ) else null
                            )
                            .addTo(this)
                        addDivider(type)
                    }
                }

                "rating_card" -> {
                    // displayFrequency.value is the day gap passed to DateHelper. A block without
                    // it never shows the rating card.
                    val daysGap = it.extraBlockInfo?.displayFrequency?.value
                    // The card needs all three conditions: the host flag, a configured gap, and
                    // DateHelper reporting that the gap since lastShownFeedbackTime has passed.
                    // lastShownFeedbackTime may be null, and DateHelper has to accept that.
                    if (shouldShowPlaystoreRatingsBanner && daysGap != null && DateHelper.hasFeedbackInpastExceeds(
                            autoPopUpsFeedbackFrequency = daysGap,
                            lastFeedbackPopUpTime = lastShownFeedbackTime
                        )
                    ) {
                        // The like toggle reports through onPlaystoreFeedbackRatingChanged with
                        // the fixed tag "playstore_feedback"; the lambda is read when it fires.
                        PreSubPlayStoreFeedbackModel_()
                            .id("playstore_feedback")
                            .likeChangedListener { liked ->
                                onPlaystoreFeedbackRatingChanged?.invoke(liked, "playstore_feedback")
                            }
                            .openPostPositiveFeedbackScreen {
                                // A like tap opens the post-feedback flow with an empty
                                // RatingCardLikeClick payload.
                                clickListener.onClicked(ClickTypes.ON_RATING_CARD_LIKE_CLICK, RatingCardLikeClick())
                            }
                            .onVisibilityStateChanged { _, _, percentVisible ->
                                this.presubscVisibilityChangeListener.onVisibilityStateChanged(PreSubCardTypes.FEEDBACK_CARD, percentVisible, null)
                            }
                            .addTo(this)

                        // The divider tag is fixed rather than the type, so this block's divider
                        // id is "dividerplaystore_feedback".
                        addDivider("playstore_feedback")
                    }
                }

                "video_testimonial" -> {
                    // Feed items are copied field by field into VideoTestimonialItem, so the model
                    // gets only the fields listed here.
                    val data = it.data
                    if (!data.isNullOrEmpty()) {
                        val epoxyVideoTestimonialsList = data.map { model ->
                            VideoTestimonialItem(
                                reviewer = model.reviewer,
                                statement = model.statement,
                                subscriptionType = model.subscriptionType,
                                uid = model.uid,
                                topologyInfo = model.topologyInfo,
                                videoUrl = model.videoUrl
                            )
                        }
                        // The header text comes from extraBlockInfo.header, which may be null.
                        val headerData = HeaderData(it.extraBlockInfo?.header)
                        VideoTestimonialsModel_()
                            .id("video_testimonials")
                            .data(VideoTestimonialsData(epoxyVideoTestimonialsList, headerData, type))
                            .testimonialVideoPlayed { videoUid, topologyPath ->
                                clickListener.onClicked(
                                    ClickTypes.ON_TESTIMONIAL_VIDEO_PLAYED,
                                    TestimonialVideoType(videoUid!!, topologyPath!!)
                                )
                            }
                            .testimonialCardSeen {
                                clickListener.onClicked(ClickTypes.ON_TESTIMONIAL_CARD_SEEN, null)
                            }
                            .addTo(this)
                    }
                    // This divider is added even when the testimonial list is empty, so an empty
                    // block still leaves a divider line.
                    addDivider(tag = type)
                }

                "compete_banner" -> {
                    // Only the first data item is converted. A null result goes to the else
                    // branch, where addCompeteBanner returns without adding anything.
                    val competeBannerData = it.data?.firstOrNull()?.toCompeteBannerData()
                    when (competeBannerData?.typeOfCard) {
                        CompeteHomeCardType.BUZZ -> addCompeteBuzzBanner(competeBannerData)
                        else -> addCompeteBanner(competeBannerData)
                    }
                }

                "generic_banner" -> {
                    // Banner content comes from the bannerData field, not from this feed entry;
                    // the entry only marks the position. Template types other than the two listed
                    // add nothing here.
                    when (bannerData?.template?.type) {

                        "campaign_banner_1" -> {
                            // Type 1 and type 2 banners are configured identically apart from the
                            // model class and id suffix.
                            PreSubGenericBannerType1_()
                                .id("${type}_type1")
                                .imageLoader(imageLoaderV2)
                                .data(bannerData?.getGenericBannerData())
                                .onBtnClick { clickType ->
                                    clickListener.onClicked(ClickTypes.ON_TAKE_TO_DEEP_LINK, clickType)
                                }
                                .postSessionEndCallback {
                                    // When the banner's timer ends, a full feed refresh is
                                    // requested.
                                    clickListener.onClicked(ClickTypes.REFRESH_PRE_SUB_FEED, null)
                                }
                                .onVisibilityStateChanged { _, _, percentVisible ->
                                    this.presubscVisibilityChangeListener.onVisibilityStateChanged(
                                        PreSubCardTypes.GENERIC_BANNER_CARD,
                                        percentVisible,
                                        GenericBannerEventData(
                                            bannerData?.getGenericBannerData()?.heading.orEmpty(),
                                            bannerData?.bannerUid.orEmpty()
                                        )
                                    )
                                }
                                .dateHelper(preSubDateHelper)
                                .addTo(this)
                            addDivider(tag = type)
                        }

                        "campaign_banner_2" -> {
                            PreSubGenericBannerType2_()
                                .id("${type}_type2")
                                .imageLoader(imageLoaderV2)
                                .data(bannerData?.getGenericBannerData())
                                .onBtnClick { clickType ->
                                    clickListener.onClicked(ClickTypes.ON_TAKE_TO_DEEP_LINK, clickType)
                                }
                                .postSessionEndCallback {
                                    clickListener.onClicked(ClickTypes.REFRESH_PRE_SUB_FEED, null)
                                }
                                .onVisibilityStateChanged { _, _, percentVisible ->
                                    this.presubscVisibilityChangeListener.onVisibilityStateChanged(
                                        PreSubCardTypes.GENERIC_BANNER_CARD,
                                        percentVisible,
                                        GenericBannerEventData(
                                            bannerData?.getGenericBannerData()?.heading.orEmpty(),
                                            bannerData?.bannerUid.orEmpty()
                                        )
                                    )
                                }
                                .dateHelper(preSubDateHelper)
                                .addTo(this)
                            addDivider(tag = type)
                        }
                    }
                }

                "daily_scholarship_test" -> {
                    // The card is chosen by the state of the first data item. Null or any value
                    // outside 0 to 4 adds nothing after the leading divider.
                    val state = it.data?.firstOrNull()?.state
                    when (state) {
                        // State 0 shows the take-the-test-today card, whose data is mapped with
                        // the context and date helper.
                        0 -> {
                            TakeScholarShipTestToday_()
                                .id("${type}_$state")
                                .data(it.mapToTakeScholarShipTestData(context, preSubDateHelper))
                                .takeTest { testType ->
                                    clickListener.onClicked(ClickTypes.TAKE_SCHOLARSHIP_TEST, testType)
                                }
                                .onVisibilityStateChanged { _, _, percentVisible ->
                                    this.presubscVisibilityChangeListener.onVisibilityStateChanged(PreSubCardTypes.TAKE_SCHOLARSHIP_CARD, percentVisible, null)
                                }
                                .addTo(this)
                            addDivider(type)
                        }

                        // State 1 shows the resume card only while the finish time is still ahead.
                        // A null finishTime shows nothing.
                        1 -> {
                            it.data?.firstOrNull()?.finishTime?.let { endTime ->
                                val isTimeToComplete = (DateHelper.getMillisFromIso(endTime) - System.currentTimeMillis()) > 1
                                if (isTimeToComplete) {
                                    ScholarshipResume_()
                                        .id("${type}_$state")
                                        .data(it.mapToResumeScholarshipTestData())
                                        .resumeTest { testType ->
                                            clickListener.onClicked(ClickTypes.TAKE_SCHOLARSHIP_TEST, testType)
                                        }
                                        .postSessionEndCallback {
                                            // When the resume countdown ends, a feed refresh is
                                            // requested so the server can report the next state.
                                            clickListener.onClicked(ClickTypes.REFRESH_PRE_SUB_FEED, null)
                                        }
                                        .dateHelper(preSubDateHelper)
                                        .onVisibilityStateChanged { _, _, percentVisible ->
                                            this.presubscVisibilityChangeListener.onVisibilityStateChanged(PreSubCardTypes.RESUME_SCHOLARSHIP_CARD, percentVisible, null)
                                        }
                                        .addTo(this)
                                    addDivider(type)
                                }
                            }
                        }

                        // State 2 shows the completed-test summary card. Its viewSummary payload
                        // is the value the model passes back.
                        2 -> {
                            CompletedScholarShipTest_()
                                .id("${type}_$state")
                                .data(it.mapToCompletedScholarshipTestData(context))
                                .viewSummary {
                                    clickListener.onClicked(
                                        ClickTypes.VIEW_SCHOLARSHIP_TEST_SUMMARY,
                                        it
                                    )
                                }
                                .addTo(this)
                            addDivider(type)
                        }

                        // State 3 shows the reattempt card, whose three actions (retake, get
                        // discount, copy code) each map to a separate click type.
                        3 -> {
                            ReattemptScholarShip_()
                                .id("${type}_$state")
                                .data(it.mapToReattemptScholarshipTestData())
                                .reattemptTestFun { testType ->
                                    clickListener.onClicked(ClickTypes.TAKE_SCHOLARSHIP_TEST, testType)
                                }
                                .getDiscount {
                                    clickListener.onClicked(ClickTypes.GET_SCHOLARSHIP_NOW, it)
                                }
                                .copyCode {
                                    clickListener.onClicked(ClickTypes.COPY_TO_CLIP_BOARD, it)
                                }
                                .onVisibilityStateChanged { _, _, percentVisible ->
                                    this.presubscVisibilityChangeListener.onVisibilityStateChanged(PreSubCardTypes.RE_TAKE_SCHOLARSHIP_CARD, percentVisible, null)
                                }
                                .addTo(this)
                            addDivider(type)
                        }

                        // State 4 shows the won card only while showScholarshipWonCard is true.
                        // The flag lives only in this controller instance and does not change when
                        // the feed is updated.
                        4 -> {
                            if (showScholarshipWonCard) {
                                ScholarshipWon_()
                                    .id("${type}_$state")
                                    .data(it.mapToScholarshipWonData())
                                    .postSessionEndCallback {
                                        // When the card's session ends it hides itself locally and
                                        // rebuilds, without asking the host to refresh.
                                        showScholarshipWonCard = false
                                        requestModelBuild()
                                    }
                                    .gotoPlanSelection {
                                        clickListener.onClicked(ClickTypes.GET_SCHOLARSHIP_NOW, it)
                                    }
                                    .gotoLeaderboard {
                                        clickListener.onClicked(ClickTypes.VIEW_SCHOLARSHIP_LEADERBOARD, it)
                                    }
                                    .copyCode {
                                        clickListener.onClicked(ClickTypes.COPY_TO_CLIP_BOARD, it)
                                    }
                                    .dateHelper(preSubDateHelper)
                                    .addTo(this)
                                addDivider(type)
                            }
                        }
                    }
                }

                "achievement_story_V2" -> {
                    // An empty achievers block is skipped. Otherwise the entry is mapped to the
                    // achiever card list and the block header.
                    val data = it.data
                    if (data.isNullOrEmpty())
                        return@forEach
                    AchieversCardBlockModel_()
                        .id(type)
                        .achieversList(it.mapToAchieverCardDataList())
                        .achieversListBlockHeader(it.extraBlockInfo?.blockHeader)
                        .onAchieverCTAClick { webLink, data, entityType ->
                            clickListener.onClicked(
                                ClickTypes.ON_ACHIEVER_CLICK,
                                AchieverType(
                                    webLink,
                                    data,
                                    type = entityType!!
                                )
                            )
                        }
                        .achieverCardController(achieverCardController)
                        .addTo(this)
                    addDivider(tag = type)
                }

                "7_days_free_trial" -> {
                    // Only the first data item is used, and its validTill drives the card's
                    // countdown through the date helper.
                    val unlockFreeTrailData = it.data?.firstOrNull()
                    if (showFreeTrialCard && unlockFreeTrailData != null) {
                        FreeTrailExpCardModel_()
                            .id("${type}_7_days_free_trial")
                            .validTill(unlockFreeTrailData.validTill)
                            .dateHelper(preSubDateHelper)
                            .postSessionEndCallback {
                                // When the countdown ends the card hides itself through this local
                                // flag and triggers a rebuild; the flag stays false for the rest
                                // of this controller's life.
                                showFreeTrialCard = false
                                requestModelBuild()
                            }
                            .onClickUnlockFreeTrail {
                                clickListener.onClicked(ClickTypes.ON_UNLOCK_FREE_TRIAL_CLICK, null)
                            }
                            .addTo(this)
                        addDivider(tag = type)
                    }
                }

                "open_house" -> {
                    // An empty open house list returns from the let block only, so nothing is
                    // added for this entry.
                    it.data?.let { openHouseList ->
                        if (openHouseList.isEmpty()) {
                            return@let
                        }

                        // A live status from openHouseSessionLiveCountMap, looked up by open house
                        // uid, takes priority over the state that came with the feed. Sessions
                        // whose effective status is neither CREATED nor LIVE are dropped.
                        val filterLiveOpenHouses = openHouseList
                            .filter { openHouseItem ->
                                val currentLiveStatus: Int? =
                                    openHouseSessionLiveCountMap[openHouseItem.openHouseDetails?.uid]?.status
                                        ?: openHouseItem.openHouseDetails?.state
                                currentLiveStatus == OpenHouseState.CREATED.mode || currentLiveStatus == OpenHouseState.LIVE.mode
                            }
                        // If every open house has been filtered out, neither the header nor the
                        // carousel nor the divider is added.
                        if (filterLiveOpenHouses.isNotEmpty()) {
                            PreSubCardHeaderModel_()
                                .id("${type}_header")
                                .title(it.extraBlockInfo?.header)
                                .subTitle(it.extraBlockInfo?.subHeader)
                                .isCTAVisible(it.extraBlockInfo?.isOpenHouseEnabled ?: false)
                                .onSeeAllCtaClick {
                                    clickListener.onClicked(ClickTypes.ON_OPEN_HOUSE_SEE_ALL_CLICK, null)
                                }
                                .addTo(this)
                            // The carousel is added with add(), which has the same effect as
                            // addTo(this) in the other blocks.
                            add(
                                CarouselModel_()
                                    .id("${type}_carousel")
                                    .models(
                                        filterLiveOpenHouses
                                            .mapIndexed { index, datum ->
                                                PreSubOpenHouseItemModel_()
                                                    .id("${type}_item_${datum.openHouseDetails?.uid ?: index}")
                                                    .sessionDetails(datum)
                                                    .liveSessionState(openHouseSessionLiveCountMap[datum.openHouseDetails?.uid]?.status)
                                                    .liveSessionCount(openHouseSessionLiveCountMap[datum.openHouseDetails?.uid]?.liveCount)
                                                    .onPrimaryCtaClick { openHouseDataClicked ->
                                                        clickListener.onClicked(ClickTypes.ON_OPEN_HOUSE_CLICK, openHouseDataClicked)
                                                    }
                                            }
                                    )
                                    .numViewsToShowOnScreen(1.16f)
                                    .paddingDp(16)
                                    .onVisibilityStateChanged { _, _, percentVisible ->
                                        this.presubscVisibilityChangeListener.onVisibilityStateChanged(PreSubCardTypes.OPEN_HOUSE_CARD, percentVisible, null)
                                    }
                                    .onBind { _, view, _ ->
                                        view.setBackgroundColor(context.getColorFromAttr(R.attr.colorBase1))
                                        // 16dp padding on every side, from DpToPx values already
                                        // converted to pixels.
                                        view.setPadding(
                                            dpToPx.dp16,
                                            dpToPx.dp16,
                                            dpToPx.dp16,
                                            dpToPx.dp16
                                        )
                                    }
                            )
                            addDivider(tag = type)
                        }
                    }
                }

                "trial_classes" -> {
                    // An empty trial list returns early. The later emptiness checks always pass on
                    // this path.
                    if (it.data.isNullOrEmpty())
                        return@forEach
                    val data = it.data ?: emptyList()
                    if (data.isNotEmpty()) {
                        UpcomingBatchGroupSeeAllModel_()
                            .id("trial_classes_see_all_$type")
                            .title(it.extraBlockInfo?.blockHeader ?: "")
                            .showSeeAll(data.size > 4)
                            .onClick {
                                clickListener.onClicked(ClickTypes.ON_PLATFORM_TRIAL_CLASSES_SEE_ALL_CLICK, it)
                            }
                            .addTo(this)

                        // A single class becomes one full-width item built from the raw Datum.
                        // Several classes instead go through getTrialClassesData into carousel
                        // items.
                        if (data.size == 1)
                            data.forEach { itemTrialClass ->
                                BatchGroupTrialSingleItemModel_()
                                    .id("trial_classes_batch_${type}\$1")
                                    .classDetail(itemTrialClass)
                                    .enrolledToClass(enrolledCoursesUid.contains(itemTrialClass.uid))
                                    .specialClassTimeUtil(specialClassTimeUtil)
                                    .onNotifyMeClick {
                                        clickListener.onClicked(
                                            ClickTypes.ON_PLATFORM_TRIAL_CLASSES_NOTIFY_CLICK,
                                            itemTrialClass
                                        )
                                    }
                                    .onClassClick {
                                        clickListener.onClicked(ClickTypes.ON_PLATFORM_TRIAL_CLASSES_ITEM_CLICK, itemTrialClass)
                                    }
                                    .addTo(this)
                            }
                        else {
                            if (data.isNotEmpty()) {
                                val trialClassInfo = data.map { itemTrialClass ->
                                    BatchGroupTrialClassModel_()
                                        .id(itemTrialClass.uid)
                                        .classDetail(getTrialClassesData(itemTrialClass))
                                        .enrolledToClass(enrolledCoursesUid.contains(itemTrialClass.uid))
                                        .specialClassTimeUtil(specialClassTimeUtil)
                                        .textHelper(TextHelper)
                                        .onNotifyMeClick {
                                            clickListener.onClicked(
                                                ClickTypes.ON_PLATFORM_TRIAL_CLASSES_NOTIFY_CLICK,
                                                itemTrialClass
                                            )
                                        }
                                        .onClassClick {
                                            clickListener.onClicked(ClickTypes.ON_PLATFORM_TRIAL_CLASSES_ITEM_CLICK, itemTrialClass)
                                        }
                                }

                                if (trialClassInfo.isNotEmpty()) {
                                    CustomSnappingCarouselModel_()
                                        .id("trial_classes_carousel_$type")
                                        .models(trialClassInfo)
                                        .paddingDp(0)
                                        .onBind { _, view, _ ->
                                            view.setBackgroundColor(view.context.getColorFromAttr(R.attr.colorBase1))
                                            // Only the left side is padded, by 8dp, so the first
                                            // card is inset and the carousel runs to the right
                                            // edge.
                                            view.setPadding(dpToPx.dp8, dpToPx.dp0, dpToPx.dp0, dpToPx.dp0)
                                            view.setSnapHelperCallback { }
                                        }.addTo(this)
                                }
                            }
                        }

                        // The divider follows both the single-item and carousel layouts.
                        addDivider(tag = type)
                    }
                }
                else -> Unit
            }
        }

        // While more pages remain, a 24dp spacer in the colorBase0 colour is added after the feed,
        // with a fixed id.
        if (hasNextPage) {
            addSpacer("more_results_loading", 24f, context.getColorFromAttr(R.attr.colorBase0))
        }
    }



    /**
     * Passed to both book-class models as their landing callback. It is read at build time, so
     * reassigning it takes effect on the next build.
     */
    var gotoBookClassLandingScreen: ((Int, Int) -> Unit)? = null

    /**
     * When it changes, a rebuild is triggered, which switches every subscription CTA to the
     * complete-payment text. Assigning the same value does not rebuild.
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
     * Copied before it is passed to feature-taster and book-class models, and also sent with the
     * instant-connect analytics event.
     */
    var user: PrivateUser? = null
    /**
     * lmpAvailable decides whether the talk_to_quadator slot shows instant connect; timeout is
     * passed to that model.
     */
    var lmpData: LmpData? = null

    /**
     * Together with ttuQuestionsData, this decides through TtuHelper whether the talk-to-quadator
     * card can show, and it is also passed into that card.
     */
    var ttuStatusData: TtuStatus? = null

    var ttuQuestionsData: List<TtuQuestion>? = null

    /**
     * A non-null value is required before book-class cards can show. renderBookAClass picks the
     * watched-class card when the value is 30 and the home card for any other value.
     */
    var onBoardingState: Int? = null

    var featureTasterClickListener: FeatureTasterClickListener? = null
    var bannerItemClickListener: BannerItemClickListener? = null
    /**
     * Passed straight to each live mentorship status card as its click handler.
     */
    var liveMentorshipOnClick: ((SessionStatus) -> Unit)? = null

    /**
     * Called with the current goal uid when the completed focused-activation CTA is tapped.
     * Nothing is called when the goal or its uid is null.
     */
    var onFocusedActivationGetSubsClick: ((String) -> Unit)? = null

    var onResumeLmpClicked: (() -> Unit)? = null

    /**
     * Passed to many card models and used for the book-class check and for analytics. Assigning it
     * does not trigger a rebuild.
     */
    var currentGoal: CurrentGoal? = null

    /**
     * The ordered feed blocks. Assigning it does not trigger a rebuild, so the host must call
     * requestModelBuild afterwards.
     */
    lateinit var preSubscriptionFeed: List<Result>

    /**
     * Epoch time of the last feedback prompt, checked against the rating card's display frequency.
     */
    var lastShownFeedbackTime: Long? = null

    /**
     * Both paddings are converted once from the constructor context when the controller is
     * created, and used for course carousel padding.
     */
    val padding8: Int = DpToPxConverter.getInstance(context).dp8
    val padding32: Int = DpToPxConverter.getInstance(context).dp32


    /**
     * Receives whether the rating was liked and the fixed tag "playstore_feedback", even though
     * the second parameter is named as a course uid.
     */
    var onPlaystoreFeedbackRatingChanged: ((isLiked: Boolean, unEnrolledCourseUid: String) -> Unit)? = null

    /**
     * Every assignment rebuilds, even with an equal set, so that trial class enrolled flags
     * update.
     */
    var enrolledCoursesUid: Set<String> = setOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Rebuilds only on an actual change. Setting it to false removes the rating card on the next
     * build.
     */
    var shouldShowPlaystoreRatingsBanner: Boolean = true
        set(value) {
            if (value != field) {
                field = value
                requestModelBuild()
            }
        }

    /**
     * Cleared by the won card's own timer callback. Once false, state 4 renders nothing for the
     * rest of this controller's life.
     */
    var showScholarshipWonCard = true

    var showFreeTrialCard = true

    /**
     * Rebuilds only on change.
     */
    var shouldAnimateFeatureTasterProgressBar = false
        set(value) {
            if (value != field) {
                field = value
                requestModelBuild()
            }
        }

    /**
     * When null, renderBookAClass falls back to the touch-point card.
     */
    var bookedClassData: BookedClassData? = null

    /**
     * Passed as the subtitle argument of the book class home view config.
     */
    var lastNotifiedBookedClass: String? = null

    /**
     * Rebuilds only on change, and is passed to the special-class carousel as its focus state.
     */
    var isScreenFocused = false
        set(value) {
            if (value != field) {
                field = value
                requestModelBuild()
            }
        }

    /**
     * A model that is already configured, added near the top of every build while it is non-null.
     */
    var freeTrialCard: FreeTrialModel? = null
    /**
     * Supplies the content of the generic_banner block; the feed entry only positions it.
     * Assigning it does not trigger a rebuild.
     */
    var bannerData: com.quadator.consumption.entitiesModule.bannerData.Data? = null

    /**
     * Server CTA text used when isCompletePayment is false. It can be null.
     */
    var getSubCtaText: String? = null

    /**
     * Rebuilds only on change.
     */
    var hideFeatureProgressBar = false
        set(value) {
            if (value != field) {
                field = value
                requestModelBuild()
            }
        }

    /**
     * Non-null adds the sales join-back card near the top.
     */
    var liveSalesSession: LiveMentorshipHome? = null

    /**
     * Drives the single live mentorship status card near the top.
     */
    var liveMentorshipLatestSession: LiveMentorshipHome? = null

    /**
     * Set to true by the syllabus footer tap. It is never reset here, so the list stays expanded
     * across later rebuilds.
     */
    var isSyllabusWithTopicExpanded: Boolean = false

    /**
     * Compared as text with "true" and "false" in the courses block; it must be set before any
     * build produces models.
     */
    lateinit var courseFeedRevampExperimentEnabled: String

    /**
     * Compared with "true" to turn on the CTA variant in the feature-taster models.
     */
    lateinit var specialClassPropertyCTAExperimentEnabled: String

    var trendingClassProminenceExpEnabled: Boolean = false

    /**
     * Overwritten on each home book-class render by getBookCardViewConfig. Reading it before the
     * first such render throws.
     */
    lateinit var cardViewConfig: BookClassHomeModelViewConfig




    var fillPercent: Int = 0

    /**
     * Every assignment rebuilds so educator items pick up level data looked up by level id.
     */
    var levelsMap: Map<Int, LevelData>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Open house uid to live count and status. Every assignment rebuilds so filtering and live
     * badges follow the latest counts.
     */
    var openHouseSessionLiveCountMap: Map<String, OpenHouseLiveCount> = emptyMap()
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Every assignment rebuilds, adding or removing the bottom loading spacer.
     */
    var hasNextPage: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Every assignment rebuilds, because the referral branch depends on its userType.
     */
    var referralCardData: ReferralDetail? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Assigning it does not trigger a rebuild; the header appears on the next build only if one is
     * requested.
     */
    var platformBatchHeaderDataModel: PlatformBatchHeaderDataModel? = null

    /**
     * Ids are "divider" plus the tag. Epoxy matches models across builds by id, so each tag should
     * be distinct within one build.
     */
    private fun addDivider(tag: String) {
        DividerModel_()
            .id("divider$tag")
            .addTo(this)
    }

    /**
     * A coloured spacer with a given height. The default colour is colorBase1 from the current
     * context.
     */
    private fun addSpacer(suffix: String, height: Float = 8f, color: Int = context.getColorFromAttr(R.attr.colorBase1)) {
        Divider_()
            .id("spacer_$suffix")
            .height(height)
            .color(color)
            .addTo(this)
    }

    /**
     * True only when the goal flags the book-class feature and an onboarding state has been
     * assigned; a null goal gives false through orFalse.
     */
    private fun isBookClassAvailable(goal: CurrentGoal?): Boolean {
        return (goal?.isBookClassFeatureAvailable).orFalse() && onBoardingState != null
    }

    /**
     * Wraps the booked class data in the watched-card view config.
     */
    private fun getWatchedClassViewConfig(data: BookedClassData): BookClassWatchCardViewConfig {
        return BookClassWatchCardViewConfig(data)
    }

    /**
     * Renders nothing for null or empty data. Otherwise it adds a header and a 12dp spacer, then
     * the items, then an optional expand footer and a divider.
     */
    private fun renderSyllabusWithTopicCard(result: Result, suffix: String) {
        if (!result.data.isNullOrEmpty()) {
            PreSubCardHeaderModel_()
                .id("${suffix}_header")
                .title(result.extraBlockInfo?.blockHeader)
                .subTitle(result.extraBlockInfo?.subHeader)
                .addTo(this)
            // The spacer uses colorBase1 so the gap matches the card background.
            Divider_().id("${suffix}_header_space").height(12f)
                .color(context.getColorFromAttr(R.attr.colorBase1))
                .addTo(this)

            (if (isSyllabusWithTopicExpanded) result.data else result.data?.take(
                MAX_VISIBLE_SYLLABUS_WITH_TOPIC_CARDS
            ))?.forEachIndexed { listIndex, datum ->
                SyllabusWithTopicListItemModel_()
                    .id("${suffix}_list_$listIndex")
                    .data(datum.mapToSyllabusWithTopicListItemData())
                    .onClick {
                        // The payload uses the first nested item's uid and the item's block
                        // header, with empty strings as the fallback for either.
                        clickListener.onClicked(
                            ClickTypes.ON_SYLLABUS_WITH_TOPIC_CLICK,
                            SyllabusWithTopicData(
                                datum.data?.firstOrNull()?.uid ?: "",
                                datum.extraInfo?.blockHeader ?: ""
                            )
                        )
                    }
                    .addTo(this)
            }

            // The footer is shown only while the list is collapsed and longer than the limit. With
            // exactly three items there is no footer.
            if ((result.data?.size ?: 0) > MAX_VISIBLE_SYLLABUS_WITH_TOPIC_CARDS && !isSyllabusWithTopicExpanded) {
                SyllabusWithTopicFooterModel_()
                    .id("${suffix}_footer")
                    .onClick {
                        // Expanding changes a local flag and rebuilds at once; the host is not
                        // notified.
                        isSyllabusWithTopicExpanded = true
                        requestModelBuild()
                    }
                    .addTo(this)
            }

            addDivider(suffix)
        }
    }

    /**
     * Configures the feature-taster card from the feed entry. Each action is forwarded to
     * clickListener, and class taps are also reported to the impression listener.
     */
    private fun renderFeatureTaster(
        result: Result,
        suffix: String
    ) {
        // The id is just the type, so this card and the book-class touch point (also id'd by type)
        // are never built together, since feature_taster picks only one of them.
        FeatureTasterModel_()
            .id(suffix)
            .featureTasterListItem(result)
            .user(user?.copy())
            .onSeeAllClassesClick {
                clickListener.onClicked(ClickTypes.ON_SEE_ALL_CLASS_CLICKED, it)
            }
            .onTakeLiveQuizClick {
                clickListener.onClicked(ClickTypes.ON_TAKE_LIVE_QUIZ_CLICK, null)
            }
            .onAskADoubtClick {
                clickListener.onClicked(ClickTypes.ON_ASK_A_DOUBT_CLICK, null)
            }
            .onTryMockTestClick {
                clickListener.onClicked(ClickTypes.ON_TRY_MOCK_TEST_CLICK, null)
            }

            .onClassClicked { sessionUid, sessionState, sessionType, datum, index ->
                clickListener.onClicked(ClickTypes.ON_CLASS_CLICK, ClassTypeItem(sessionUid!!, sessionState!!, sessionType!!,"Home Live Carousel", index))
                // The impression listener receives the tapped index and data after the click is
                // sent.
                preSubscriptionViewImpressionListener.onItemClicked(index,datum)
            }
            .specialClassPropertyCTAExpEnable(specialClassPropertyCTAExperimentEnabled == "true")
            .imageLoader(imageLoader)
            .addTo(this)
    }

    /**
     * With no booked class the touch-point card is shown. With a booked class the onboarding state
     * chooses between the watched card and the home card.
     */
    private fun renderBookAClass(suffix: String) {
        bookedClassData?.let { bookedClassData ->
            when (onBoardingState) {
                // The value 30 selects the watched-class card, whose actions cover detail,
                // talk-to-quadator and plan selection.
                30 -> {
                    BookClassWatchedModel_().id("${suffix}_1")
                        .data(getWatchedClassViewConfig(bookedClassData))
                        .currentGoal(currentGoal)
                        .gotoBookClassDetailScreen {
                            clickListener.onClicked(ClickTypes.ON_BOOK_CLASS_DETAIL_SCREEN_CLICK, it)
                        }
                        .gotoTalkToUA {
                            clickListener.onClicked(ClickTypes.ON_TTU_CLICK, null)
                        }
                        .onGetSubscriptionClick {
                            clickListener.onClicked(ClickTypes.ON_PLAN_SELECTION_CLICK, it)
                        }
                        .addTo(this)
                }
                else -> {
                    // The home card gets a new view config on each render through
                    // getBookCardViewConfig, which also stores it in cardViewConfig.
                    BookClassHomeModel_().id(suffix + "_2")
                        .user(user?.copy())
                        .bookedClassData(getBookCardViewConfig(bookedClassData, lastNotifiedBookedClass))
                        .updateLastNotifiedBookedClass {
                            // Asks the host to store the last notified booked class, which comes
                            // back as the subtitle on later builds.
                            clickListener.onClicked(ClickTypes.UPDATE_LAST_NOTIFIED_BOOKED_CLASS, it)
                        }
                        .gotoBookClassLandingScreen(gotoBookClassLandingScreen)
                        .gotoBookClassDetailScreen { bookedClassData ->
                            clickListener.onClicked(ClickTypes.ON_BOOK_CLASS_DETAIL_SCREEN_CLICK, bookedClassData)
                        }
                        .addTo(this)
                }
            }
        } ?: run {
            // Runs only when bookedClassData is null, because the let block returns the non-null
            // Unit value in every other case.
            BookClassHomeTouchpoint_()
                .id(suffix)
                .currentGoal(currentGoal)
                .onGetSubscriptionClick {
                    clickListener.onClicked(ClickTypes.ON_PLAN_SELECTION_CLICK, it)
                }
                .gotoBookClassLandingScreen(gotoBookClassLandingScreen)
                .addTo(this)
        }
    }

    /**
     * A null card data returns early and adds no model or divider. The buzz banner's video tap and
     * visibility events carry the same data object.
     */
    private fun addCompeteBuzzBanner(data: CompeteBannerData?) {
        data ?: return
        CompeteBuzzBannerEpoxyModel_()
            .id("compete_buzz_banner_card")
            .data(data)
            .onVideoUrlClick {
                clickListener.onClicked(ClickTypes.ON_COMPETE_BUZZ_VIDEO_CLICK, data)
            }
            .onVisibilityStateChanged { _, _, percentVisibleHeight ->
                presubscVisibilityChangeListener.onVisibilityStateChanged(
                        PreSubCardTypes.COMPETE_BANNER_CARD,
                        percentVisibleHeight,
                        data
                )
            }
            .addTo(this)
        addDivider("compete_buzz_divider")
    }

    /**
     * Same flow as the buzz banner, but with compete-now and more-details actions. A null input
     * adds nothing.
     */
    private fun addCompeteBanner(data: CompeteBannerData?) {
        data ?: return
        CompeteLaunchBannerEpoxyModel_()
            .id("compete_banner_card")
            .data(data)
            .onCompeteNowClick {
                clickListener.onClicked(ClickTypes.ON_COMPETE_NOW_CLICK, data)
            }
            .onMoreDetailsClick {
                clickListener.onClicked(ClickTypes.ON_COMPETE_MORE_DETAILS, data)
            }
            .onVisibilityStateChanged { _,_,percentVisibleHeight ->
                presubscVisibilityChangeListener.onVisibilityStateChanged(
                        PreSubCardTypes.COMPETE_BANNER_CARD,
                        percentVisibleHeight,
                        data
                )
            }
            .addTo(this)
        addDivider("compete_divider")
    }



    /**
     * Builds the config and stores it in cardViewConfig as a side effect before returning it.
     */
    private fun getBookCardViewConfig(data: BookedClassData, subtitle: String?): BookClassHomeModelViewConfig {
        cardViewConfig = BookClassHomeModelViewConfig(data, subtitle)
        return cardViewConfig
    }

    /**
     * Feed items that fail to convert are dropped. An empty result still adds an empty banner
     * collection.
     */
    private fun addBannerItems(result: Result) {
        if (result.data?.isEmpty() == true) return

        val list = arrayListOf<BannerItem>()
        result.data?.forEach {
            // Each item is converted to a BannerItem through Moshi; null results are skipped.
            val carouselFeedFromHome = it.toGenericCarouselFeed(moshi)
            if (carouselFeedFromHome != null) {
                list.add(carouselFeedFromHome)
            }
        }

        // The id is derived from the list's hash code, so different banner contents give a new id
        // and Epoxy replaces the collection view instead of rebinding it.
        val listIdent = "carousel_banner${list.hashCode()}"
        // The provider builds one collection model with circle indicators, the default item
        // provider and the banner click listener. onBind sets its background before it is added to
        // this controller.
        bannerCollectionModelProvider.prepare(
            context, list, BannerIndicators.CIRCLE,
            DefaultBannerEpoxyModelProvider(selfStudyEvents),
            bannerItemClickListener
        )
            .id(listIdent)
            .onBind { _, view, _ -> view.setBackgroundColor(view.context.getColorFromAttr(R.attr.colorBase1)) }
            .addTo(this@PreSubscriptionController)
    }


    /**
     * Adds the special-class carousel when data is present, passing screen focus, the user and the
     * experiment flags.
     */
    private fun addFeatureTasterCarouselClassModel(
        result: Result,
        sectionKey: String
    ) {
        if (!result.data.isNullOrEmpty()) {
            FeatureTasterSpecialClassModel_()
                .id("${sectionKey}_carousel_classes")
                .classData(result.data!!)
                .screenFocused(isScreenFocused)
                .user(user?.copy())
                .trendingClassProminenceExpEnabled(trendingClassProminenceExpEnabled)
                .preSubscriptionViewImpressionListener(preSubscriptionViewImpressionListener)
                .onSeeAllClassesClick {
                    clickListener.onClicked(
                        ClickTypes.ON_SEE_ALL_CLASS_CLICKED,
                        it
                    )
                }
                .onTakeLiveQuizClick {
                    clickListener.onClicked(ClickTypes.ON_TAKE_LIVE_QUIZ_CLICK, null)
                }
                .onAskADoubtClick {
                    clickListener.onClicked(ClickTypes.ON_ASK_A_DOUBT_CLICK, null)
                }
                .onTryMockTestClick {
                    clickListener.onClicked(ClickTypes.ON_TRY_MOCK_TEST_CLICK, null)
                }
                .onClassClicked { classUid, className, status, data, pos ->
                    clickListener.onClicked(
                        ClickTypes.ON_CLASS_CLICK,
                        ClassTypeItem(
                            slug = classUid!!,
                            uid = className!!,
                            lessonUid = status!!,
                            lpss = "Home Live Carousel",
                            index = pos
                        )
                    )
                    preSubscriptionViewImpressionListener.onItemClicked(position = pos, dataType = data)
                }
                .specialClassPropertyCTAExpEnable(specialClassPropertyCTAExperimentEnabled == "true")
                .imageLoader(imageLoader)
                .addTo(this@PreSubscriptionController)
            // The divider is skipped only when hideSeparator is true; null counts as not hidden.
            if (!result.extraBlockInfo?.hideSeparator.isTrue()) {
                addDivider("${sectionKey}_carousel_classes")
            }
        }
    }

    /**
     * Picks the incomplete or completed focused-activation card from the per-feature completion
     * flags. A block without features adds nothing, not even a divider.
     */
    private fun addFocusedActivationModel(
        result: Result,
        sectionKey: String
    ) {
        val features = result.extraBlockInfo?.features.orEmpty()
        if (features.isEmpty()) {
            return
        }
        // incomplete while any feature is not yet completed by the user
        val isIncomplete = features.any { it.completedByUser.isTrue().not() }
        if (isIncomplete) {
            FocusedActivationIncompleteModel_()
                .id("${sectionKey}_incomplete")
                .features(features)
                .featureTasterClickListener(featureTasterClickListener)
                .data(result.data.orEmpty())
                .addTo(this@PreSubscriptionController)
        } else {
            // The completed card applies the same CTA rule as definedCtaText in buildModels.
            val ctaText = if (isCompletePayment) context.getString(R.string.complete_payment) else getSubCtaText
            FocusedActivationCompletedModel_()
                .id("${sectionKey}_completed")
                .onGetSubsClick {
                    currentGoal?.uid?.let { onFocusedActivationGetSubsClick?.invoke(it) }
                }
                .featureTasterClickListener(featureTasterClickListener)
                .onVisibilityStateChanged { model, parentView, visibilityState ->
                    presubscVisibilityChangeListener.onVisibilityStateChanged(
                        PreSubCardTypes.FOCUSED_ACTIVATION_CARD, visibilityState, null
                    )
                }
                .getSubCtaText(ctaText)
                .features(features)
                .data(result.data.orEmpty())
                .addTo(this@PreSubscriptionController)
        }
        // One divider follows either variant.
        addDivider(sectionKey)
    }

    /**
     * Copies a feed Datum field by field into the TrialClassesData shape that the carousel item
     * expects. A null input yields an object whose fields are all null.
     */
    private fun getTrialClassesData(trialClass: Datum?): TrialClassesData {

        val firstName = trialClass?.author?.firstName
        val lastName = trialClass?.author?.lastName
        val username = trialClass?.author?.username
        val uid = trialClass?.author?.uid
        val avatar = trialClass?.author?.avatar
        val permalink = trialClass?.author?.permalink
        val relativeLink = trialClass?.author?.relativeLink
        // Author is built from the feed author's fields in constructor order. A null author leaves
        // every field null.
        val author =
            com.quadator.consumption.entitiesModule.batchTrialClassesData.Author(
                firstName,
                lastName,
                username,
                uid,
                avatar,
                permalink,
                relativeLink
            )

        val name = trialClass?.nextSession?.properties?.name
        val sessionUid = trialClass?.nextSession?.properties?.uid
        val liveAt = trialClass?.nextSession?.properties?.liveAt
        val slug = trialClass?.nextSession?.properties?.slug
        val sessionPermalink = trialClass?.nextSession?.properties?.permalink
        val sessionRelativeLink = trialClass?.nextSession?.properties?.relativeLink
        // Duration and attendance are widened to Long here; the other session properties are
        // passed unchanged.
        val duration = trialClass?.nextSession?.properties?.duration?.toLong()
        val state = trialClass?.nextSession?.properties?.state
        val attendance = trialClass?.nextSession?.properties?.attendance?.toLong()
        val postThumbnail = trialClass?.nextSession?.properties?.postThumbnail
        val properties =
            com.quadator.consumption.entitiesModule.batchTrialClassesData.Properties(
                name,
                sessionUid,
                liveAt,
                slug,
                sessionPermalink,
                sessionRelativeLink,
                duration,
                state,
                attendance,
                postThumbnail
            )

        val rank = trialClass?.nextSession?.rank
        val createdAt = trialClass?.nextSession?.createdAt
        val type = trialClass?.nextSession?.type
        val contentTypeItemRank = trialClass?.nextSession?.contentTypeItemRank
        // The next session is rebuilt with the converted properties, even when the source has no
        // next session.
        val nextSession =
            com.quadator.consumption.entitiesModule.batchTrialClassesData.NextSession(
                rank,
                createdAt,
                type,
                properties,
                contentTypeItemRank
            )

        val trialClassName = trialClass?.name
        val trialClassUid = trialClass?.uid
        val coverPhoto = trialClass?.coverPhotoV1
        val isLive = trialClass?.isLive
        val languageDisplay = trialClass?.languageDisplay
        val language = trialClass?.language
        val isEnrolled = trialClass?.isEnrolled
        val trialClassAvatar = trialClass?.avatar
        val startsAt = trialClass?.startsAt
        val endsAt = trialClass?.endsAt
        // Only the first topic group is kept.
        val topicGroups = trialClass?.topicGroups?.firstOrNull()
        val coverPhotoV1 = trialClass?.coverPhotoV1
        // coverPhotoV1 is passed in both the cover photo and cover photo v1 positions.
        return TrialClassesData(
            trialClassName,
            author,
            trialClassUid,
            coverPhoto,
            coverPhotoV1,
            isLive,
            nextSession,
            languageDisplay,
            language,
            isEnrolled,
            trialClassAvatar,
            startsAt,
            endsAt,
            topicGroups
        )
    }

}
