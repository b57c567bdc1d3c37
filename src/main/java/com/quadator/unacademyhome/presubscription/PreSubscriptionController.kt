/*
 * Builds the pre-subscription home feed as a list of Epoxy models on a background thread through
 * AsyncEpoxyController. The host assigns the public properties: the feed, the experiment flag, the
 * user, session, goal and booking data, and the click callbacks. buildModels reads all of them in
 * one pass each time it runs. It first adds the optional live-sales, live-mentorship and
 * free-trial cards, then walks the feed in order and turns each block's type string into one or
 * more card models separated by divider models. The callbacks pass unchanged into the models, so a
 * click reaches the host only through these properties.
 */
package com.quadator.unacademyhome.presubscription

import android.content.Context
import android.content.Intent
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.CarouselModel_
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem
import com.quadator.consumption.entitiesModule.bookClassModel.BookedClassData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.lmModel.LiveMentorshipHome
import com.quadator.consumption.entitiesModule.lmModel.isLiveExt
import com.quadator.consumption.entitiesModule.lmModel.isTrialActivated
import com.quadator.consumption.entitiesModule.lmModel.isTrialCancelled
import com.quadator.consumption.entitiesModule.lmModel.isTrialUpcoming
import com.quadator.consumption.entitiesModule.lmModel.startTimeMillis
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.preSubscriptionModel.ExtraBlockInfo
import com.quadator.consumption.entitiesModule.preSubscriptionModel.HeaderData
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.consumption.entitiesModule.preSubscriptionModel.VideoTestimonialItem
import com.quadator.consumption.entitiesModule.preSubscriptionModel.VideoTestimonialsData
import com.quadator.consumption.entitiesModule.ttuLmpData.LmpData
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.banner.BannerIndicators
import com.quadator.unacademyhome.banner.BannerItemClickListener
import com.quadator.unacademyhome.banner.DefaultBannerEpoxyModelProvider
import com.quadator.unacademyhome.banner.epoxy.model.BannerCollectionModel
import com.quadator.unacademyhome.bookClass.model.BookClassHomeModel_
import com.quadator.unacademyhome.bookClass.model.BookClassHomeTouchpoint_
import com.quadator.unacademyhome.bookClass.model.BookClassWatchedModel_
import com.quadator.unacademyhome.bookClass.viewConfig.BookClassHomeModelViewConfig
import com.quadator.unacademyhome.bookClass.viewConfig.BookClassWatchCardViewConfig
import com.quadator.unacademyhome.lmp.event.LmpSalesEvents
import com.quadator.unacademyhome.presubscription.controller.AchieversCardItemController
import com.quadator.unacademyhome.presubscription.events.CommonEvents
import com.quadator.unacademyhome.presubscription.helper.ConversionHelper.dpToPxConverted
import com.quadator.unacademyhome.presubscription.helper.CustomSnappingCarouselModel_
import com.quadator.unacademyhome.presubscription.model.AchieversCardBlockModel_
import com.quadator.unacademyhome.presubscription.model.BatchItemModel_
import com.quadator.unacademyhome.presubscription.model.BatchesModel_
import com.quadator.unacademyhome.presubscription.model.CoursesModel_
import com.quadator.unacademyhome.presubscription.model.DividerModel_
import com.quadator.unacademyhome.presubscription.model.EducatorCardModel_
import com.quadator.unacademyhome.presubscription.model.FeatureTasterModel_
import com.quadator.unacademyhome.presubscription.model.FreeTrialModel
import com.quadator.unacademyhome.presubscription.model.GetSubscriptionModel_
import com.quadator.unacademyhome.presubscription.model.HeaderModel_
import com.quadator.unacademyhome.presubscription.model.InstantConnectModel_
import com.quadator.unacademyhome.presubscription.model.LmpSalesJoinBackModel_
import com.quadator.unacademyhome.presubscription.model.OffersPreSubModel_
import com.quadator.unacademyhome.presubscription.model.PreSubPlayStoreFeedbackModel_
import com.quadator.unacademyhome.presubscription.model.SessionStatus
import com.quadator.unacademyhome.presubscription.model.SessionStatusItemModel_
import com.quadator.unacademyhome.presubscription.model.TTUModel_
import com.quadator.unacademyhome.presubscription.model.VideoTestimonialsModel_
import com.quadator.unacademyhome.presubscription.ui.SubscriptionOffersActivity
import com.quadator.unacademyhome.toGenericCarouselFeed
import javax.inject.Inject

