/*
 * Builds the scrolling list for a class's doubt summary screen. Each paged Doubt becomes a card in
 * buildItemModel. addModels then surrounds those cards with a promo banner, a batch handout
 * carousel, the feedback block, a header, a see-all row, similar-class and educator cards, a
 * practice card and ask-a-doubt banners, in that order. State lives in mutable properties. Most
 * setters call requestModelBuild, so assigning them rebuilds the list. feedbackMap, doubtsCount,
 * doubtsWithIm and several callbacks do not rebuild on assignment, so they only show up on the
 * next build that something else triggers.
 */
package com.quadator.askadoubt.epoxy.controllers.classdoubts

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyModel
import com.quadator.askadoubt.R
import com.quadator.askadoubt.data_models.RecommendedCourseData
import com.quadator.askadoubt.epoxy.differ.ClassDoubtsDiffer
import com.quadator.askadoubt.epoxy.mapper.mapToClassDoubtDetails
import com.quadator.askadoubt.epoxy.mapper.mapToDoubtItemDetails
import com.quadator.askadoubt.epoxy.mapper.mapToDoubtSolutionItemDetails
import com.quadator.askadoubt.epoxy.models.BlockHeaderModel_
import com.quadator.askadoubt.epoxy.models.OcxPromoBannerModel_
import com.quadator.askadoubt.epoxy.models.batchhandouts.BatchHandoutGetSubscriptionModel_
import com.quadator.askadoubt.epoxy.models.batchhandouts.BatchHandoutModel_
import com.quadator.askadoubt.epoxy.models.classdoubts.ClassDoubtDetailsRequiredSolutionModel_
import com.quadator.askadoubt.epoxy.models.classdoubts.ClassDoubtInstantSolutionModel_
import com.quadator.askadoubt.epoxy.models.classdoubts.ClassDoubtSeeAllModel_
import com.quadator.askadoubt.epoxy.models.classdoubts.ClassDoubtSolutionUnavailableModel_
import com.quadator.askadoubt.epoxy.models.classdoubts.ClassDoubtsHeader_
import com.quadator.askadoubt.epoxy.models.classdoubts.ClassSummaryBlockWithFeedbackModel_
import com.quadator.askadoubt.epoxy.models.classdoubts.DoubtFooterModel_
import com.quadator.askadoubt.epoxy.models.classdoubts.DoubtSpecialClassItemModel_
import com.quadator.askadoubt.epoxy.models.classdoubts.DoubtSummaryEducatorModel_
import com.quadator.askadoubt.epoxy.models.classdoubts.EmptyModel_
import com.quadator.askadoubt.epoxy.models.classdoubts.PracticeWithUnaModel_
import com.quadator.askadoubt.epoxy.models.classdoubts.StillHaveMoreDoubtsModel_
import com.quadator.askadoubt.epoxy.models.classdoubts.feedback.ClassFeedbackSuggestFeatureModel_
import com.quadator.askadoubt.epoxy.models.practice.PracticeCardWithEducatorTest_
import com.quadator.askadoubt.epoxy.models.practice.PracticeWhatYouLearntModel_
import com.quadator.askadoubt.model.classdoubts.Author
import com.quadator.askadoubt.model.classdoubts.BatchHandoutsData
import com.quadator.askadoubt.model.classdoubts.ClassDoubtDetails
import com.quadator.askadoubt.model.classdoubts.ClassFeedbackDetailResponse
import com.quadator.askadoubt.model.classdoubts.Doubt
import com.quadator.askadoubt.model.classdoubts.Solution
import com.quadator.consumption.basestylemodule.epoxy.models.HorizontalFooterLoaderModel_
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.practicemodel.DppPracticeResponse
import com.quadator.designsystem.platform.infocard.UnInfoCard
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.epoxy.paging2.UnPagedListEpoxyController
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.data.SpecialClassHomeData

/**
 * Paged Epoxy controller that builds and diffs models on Epoxy's async background handler, used
 * for both model building and diffing. The `!!` throws at construction if that handler is null.
 * Paged items are compared with ClassDoubtsDiffer.
 */