/**
 * The Context serves three uses: it resolves string resources, it starts
 * SubscriptionOffersActivity from the offers card, and it is handed to BannerCollectionModel.
 */
class PreSubscriptionController @Inject constructor(
    private var context: Context,
    private val colorUtils: ColorUtils,
    private val imageLoader: ImageLoader,
    private val commonEvents: CommonEvents,
    private val lmpSalesEvents: LmpSalesEvents,
    private val achieverCardController: AchieversCardItemController
) : AsyncEpoxyController() {

    /**
     * Must be assigned before a build does anything. buildModels checks isInitialized and emits no
     * models while this is unset.
     */
    lateinit var preSubscriptionFeed: List<Result>
    var onClassClicked: ((String, String, String) -> Unit)? = null
    /**
     * renderFeatureTaster compares this with the exact string "true", so any other text, such as
     * "TRUE", turns the carousel experiment off. Like the feed, it must be initialized or
     * buildModels returns with nothing added.
     */
    lateinit var carouselExperimentCalledEnabled: String
    /**
     * Handed to the feature-taster and book-class cards through copy(), and sent as-is with the
     * sales-connect event.
     */
    var user: PrivateUser? = null
    var gotoBatchesHomeFeedSeeAllScreen: (() -> Unit)? = null
    var gotoBookClassLandingScreen: ((Int, Int) -> Unit)? = null
    var gotoBookClassDetailScreen: ((String?) -> Unit)? = null
    var onSeeAllClassesClick: ((Int) -> Unit)? = null
    var onTakeLiveQuizClick: (() -> Unit)? = null
    var onAskADoubtClick: (() -> Unit)? = null
    var onTryMockTestClick: (() -> Unit)? = null
    var onSeeAllEducatorsClick: (() -> Unit)? = null
    var onEducatorProfileClick: ((Datum?) -> Unit)? = null
    var gotoTalkToUA: (() -> Unit)? = null
    var onGetSubscriptionClick: ((String) -> Unit)? = null
    var onSeeHowSubscriptionWorksClick: (() -> Unit)? = null
    var testimonialCardSeen: (() -> Unit)? = null
    var testimonialVideoPlayed: ((String, String?) -> Unit)? = null
    var gotoPlusCourseLandingScreen: ((String?, Datum) -> Unit)? = null
    var onSeeAllCoursesClicked: ((String?) -> Unit)? = null
    /**
     * Shared by the courses card and the batches get-subscription card, so both show the same CTA
     * text.
     */
    var getSubCtaText: String? = null
    var onAchieverCTAClick: ((ExtraBlockInfo?, String?) -> Unit)? = null
    var bannerItemClickListener: BannerItemClickListener? = null
    var goToBatchesLandingScreen: ((String?, Datum?) -> Unit)? = null
    /**
     * Read only inside an educators block that has data. When true, the playstore feedback card
     * and its divider come before the educator card.
     */
    var shouldShowPlaystoreRatingsBanner = false
    var onPlaystoreFeedbackRatingChanged: ((Boolean, String) -> Unit)? = null
    var onResumeLmpClicked: (() -> Unit)? = null
    var onEducatorNameClick: ((String?) -> Unit)? = null
    /**
     * Both TTU fields together decide, through canShowTalkToQuadator, whether the talk_to_quadator
     * block shows the TTU card.
     */
    var ttuStatusData: TtuStatus? = null
    var ttuQuestionsData: List<TtuQuestion>? = null
    /**
     * A non-null value selects the watched card or the booked-class card in renderBookAClass. Null
     * selects the touchpoint card.
     */
    var bookedClassData: BookedClassData? = null
    /**
     * Any non-null value puts the sales join-back card at the very top of the feed, ahead of every
     * feed block.
     */
    var liveSalesSession: LiveMentorshipHome? = null
    /**
     * Drives the session status card. The when block in buildModels picks which status it shows.
     */
    var liveMentorshipLatestSession: LiveMentorshipHome? = null
    var liveMentorshipOnClick: ((SessionStatus) -> Unit)? = null
    var currentGoal: CurrentGoal? = null
    /**
     * A null value disables the book-class path entirely, even when the goal supports it. The
     * value 30 selects the watched-class card.
     */
    var onBoardingState: Int? = null
    /**
     * An already-built model instance. It gets only an id and a leading divider before being
     * added.
     */
    var freeTrialCard: FreeTrialModel? = null
    /**
     * Assigned as a side effect of getBookCardViewConfig. Reading it before a BookClassHomeModel_
     * has been built throws UninitializedPropertyAccessException.
     */
    lateinit var cardViewConfig: BookClassHomeModelViewConfig
    /**
     * When lmpAvailable is true, the talk_to_quadator block shows the instant-connect card instead
     * of the TTU card.
     */
    var lmpData: LmpData? = null
    var updateLastNotifiedBookedClass: ((String) -> Unit)? = null
    /**
     * Passed with bookedClassData into the booked-class view config. The card reports back through
     * updateLastNotifiedBookedClass.
     */
    var lastNotifiedBookedClass: String? = null

    /**
     * True only when both TTU inputs exist, the status state equals TTUState.SHOW and at least one
     * question is present. An empty question list or any other state hides the TTU card.
     */
    private fun canShowTalkToQuadator(): Boolean {
        return ttuStatusData != null &&
            ttuQuestionsData != null &&
            ttuStatusData?.state == TTUState.SHOW &&
            ttuQuestionsData?.isNotEmpty() == true
    }

    /**
     * Order of emitted models: live-sales card, mentorship status, free-trial card, then one group
     * per feed entry. Each group starts with a top_most divider and usually ends with a divider
     * keyed by its block type.
     */
    override fun buildModels() {
        // Both lateinit inputs are checked because reading either one unset would throw. An early
        // return leaves the controller with no models for this build.
        if (!this::preSubscriptionFeed.isInitialized) {
            return
        }
        if (!this::carouselExperimentCalledEnabled.isInitialized) {
            return
        }
        // Inside apply the receiver is the session, so sessionInfo resolves on it. The model is
        // therefore added through the qualified controller reference.
        liveSalesSession?.apply {
            addDivider("lmp_sales_divider")
            LmpSalesJoinBackModel_()
                .id("lmp_sales")
                .onResume {
                    onResumeLmpClicked?.invoke()
                }
                .imageLoader(imageLoader)
                .educator(sessionInfo?.educator)
                .addTo(this@PreSubscriptionController)
        }

        liveMentorshipLatestSession?.apply {
            // Only an explicit false skips the card. A null eligibility flag falls through to the
            // status checks.
            if (this.isUserEligibleForLmp == false) {
                return@apply
            }
            when {
                isTrialActivated() -> SessionStatusItemModel_()
                    .sessionStatus(SessionStatus.FreeTrialActivate)
                sessionInfo?.isLiveExt() == true -> SessionStatusItemModel_()
                    .sessionStatus(SessionStatus.Live)
                sessionInfo?.isTrialUpcoming() == true -> SessionStatusItemModel_()
                    .sessionStatus(SessionStatus.Booked(sessionInfo?.slot?.startTimeMillis()))
                isTrialCancelled() -> SessionStatusItemModel_()
                    .sessionStatus(SessionStatus.Expired)
                sessionCountLeft == 0 -> SessionStatusItemModel_()
                    .sessionStatus(SessionStatus.Default)
                else -> null
            }?.let {
                // The divider is added only after a status was chosen, so a session with no
                // matching state leaves no gap in the layout.
                addDivider("divider_trial_live_mentoring")
                it.id("live_mentorship_latest_session")
                    .onClick(liveMentorshipOnClick)
                    .addTo(this@PreSubscriptionController)
            }
        }

        // let runs only for a non-null model, so an absent free trial adds neither a divider nor a
        // card.
        freeTrialCard?.let {
            addDivider("divider_trial")
            it.id("free_trial_card")
                .addTo(this@PreSubscriptionController)
        }

        // The counter makes every leading divider id unique, for example
        // "dividertop_most_divider_0" and then "..._1". It increments before the type check, so an
        // entry with a null type still leaves its divider.
        var feedEntryIndex = 0
        preSubscriptionFeed.forEach { result ->
            addDivider("top_most_divider_${feedEntryIndex++}")
            // An entry without a type is skipped after its divider. An unknown type reaches the
            // empty else branch and is ignored the same way.
            val blockType = result.type ?: return@forEach
            when (blockType) {
                "feature_taster" -> {
                    // The book-class flow replaces the feature taster only when the goal allows it
                    // and onBoardingState is known. Either way, one divider follows.
                    if (isBookClassAvailable(currentGoal)) {
                        renderBookAClass(blockType)
                    } else {
                        renderFeatureTaster(result, blockType)
                    }
                    addDivider(blockType)
                }

                "educators" -> {
                    // An educators block with null or empty data adds nothing, not even its
                    // trailing divider or the playstore card.
                    if (!result.data.isNullOrEmpty()) {
                        if (shouldShowPlaystoreRatingsBanner) {
                            // The listener forwards the like/dislike choice together with the
                            // fixed source tag "playstore_feedback", so the host can tell where
                            // the rating came from.
                            PreSubPlayStoreFeedbackModel_()
                                .id("playstore_feedback")
                                .likeChangedListener { showGoPlayStoreView ->
                                    onPlaystoreFeedbackRatingChanged?.invoke(
                                        showGoPlayStoreView,
                                        "playstore_feedback"
                                    )
                                }
                                .playStoreText(context.resources.getString(R.string.go_to_playstore))
                                .addTo(this@PreSubscriptionController)
                            // The divider id becomes "dividerplaystore_feedback", which keeps it
                            // apart from the educators divider that follows.
                            addDivider("playstore_feedback")
                        }
                        EducatorCardModel_()
                            .id(blockType).educatorListItem(result.data)
                            .onSeeAllEducatorsClick(onSeeAllEducatorsClick)
                            .onEducatorProfileClick(onEducatorProfileClick).imageLoader(imageLoader)
                            .addTo(this@PreSubscriptionController)
                        addDivider(blockType)
                    }
                }

                "video_testimonial" -> {
                    // The testimonials card is built only when data is present. The divider below
                    // is added even for an empty block.
                    if (!result.data.isNullOrEmpty()) {
                        // Each Datum is copied field by field into a VideoTestimonialItem. The
                        // list keeps the feed's order and size.
                        val testimonials = result.data?.map { item ->
                            VideoTestimonialItem(
                                item.reviewer,
                                item.statement,
                                item.subscriptionType,
                                item.uid,
                                item.topologyInfo,
                                item.videoUrl
                            )
                        }
                        // The header text comes from the block's extraBlockInfo. blockType travels
                        // inside the data object together with the items.
                        VideoTestimonialsModel_()
                            .id("video_testimonials")
                            .data(
                                VideoTestimonialsData(
                                    testimonials,
                                    HeaderData(result.extraBlockInfo?.header),
                                    blockType
                                )
                            )
                            .testimonialVideoPlayed(testimonialVideoPlayed)
                            .testimonialCardSeen(testimonialCardSeen)
                            .addTo(this@PreSubscriptionController)
                    }
                    // Unlike the courses and batches blocks, this divider is added even when the
                    // testimonial block had no data.
                    addDivider(blockType)
                }

                "courses" -> {
                    // A single model receives every course Datum plus all the subscription and
                    // navigation callbacks. Null or empty data adds nothing.
                    if (!result.data.isNullOrEmpty()) {
                        CoursesModel_()
                            .id(blockType)
                            .gotoPlusCourseLandingScreen(gotoPlusCourseLandingScreen)
                            .onSeeAllCoursesClicked(onSeeAllCoursesClicked)
                            .coursesCardData(result.data)
                            .colorUtils(colorUtils)
                            .imageLoader(imageLoader)
                            .getSubCtaText(getSubCtaText)
                            .onEducatorNameClick(onEducatorNameClick)
                            .onGetSubscriptionClick(onGetSubscriptionClick)
                            .currentGoal(currentGoal)
                            .onSeeHowSubscriptionWorksClick(onSeeHowSubscriptionWorksClick)
                            .addTo(this@PreSubscriptionController)
                        addDivider(blockType)
                    }
                }

                "batches" -> {
                    if (!result.data.isNullOrEmpty()) {

                        // The batches block renders as a header-style model first, then a separate
                        // horizontal carousel of the same data.
                        BatchesModel_()
                            .id(blockType)
                            .gotoBatchesHomeFeedSeeAllScreen(gotoBatchesHomeFeedSeeAllScreen)
                            .batchesData(result.data)
                            .addTo(this@PreSubscriptionController)

                        // Item ids are the block type plus the position, for example "batches0"
                        // and "batches1". They stay unique within the carousel.
                        val batches = result.data?.mapIndexed { index, datum ->
                            BatchItemModel_()
                                .id(blockType + index)
                                .currentGoal(this@PreSubscriptionController.currentGoal)
                                .goToBatchesLandingScreen(goToBatchesLandingScreen)
                                .batch(datum)
                        }
                        // run executes only when the mapped list is non-null, which the
                        // isNullOrEmpty check above already ensures.
                        batches?.run {
                            // numViewsToShowOnScreen 1.2 leaves part of the next batch visible at
                            // the edge, showing that the row scrolls.
                            CustomSnappingCarouselModel_()
                                .id("carousel" + blockType)
                                .models(batches)
                                .numViewsToShowOnScreen(1.2f)
                                .paddingDp(16)
                                .onBind { _, view, _ ->
                                    view.setBackgroundColor(view.context.getColorFromAttr(R.attr.colorBase1))
                                    // Padding in setPadding order left, top, right, bottom: 16,
                                    // 12, 16 and 24 dp, converted to pixels for the view's
                                    // density.
                                    view.setPadding(
                                        view.context.dpToPxConverted(
                                            16f
                                        ),
                                        view.context.dpToPxConverted(
                                            12f
                                        ),
                                        view.context.dpToPxConverted(
                                            16f
                                        ),
                                        view.context.dpToPxConverted(
                                            24f
                                        )
                                    )
                                    // The snap callback is set to an empty lambda, so snapping
                                    // triggers no further action here.
                                    view.setSnapHelperCallback {
                                    }
                                }
                                .addTo(this@PreSubscriptionController)
                        }
                        // The subscription CTA appears only when the block sets
                        // showGetSubscriptionLabel to true. False or null skips it.
                        result.extraBlockInfo?.apply {
                            if (showGetSubscriptionLabel == true) {
                                // The hardcoded block type "batches" tells this model which block
                                // it belongs to.
                                GetSubscriptionModel_()
                                    .id("get_subscription_block" + blockType)
                                    .getSubCtaText(getSubCtaText)
                                    .onGetSubscriptionClick(onGetSubscriptionClick)
                                    .onSeeHowSubscriptionWorksClick(onSeeHowSubscriptionWorksClick)
                                    .blockType("batches")
                                    .currentGoal(currentGoal)
                                    .addTo(this@PreSubscriptionController)
                            }
                        }
                        addDivider(blockType)
                    }
                }

                "carousel_feed" -> {
                    // Returning from forEach skips this entry only, including its header and
                    // divider. The next entry still renders.
                    if (result.data.isNullOrEmpty()) {
                        return@forEach
                    }
                    // The header text is a fixed English literal rather than a string resource.
                    HeaderModel_()
                        .id("generic_banner_header" + blockType)
                        .headerText("What’s new")
                        .addTo(this@PreSubscriptionController)

                    // This adds one banner carousel made from every convertible Datum in the
                    // entry.
                    addBannerItems(
                        result
                    )
                    addDivider(blockType)
                }

                "achievement_story" -> {
                    // An empty achievement block is skipped entirely. The whole Result, not just
                    // its data, goes to the card.
                    if (result.data.isNullOrEmpty()) {
                        return@forEach
                    }
                    // The injected achieverCardController is handed into the block model instead
                    // of being built here.
                    AchieversCardBlockModel_()
                        .id(blockType)
                        .achieversList(result)
                        .imageLoader(imageLoader)
                        .onAchieverCTAClick(onAchieverCTAClick)
                        .achieverCardController(achieverCardController)
                        .addTo(this@PreSubscriptionController)
                    addDivider(blockType)
                }

                "available_offers" -> {
                    // The offers card is built without any data check. Its content comes only from
                    // extraBlockInfo.
                    OffersPreSubModel_()
                        .id("offers" + blockType)
                        .gotoOffersActivity {
                            // The click first opens SubscriptionOffersActivity and then logs the
                            // offers-viewed event with "NA" and "Home".
                            context.startActivity(
                                Intent(
                                    context,
                                    SubscriptionOffersActivity::class.java
                                )
                            )
                            commonEvents.offersViewed(currentGoal, "NA", "Home")
                        }
                        .extraBlockInfo(result.extraBlockInfo)
                        .addTo(this@PreSubscriptionController)
                    addDivider(blockType)
                }

                "talk_to_quadator" -> {
                    // The property is a mutable var, so it is copied into a local val. That lets
                    // the null check smart-cast it, and the timeout read uses the same object that
                    // passed the check.
                    val lmpData = lmpData
                    // LMP takes priority: when it is available the TTU card is never shown, even
                    // if canShowTalkToQuadator would be true.
                    if (lmpData != null && lmpData.lmpAvailable) {
                        InstantConnectModel_()
                            .id("instant_connect")
                            .goalUid(currentGoal?.uid)
                            .goalName(currentGoal?.name)
                            .timeout(lmpData.timeout)
                            .sendConnectEvent {
                                // The event is fired through the model's callback, so it is sent
                                // only when the user taps connect, not when the card is built.
                                lmpSalesEvents.sendSalesConnectForFreeClicked(
                                    currentGoal?.uid,
                                    currentGoal?.name,
                                    user,
                                    currentGoal?.language,
                                    "Home"
                                )
                            }
                            .addTo(this@PreSubscriptionController)
                    } else if (canShowTalkToQuadator()) {
                        // The TTU card shows the block's own data, while the visibility decision
                        // comes from the separate status and questions fields.
                        TTUModel_()
                            .id(blockType)
                            .ttuData(result.data)
                            .gotoTalkToUA(gotoTalkToUA)
                            .screenName("home-feed")
                            .addTo(this@PreSubscriptionController)
                        // Only the TTU branch adds a trailing divider. The instant-connect card is
                        // followed directly by the next entry's top divider.
                        addDivider(blockType)
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * Ids take the form "divider" plus the given key, for example "dividercourses". Callers keep
     * the keys distinct by using the block type, a section name or the numbered top_most key.
     */
    private fun addDivider(type: String) {
        DividerModel_().id("divider" + type)
            .addTo(this)
    }

    /**
     * Both conditions are required. A goal flag of true with onBoardingState null still gives
     * false, and so does a null goal.
     */
    private fun isBookClassAvailable(currentGoal: CurrentGoal?): Boolean {
        return (currentGoal?.isBookClassFeatureAvailable).orFalse() && onBoardingState != null
    }

    private fun getWatchedClassViewConfig(bookedClassData: BookedClassData) =
        BookClassWatchCardViewConfig(bookedClassData)

    /**
     * The experiment flag is turned from text into a Boolean here. All the feature-taster
     * callbacks are passed through unchanged.
     */
    private fun renderFeatureTaster(result: Result, blockType: String) {
        FeatureTasterModel_()
            .id(blockType)
            .featureTasterListItem(result)
            .user(user?.copy())
            .onSeeAllClassesClick(onSeeAllClassesClick)
            .onTakeLiveQuizClick(onTakeLiveQuizClick)
            .onAskADoubtClick(onAskADoubtClick)
            .onTryMockTestClick(onTryMockTestClick)
            .onClassClicked(onClassClicked)
            .imageLoader(imageLoader)
            .carouselExpEnable(carouselExperimentCalledEnabled == "true")
            .addTo(this)
    }

    /**
     * Three outcomes: the watched card when a booking exists and onBoardingState is 30, the
     * booked-class card for any other state, and the touchpoint card when there is no booking.
     */
    private fun renderBookAClass(blockType: String) {
        if (bookedClassData != null) {
            // The id suffixes _1 and _2 give the two booking cards different ids, although both
            // come from the same block type.
            if (onBoardingState == 30) {
                BookClassWatchedModel_()
                    .id(blockType + "_1")
                    .data(getWatchedClassViewConfig(bookedClassData!!))
                    .currentGoal(currentGoal)
                    .gotoBookClassDetailScreen(gotoBookClassDetailScreen)
                    .gotoTalkToUA(gotoTalkToUA)
                    .onGetSubscriptionClick(onGetSubscriptionClick)
                    .addTo(this)
            } else {
                // The !! operators rely on the null check above. The property is a mutable var, so
                // the compiler cannot smart-cast it.
                BookClassHomeModel_()
                    .id(blockType + "_2")
                    .user(user?.copy())
                    .bookedClassData(getBookCardViewConfig(bookedClassData!!, lastNotifiedBookedClass))
                    .updateLastNotifiedBookedClass(updateLastNotifiedBookedClass)
                    .gotoBookClassLandingScreen(gotoBookClassLandingScreen)
                    .gotoBookClassDetailScreen(gotoBookClassDetailScreen)
                    .addTo(this)
            }
        } else {
            // Without a booking, the touchpoint card invites the user to book, using the plain
            // block type as its id.
            BookClassHomeTouchpoint_()
                .id(blockType)
                .currentGoal(currentGoal)
                .onGetSubscriptionClick(onGetSubscriptionClick)
                .gotoBookClassLandingScreen(gotoBookClassLandingScreen)
                .addTo(this)
        }
    }

    /**
     * Builds a new config on every call and also stores it in cardViewConfig, so the field always
     * holds the config from the most recent build.
     */
    private fun getBookCardViewConfig(bookedClassData: BookedClassData, lastNotifiedBookedClass: String?): BookClassHomeModelViewConfig {
        cardViewConfig = BookClassHomeModelViewConfig(bookedClassData, lastNotifiedBookedClass)
        return cardViewConfig
    }

    private fun addBannerItems(
        result: Result
    ) {
        // An empty list returns at once. The caller has already filtered out null and empty data,
        // so this is a second guard.
        if (result.data?.isEmpty() == true) {
            return
        }
        val items = ArrayList<BannerItem>()
        // Entries that toGenericCarouselFeed cannot convert are dropped. For example, 3 datums
        // with one unconvertible give a carousel of 2 banners.
        result.data?.forEach { datum ->
            toGenericCarouselFeed(datum)?.let {
                items.add(it)
            }
        }

        // The id includes the list's hashCode, which depends on the banner contents. The same
        // banners keep the same id, and changed banners produce a new id.
        BannerCollectionModel(
            context, items, BannerIndicators.CIRCLE, DefaultBannerEpoxyModelProvider(imageLoader),
            bannerItemClickListener
        ).id("carousel_banner" + items.hashCode())
            .onBind { _, view, _ ->
                view.setBackgroundColor(view.context.getColorFromAttr(R.attr.colorBase1))
            }
            .addTo(this)
    }
}