class AadClassDoubtController(private val context: Context) :
    UnPagedListEpoxyController<Doubt>(
        EpoxyAsyncUtil.getAsyncBackgroundHandler()!!,
        EpoxyAsyncUtil.getAsyncBackgroundHandler()!!,
        ClassDoubtsDiffer()
    ) {
    /**
     * Total number of doubts, which can exceed the number of paged items shown. A doubt at 0-based
     * position p hides its bottom divider when p + 1 == totalCount, so with 4 doubts only position
     * 3 has no divider. This value also decides whether the see-all row appears and whether the
     * practice card gets a margin.
     */
    var totalCount: Int = 0
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Read only by getHeaderText to pick singular or plural wording. Assigning it does not
     * rebuild, so set it before a property that does.
     */
    var doubtsCount: Int? = null
    var doubtsWithIm: Int? = null
    /**
     * While true, the header shows its "solving" text, and a loader footer is appended after the
     * doubt cards. The header also appears while loading even when no doubt cards exist yet.
     */
    var isLoading: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Selects the header's instant-match wording, but only when isLoading is false.
     */
    var isInstantMatch: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Gates both the feedback block and the doubts header. When false, an EmptyModel is added in
     * their place.
     */
    var showFeedbackCard: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Keyed by doubt uid. A stored value is negated before use, so true makes the card's
     * negativeFeedback false. A missing key falls back to the solution's own flag. Mutating the
     * map does not rebuild.
     */
    var feedbackMap: MutableMap<String, Boolean> = mutableMapOf()
    /**
     * Passed into the models as a value rather than read at click time, so a new lambda only takes
     * effect through the rebuild its setter requests.
     */
    var doubtImageOnClick: ((imageUrl: String) -> Unit)? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var getSolutionOnClick: ((classDoubtDetails: ClassDoubtDetails) -> Unit)? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var feedbackOnClick: ((Boolean) -> Unit)? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Both are read inside click lambdas at click time, so reassigning them takes effect without a
     * rebuild.
     */
    var onSpecialClassClick: ((Datum, String) -> Unit)? = null
    var onEducatorClick: ((Author) -> Unit)? = null

    var viewMoreSolutionsClick: ((String, List<Solution>?) -> Unit)? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var watchInstantSolutionClick: ((Doubt) -> Unit)? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var watchAvailableRecordingClick: ((Doubt) -> Unit)? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var askADoubtClick: ((Boolean) -> Unit)? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var askUnaClick: ((Boolean) -> Unit)? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Read when the banner is clicked, so no rebuild is needed on assignment.
     */
    var onOcxPromoBannerClick: (() -> Unit)? = null
    /**
     * Passed to the feedback card so it can show its submitted state.
     */
    var feedbackSubmitted: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Set only by the see-all row's click. Once true, every paged doubt is shown and the see-all
     * row disappears. Nothing in this controller sets it back to false.
     */
    private var seeAllClicked: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Required for the feedback card. It also supplies the special-class flag, the educator card's
     * author and the author on the educator practice card.
     */
    var classFeedbackDetailResponse: ClassFeedbackDetailResponse? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Called on every build that renders the handout carousel, not just the first time.
     */
    var onBatchHandoutsLoaded: (() -> Unit)? = null
    var goToBatchDetails: ((BatchHandoutsData) -> Unit)? = null
    var goToSubscriptionScreenClick: ((BatchHandoutsData?) -> Unit)? = null

    var hasRecordedClass: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Number of doubt cards shown before the user taps see-all. For example, with 5 doubts the
     * first 3 are shown and the see-all row counts 2.
     */
    private val DEFAULT_SEE_ALL_DOUBTS_COUNT = 3
    var showAskADoubtBanner: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }
    var showAskUnaModel: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Converted to pixels once at construction. Used as the horizontal padding of the
     * similar-class carousel.
     */
    private val DP_8 = context.dpToPx(8f)

    var similarSpecialClassData: SpecialClassHomeData? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var recommendedCourses: RecommendedCourseData? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var practiceDppDetails: DppPracticeResponse? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Appended to most model ids. Ids stay stable across rebuilds of this instance but differ
     * between controller instances.
     */
    private val idSuffix = System.identityHashCode(this)

    /**
     * Passed by value into the practice suggestion card with no rebuilding setter, so it must be
     * assigned before the build that renders that card.
     */
    var goToPracticeScreenClick: (() -> Unit)? = null
    var startPracticeClick: ((practiceDppDetails: DppPracticeResponse?) -> Unit)? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Only matters for special classes with the feedback card shown. "Control" adds no suggestion
     * cards. "Test1" puts ask-a-doubt first and a small-button practice card second. Any other
     * value reverses the order and gives ask-a-doubt the small button.
     */
    var postSpecialClassABBucket = "Control"
        set(value) {
            field = value
            requestModelBuild()
        }

    var batchHandoutsList: List<BatchHandoutsData>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * A non-empty map shows the promo banner. Its "bannerUrl" entry is turned into text through a
     * string template.
     */
    var ocxPromoData: Map<String, Any?>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Keyed by level id. The educator card looks up its author's levelInfo.levelId here.
     */
    var educatorLevels: Map<Int, LevelData>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Picks one card per paged item. A null item (not yet loaded) gets a visible loader
     * placeholder. A doubt moved to manual, or a DRAFT doubt without solutions, gets the
     * needs-solution card. Otherwise the first solution decides: SOLVED plus AVAILABLE gives the
     * instant card, and SOLVED plus PROCESSING plus RECORDED gives the unavailable card. Every
     * other case returns a hidden loader, which getClassDoubts later drops through its isShown
     * filter.
     */
    override fun buildItemModel(position: Int, item: Doubt?): EpoxyModel<*> {
        return item?.let { model ->
            val doubtItemDetails = model.mapToDoubtItemDetails()
            // For example, a DRAFT doubt with one solution fails this test, reaches the solutions
            // branch, and becomes hidden because its state is not SOLVED.
            if (doubtItemDetails.isMovedToManual || (doubtItemDetails.state == "DRAFT" && doubtItemDetails.solutions.isNullOrEmpty())) {
                // The id combines uid, position and idSuffix. doubtNumber is shown 1-based.
                ClassDoubtDetailsRequiredSolutionModel_()
                    .id("class_doubt_details_required_solution_${model.uid}$position$idSuffix")
                    .doubtNumber(position + 1)
                    .doubtImage(doubtItemDetails.imageUrl)
                    .doubtMovedToManual(doubtItemDetails.isMovedToManual)
                    .doubtQuestion(doubtItemDetails.question)
                    .doubtImageOnClick(doubtImageOnClick)
                    .showBottomDivider(position + 1 != totalCount)
                    .getSolutionOnClick {
                        // If mapping yields null, the click does nothing.
                        model.mapToClassDoubtDetails()?.let { getSolutionOnClick?.invoke(it) }
                    }
                    .viewInMyDoubtsOnClick {
                        // A doubt without a uid ignores this click.
                        model.uid?.let { doubtId ->
                            viewMoreSolutionsClick?.invoke(doubtId, model.solutions)
                        }
                    }
            } else {
                if (!doubtItemDetails.solutions.isNullOrEmpty()) {
                    // Non-empty was checked just above, which is what keeps the `!!` below from
                    // throwing.
                    val solutions = doubtItemDetails.solutions
                    // The first entry is treated as the top-ranked solution, so the list's order
                    // decides which state and method drive the card.
                    val mostRankedSolution =
                        solutions!!.first().mapToDoubtSolutionItemDetails()
                    // Null when the doubt has no entry in feedbackMap, which lets the solution's
                    // stored flag apply.
                    val updateNegativeFeedback = feedbackMap[model.uid]?.not()
                    when {
                        doubtItemDetails.state == "SOLVED" && mostRankedSolution.state == "AVAILABLE" -> {
                            ClassDoubtInstantSolutionModel_()
                                .id("class_doubt_instant_solution_${model.uid}$position$idSuffix")
                                .doubtNumber(position + 1)
                                .doubtQuestion(doubtItemDetails.question)
                                .doubtImage(doubtItemDetails.imageUrl)
                                .multipleSolutionsAvailable(solutions.size > 1)
                                .doubtImageOnClick(doubtImageOnClick)
                                .showBottomDivider(position + 1 != totalCount)
                                .negativeFeedback(
                                    updateNegativeFeedback
                                        ?: mostRankedSolution.isUserNegativeFeedback
                                )
                                .watchSolutionOnClick {
                                    // Recorded solutions go to the recording callback; every other
                                    // method goes to the instant-solution callback.
                                    if (mostRankedSolution.method == "RECORDED") {
                                        watchAvailableRecordingClick?.invoke(model)
                                    } else {
                                        watchInstantSolutionClick?.invoke(model)
                                    }
                                }.viewMoreSolutionsOnClick {
                                    model.uid?.let { doubtId ->
                                        viewMoreSolutionsClick?.invoke(
                                            doubtId,
                                            model.solutions
                                        )
                                    }
                                }
                        }
                        // A recorded solution that is still processing gets a card with no watch
                        // action.
                        doubtItemDetails.state == "SOLVED" && mostRankedSolution.state == "PROCESSING" &&
                                mostRankedSolution.method == "RECORDED" -> {
                            ClassDoubtSolutionUnavailableModel_()
                                .id("class_doubt_solution_unavailable_${model.uid}$position$idSuffix")
                                .doubtNumber(position + 1)
                                .doubtImage(doubtItemDetails.imageUrl)
                                .doubtQuestion(doubtItemDetails.question)
                                .showBottomDivider(position + 1 != totalCount)
                                .doubtImageOnClick(doubtImageOnClick)
                        }
                        else -> {
                            // Hidden placeholder. Its id includes position, which keeps several
                            // skipped doubts from colliding.
                            HorizontalFooterLoaderModel_().id("footer_notes$idSuffix$position")
                                .hide()
                        }
                    }
                } else {
                    HorizontalFooterLoaderModel_().id("footer_notes$idSuffix$position")
                        .hide()
                }
            }
        } ?: run {
            // Not hidden, so it survives the isShown filter and appears as a loading row while the
            // page loads.
            HorizontalFooterLoaderModel_().id("footer_notes$idSuffix$position")
        }
    }

    /**
     * Lays out the full screen around the paged doubt models. Sections are added in a fixed order,
     * so moving a block here moves it on screen. The paged models themselves are inserted through
     * super.addModels between the header and the see-all row.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        // Truncates to the first 3 models unless see-all was clicked, then removes hidden ones.
        // Truncation happens first, so if one of the first 3 of 5 models is hidden, only 2 cards
        // show.
        val modelListToShow = models.getClassDoubts()
        ocxPromoData?.let {
            if (it.isNotEmpty()) {
                OcxPromoBannerModel_()
                    .id("ocx-promo-banner")
                    .onClick { onOcxPromoBannerClick?.invoke() }
                    .bannerUrl("${ocxPromoData?.get("bannerUrl")}")
                    .addTo(this)
            }
        }
        // ifEmpty turns an empty handout list into null, so the header, carousel and subscription
        // CTA all need at least one handout.
        batchHandoutsList?.let { batchHandoutList ->
            val list = batchHandoutList.map { data ->
                BatchHandoutModel_()
                    .id(data.uid)
                    .batch(data)
                    .onClick { goToBatchDetails?.invoke(data) }
            }.ifEmpty { null }
            if (!list.isNullOrEmpty()) {
                BlockHeaderModel_()
                    .id("batch_handout_header")
                    .data(
                        UnSectionView.Data.Title("Boost your preparation by subscribing to a batch")
                    )
                    .addTo(this@AadClassDoubtController)
                // Carousel padding in dp: 24 left, 16 top, 24 right, 16 bottom, 12 between items.
                CarouselModel_()
                    .id("carousel_batch_handouts")
                    .models(list)
                    .apply {
                        padding(Carousel.Padding.dp(24, 16, 24, 16, 12))
                    }
                    .onBind { _, view, _ ->
                        view.setBackgroundColor(context.getColorFromAttr(R.attr.colorBase1))
                    }
                    .addTo(this@AadClassDoubtController)
                // Subscription status is read from the first handout only. A missing detail counts
                // as not subscribed, so the CTA is shown.
                val hasSubscription =
                    batchHandoutsList?.firstOrNull()
                        ?.getObjectDetails()?.hasSubscriptionForBatch == true
                if (!hasSubscription) {
                    BatchHandoutGetSubscriptionModel_()
                        .id("batch_handout_get_subscription")
                        .onClick {
                            goToSubscriptionScreenClick?.invoke(
                                batchHandoutsList?.firstOrNull()
                            )
                        }
                        .addTo(this@AadClassDoubtController)
                }
                onBatchHandoutsLoaded?.invoke()
            }
        }
        // The feedback card needs both the flag and a loaded response; either alone shows nothing
        // here.
        if (showFeedbackCard && classFeedbackDetailResponse != null) {
            ClassSummaryBlockWithFeedbackModel_()
                .id("class_summary_block_with_feedback_$idSuffix")
                .response(classFeedbackDetailResponse)
                .feedbackSubmitted(feedbackSubmitted)
                .hasRecordedClass(hasRecordedClass)
                .feedbackClickListener { value -> feedbackOnClick?.invoke(value) }
                .addTo(this)

            // Special classes get suggestion cards whose order depends on the A/B bucket
            val isSpecialClass =
                classFeedbackDetailResponse?.programme?.isSpecial.isTrue()
            // Test1 shows the ask-a-doubt card at full size, then practice with the small button.
            // Every other non-Control bucket shows practice at full size, then ask-a-doubt small.
            if (postSpecialClassABBucket != "Control" && isSpecialClass) {
                if (postSpecialClassABBucket == "Test1") {
                    renderSuggestAskADoubt()
                    renderSuggestTakePractice(true)
                } else {
                    renderSuggestTakePractice()
                    renderSuggestAskADoubt(true)
                }
            }
        }

        // A header with no cards under it is avoided unless a load is in progress.
        if (showFeedbackCard && (isLoading || modelListToShow.isNotEmpty())) {
            ClassDoubtsHeader_()
                .id("class_doubts_header$idSuffix")
                .data(getHeaderText())
                .addTo(this)
        }
        // Added only when the feedback card is hidden, standing in for the feedback and header
        // rows.
        if (showFeedbackCard.not())
            EmptyModel_().id("empty_model$idSuffix").addTo(this)

        // The loader footer goes after the visible doubts. distinct drops any models that compare
        // equal before they are handed to the paged base.
        if (isLoading) {
            super.addModels(
                modelListToShow.plus(
                    HorizontalFooterLoaderModel_()
                        .id("loader_footer$idSuffix")
                ).distinct()
            )
        } else {
            super.addModels(modelListToShow.distinct())
        }

        // Uses totalCount, while truncation uses the paged list size. With totalCount 7, the row
        // offers 4 more.
        val showSeeAll = totalCount > DEFAULT_SEE_ALL_DOUBTS_COUNT && !seeAllClicked
        if (showSeeAll) {
            ClassDoubtSeeAllModel_()
                .id("class_doubt_see_all_$idSuffix")
                .count(totalCount - DEFAULT_SEE_ALL_DOUBTS_COUNT)
                .seeAllClick {
                    // The setter rebuilds, and that build shows every paged doubt and removes this
                    // row.
                    seeAllClicked = true
                }
                .addTo(this)
        }

        // Adds the similar-class carousel and then the educator card, only when similar-class
        // results exist.
        bindEducatorAndSimilarClasses()

        // Without a quizUid, the generic card is used. An empty doubt list gives it the
        // button-combo layout; otherwise it gets the small-button layout. The margin is added only
        // when doubts exist and no see-all row precedes it.
        if (practiceDppDetails?.showPractice == true) {
            if (practiceDppDetails?.quizUid == null) {
                PracticeWhatYouLearntModel_()
                    .id("practice_what_you_ve_learnt")
                    .data(getPracticeCardData(modelListToShow.isEmpty()))
                    .showMargin(showSeeAll.not() && totalCount > 0)
                    .startPracticeClick {
                        startPracticeClick?.invoke(null)
                    }
                    .addTo(this)
            } else {
                // The author comes from the feedback response and may be null, leaving the name
                // and avatar empty.
                val author = classFeedbackDetailResponse?.author
                PracticeCardWithEducatorTest_()
                    .id("practice_card_with_educator_test")
                    .totalQuestions(practiceDppDetails?.totalQuestions)
                    .educatorName(author?.fullName)
                    .educatorAvatar(author?.avatar)
                    .showMargin(showSeeAll.not() && totalCount > 0)
                    .startPracticeClick {
                        // Passes the current practice details, so the handler can start that
                        // specific test.
                        startPracticeClick?.invoke(practiceDppDetails)
                    }.addTo(this)
            }
        }

        if (showAskUnaModel) {
            PracticeWithUnaModel_()
                .id("still_have_more_doubts")
                .takeQuizClick {
                    // false marks this entry point; the suggestion card calls askADoubtClick with
                    // true.
                    askUnaClick?.invoke(false)
                }
                .addTo(this)
        }

        // Special classes never get this banner. They reach ask-a-doubt only through the
        // suggestion cards above.
        val isSpecialClass = classFeedbackDetailResponse?.programme?.isSpecial.isTrue()
        if (isSpecialClass.not() && showAskADoubtBanner) {
            StillHaveMoreDoubtsModel_()
                .id("still_have_more_doubts_$idSuffix")
                .askADoubtClick {
                    askADoubtClick?.invoke(false)
                }
                .addTo(this)
        }
    }

    /**
     * Adds the ask-a-doubt suggestion card followed by a footer divider. Its CTA calls
     * askADoubtClick with true, which tells it apart from the banner's false. The ids are fixed
     * and carry no idSuffix, so this must run at most once per build.
     */
    private fun renderSuggestAskADoubt(useSmallButtonVariant: Boolean = false) {
        ClassFeedbackSuggestFeatureModel_()
            .id("class_feedback_suggest_doubts_feature")
            .title(context.getString(R.string.suggest_doubt_title))
            .description(context.getString(R.string.suggest_doubt_desc))
            .imageEndLarge(ImageSource.DrawableSource(R.drawable.ic_askadoubt_girl))
            .showSmallButtonVariant(useSmallButtonVariant)
            .primaryCtaText(context.getString(R.string.suggest_doubt_cta_text))
            .onPrimaryCtaClick { askADoubtClick?.invoke(true) }
            .addTo(this@AadClassDoubtController)

        DoubtFooterModel_()
            .id("suggest_doubts_footer")
            .addTo(this@AadClassDoubtController)
    }

    /**
     * Adds the practice suggestion card followed by a footer. The CTA lambda is captured at build
     * time, unlike the other callbacks that are read when clicked.
     */
    private fun renderSuggestTakePractice(useSmallButtonVariant: Boolean = false) {
        ClassFeedbackSuggestFeatureModel_()
            .id("class_feedback_suggest_test_practice_feature")
            .title(context.getString(R.string.suggest_practice_title))
            .description(context.getString(R.string.suggest_practice_desc))
            .imageEndSmall(ImageSource.DrawableSource(R.drawable.ic_practice_new))
            .showSmallButtonVariant(useSmallButtonVariant)
            .primaryCtaText(context.getString(R.string.suggest_practice_cta_text))
            .onPrimaryCtaClick(goToPracticeScreenClick)
            .addTo(this@AadClassDoubtController)

        DoubtFooterModel_()
            .id("suggest_practice_footer")
            .addTo(this@AadClassDoubtController)
    }

    /**
     * For example, with 5 models and see-all not clicked, indices 0 to 2 are kept. With 3 or fewer
     * models, or after see-all, all are kept. Either way, hidden models are removed afterwards.
     */
    private fun List<EpoxyModel<*>>.getClassDoubts() = if (
        size > DEFAULT_SEE_ALL_DOUBTS_COUNT && !seeAllClicked
    ) {
        mapIndexedNotNull { index, epoxyModel ->
            if (index <= DEFAULT_SEE_ALL_DOUBTS_COUNT - 1)
                epoxyModel
            else
                null
        }
    } else {
        this.toMutableList()
    }.toMutableList()
        .apply { removeAll { model -> !model.isShown } }

    /**
     * Priority is loading, then instant match, then the default wording. The singular string is
     * used only when the count is exactly 1; any other value, including null, takes the plural
     * string.
     */
    private fun getHeaderText(): UnSectionView.Data.TitleInfoText {
        val headerText: UnSectionView.Data.TitleInfoText = if (isLoading) {
            UnSectionView.Data.TitleInfoText(
                context.getString(R.string.solving_your_class_doubt),
                context.getString(R.string.hang_on_for_a_moment)
            )
        } else if (isInstantMatch) {
            UnSectionView.Data.TitleInfoText(
                context.getString(R.string.new_solution_available),
                if (doubtsWithIm != null && doubtsWithIm == 1)
                    context.getString(
                        R.string.just_solved_your_doubt,
                        doubtsWithIm.toString()
                    ) else context.getString(
                    R.string.just_solved_your_doubts,
                    doubtsWithIm.toString()
                )
            )
        } else {
            UnSectionView.Data.TitleInfoText(
                context.getString(R.string.your_class_doubt),
                if (doubtsCount != null && doubtsCount == 1)
                    context.getString(
                        R.string.you_asked_doubt,
                        doubtsCount.toString()
                    ) else context.getString(
                    R.string.you_asked_doubts,
                    doubtsCount.toString()
                )
            )
        }
        return headerText
    }

    /**
     * Both variants share the title, description, image and button text and differ only in card
     * layout.
     */
    private fun getPracticeCardData(withDoubts: Boolean): UnInfoCard.Data {
        return if (withDoubts) {
            UnInfoCard.Data.ButtonCombo(
                context.getString(R.string.aad_practice_what_you_ve_learnt),
                context.getString(R.string.aad_practice_revise_concepts_you_have_learnt),
                ImageSource.DrawableSource(R.drawable.ic_spot_bs_courses),
                UnComboButtonData.Single(
                    UnButtonData(
                        context.getString(R.string.aad_start_practice)
                    )
                )
            )
        } else {
            UnInfoCard.Data.ButtonSmall(
                context.getString(R.string.aad_practice_what_you_ve_learnt),
                context.getString(R.string.aad_practice_revise_concepts_you_have_learnt),
                ImageSource.DrawableSource(R.drawable.ic_spot_bs_courses),
                context.getString(R.string.aad_start_practice)
            )
        }
    }

    private fun renderRecommendedClasses() {}

    /**
     * The educator card is tied to similar-class data: with no results, neither card appears, even
     * when an author exists.
     */
    private fun bindEducatorAndSimilarClasses() {
        if (!similarSpecialClassData?.results.isNullOrEmpty()) {
            bindSimilarSpecialClass()
            bindEducator()
        }
    }

    /**
     * Shown only when the feedback response has an author. The level badge is looked up in
     * educatorLevels by the author's level id and may be absent.
     */
    private fun bindEducator() {
        classFeedbackDetailResponse?.author?.let { author ->
            DoubtSummaryEducatorModel_()
                .id("doubt_summary_educator")
                .data(author)
                .educatorLevel(educatorLevels?.get(author.levelInfo?.levelId))
                .onClick {
                    onEducatorClick?.invoke(author)
                }
                .addTo(this)
            DoubtFooterModel_()
                .id("doubt_summary_educator_footer")
                .addTo(this)
        }
    }

    /**
     * Prefers the first result whose header contains "More from", then the first whose header
     * equals "Similar Classes". cardType is "Similar classes" only for that exact header and "More
     * from educator" otherwise. It is sent to onSpecialClassClick so the handler knows which card
     * was tapped. If neither header matches, no items exist and nothing renders.
     */
    private fun bindSimilarSpecialClass() {
        similarSpecialClassData?.results?.let { results ->
            if (results.isNotEmpty()) {
                val requiredResult =
                    results.firstOrNull {
                        it.extraBlockInfo?.blockHeader?.contains(MORE_EDUCATOR_CARD_PREFIX) == true
                    } ?: results.firstOrNull { it.extraBlockInfo?.blockHeader == SIMILAR_CLASSES_CARD_TYPE }
                val cardType = requiredResult?.extraBlockInfo?.blockHeader.let { blockHeader ->
                    if (blockHeader == SIMILAR_CLASSES_CARD_TYPE)
                        "Similar classes"
                    else
                        "More from educator"
                }

                // Item ids use only the index and no idSuffix, so this carousel must be built once
                // per build.
                val doubtSpecialClassItemData = requiredResult?.data?.mapIndexed { index, data ->
                    DoubtSpecialClassItemModel_()
                        .id("doubt_special_class_$index")
                        .classDetail(data)
                        .onClassClick { onSpecialClassClick?.invoke(data, cardType) }
                }

                // The header, carousel and footer appear together only when the chosen result has
                // items.
                if (!doubtSpecialClassItemData.isNullOrEmpty()) {
                    BlockHeaderModel_()
                        .id("header_doubt_special_class_carousel")
                        .data(UnSectionView.Data.Title(requiredResult?.extraBlockInfo?.blockHeader ?: ""))
                        .topMargin(0)
                        .addTo(this)
                    // Padding is cleared through paddingDp(0), and then on each bind 8dp of
                    // horizontal padding is applied in pixels.
                    CarouselModel_()
                        .id("doubt_special_class_carousel")
                        .models(doubtSpecialClassItemData)
                        .paddingDp(0)
                        .onBind { _, view, _ ->
                            view.setBackgroundColor(
                                context.getColorFromAttr(R.attr.colorBase1)
                            )
                            view.setPadding(DP_8, 0, DP_8, 0)
                        }
                        .addTo(this)

                    DoubtFooterModel_()
                        .id("doubt_special_class_carousel_footer")
                        .addTo(this@AadClassDoubtController)
                }
            }
        }
    }

    /**
     * Matched against each result's blockHeader text. The first constant uses a contains check and
     * the second an exact match.
     */
    companion object {
        const val MORE_EDUCATOR_CARD_PREFIX = "More from"
        const val SIMILAR_CLASSES_CARD_TYPE = "Similar Classes"
    }
}
