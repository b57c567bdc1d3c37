/*
 * Builds the Epoxy model list for a batch detail screen as a stack of sections: about, schedule,
 * lessons, tests, educators, demo or trial classes, testimonials and FAQs. The host fills the
 * public fields and callbacks, and `buildModels` reads them to emit headings, items, spacers and
 * dividers. The order of the sections depends on `showPrePurchaseFlow`. Only a few setters request
 * a rebuild themselves, so after changing any other field the host must call `requestModelBuild`.
 * Two pieces of state live only inside the controller and persist across rebuilds: which FAQ items
 * are expanded and whether the about bio is collapsed. Clicks are forwarded to the injected
 * listener or to the nullable lambda fields, and a lambda left null makes that click do nothing.
 */
package com.quadator.batch.controllers

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.batch.R
import com.quadator.batch.api.batches.BatchClickListener
import com.quadator.batch.api.batches.ClickTypes
import com.quadator.batch.customModels.PlaylistBatchData
import com.quadator.batch.dataMappers.AboutSectionItemType
import com.quadator.batch.dataMappers.BatchesAboutSectionItems
import com.quadator.batch.helpers.TextHelpers
import com.quadator.batch.listener.StoreBatchCardTypes
import com.quadator.batch.mapper.mapToLargeEducatorModel
import com.quadator.batch.model.BatchPlaylistTopicModel_
import com.quadator.batch.model.BatchTestimonialCarouselModel
import com.quadator.batch.model.BatchValuePropsModel_
import com.quadator.batch.model.BatchesAboutLanguageItem_
import com.quadator.batch.model.BatchesAboutSectionItem_
import com.quadator.batch.model.BatchesActionButton_
import com.quadator.batch.model.BatchesEducatorItem_
import com.quadator.batch.model.BatchesExpandableTextLayoutV2_
import com.quadator.batch.model.BatchesFaqHeading_
import com.quadator.batch.model.BatchesFaqSubHeading_
import com.quadator.batch.model.BatchesScheduleInfoItem
import com.quadator.batch.model.BatchesScheduleInfoItem_
import com.quadator.batch.model.BatchesSeeAllSchedule_
import com.quadator.batch.model.BatchesTestModel_
import com.quadator.batch.model.BatchesTestimonialData
import com.quadator.batch.model.BatchesTestimonialItemV2_
import com.quadator.batch.model.BatchesValueProps_
import com.quadator.batch.model.BatchesVisibleDivider_
import com.quadator.batch.model.DemoClassCarouselItemModel_
import com.quadator.batch.model.HeadingItemV2_
import com.quadator.batch.model.NoSnappingCarouselModel_
import com.quadator.batch.model.SchedultItems.BatchesScheduleTimeTableModelV2_
import com.quadator.batch.model.StoreBatchDividerModel_
import com.quadator.batch.util.toCoverImage
import com.quadator.batchescommon.epoxy.model.DummySpacingModel_
import com.quadator.batchescommon.epoxy.model.InstantConnectModel_
import com.quadator.batchescommon.epoxy.model.TTUModel_
import com.quadator.consumption.basestylemodule.data.EducatorTypeV2
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.entitiesModule.batchDetailsModel.Author
import com.quadator.consumption.entitiesModule.batchScheduleModel.Result
import com.quadator.consumption.entitiesModule.batchTopicTopologyModel.Child
import com.quadator.consumption.entitiesModule.batchTrialClassesData.TrialClassesData
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqItem
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.consumption.entitiesModule.ttuLmpData.LmpData
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userFeedbackGoalWise.UserFeedbackData
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.UnSpecialClassStatus
import com.quadator.designsystem.platform.specialclass.UnSpecialClassLargeCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.livementorship.api.LivementorshipApi
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.presubscription.api.helper.ConversionHelper
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.api.interfaces.TtuHelperApi
import com.quadator.specialclass.util.SpecialClassTimeUtil

/**
 * The constructor dependencies feed specific sections. `clickListener` handles the about items and
 * the session sheets, `specialClassTimeUtil` formats the class cards, and the remaining APIs serve
 * only the live-mentorship and talk-to-team blocks at the end of the FAQ section.
 */
class StoreBatchInfoController(
    private val context: Context,
    private val clickListener: BatchClickListener,
    private val commonEvents: CommonEventsInterface,
    private val specialClassTimeUtil: SpecialClassTimeUtil,
    private val lmpSalesEvents: LivementorshipApi,
    private val ttuHelperApi: TtuHelperApi,
    private val liveMentorshipNavigation: LivementorshipNavigation
) : AsyncEpoxyController() {

    /**
     * Plain field with no custom setter. Assigning it does not rebuild the list, so the host must
     * call `requestModelBuild` after changing it.
     */
    var epoxyData: List<BatchesAboutSectionItems>? = null
    /**
     * Passed unchanged to the test and schedule time-table models. The controller itself never
     * branches on it.
     */
    var batchUserState: BatchUserState? = null

    var openFullSchedule: (() -> Unit)? = null

    /**
     * Assigning this always requests a model build, even when the new list equals the old one.
     */
    var trialClassData: List<TrialClassesData>? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Works like `trialClassData`: every assignment requests a rebuild.
     */
    var demoClassData: List<Datum>? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Trial classes win over demo classes. Demo classes render only when this flag is false and
     * `shouldRenderDemoClasses` is true.
     */
    var shouldRenderTrialClasses: Boolean = false
    var shouldRenderDemoClasses: Boolean = false

    /**
     * The upcoming block needs both this flag and a non-null `upcomingData`. The same pair also
     * decides whether a divider follows the continue-watching block.
     */
    var shouldRenderUpcomingBlock: Boolean = false
    var upcomingData: Result? = null
    var continueWatching: Result? = null

    var gotoSpecialClassPage: ((String, String) -> Unit)? = null
    var onDemoClassClick: ((String, String) -> Unit)? = null
    var onLessonClick: ((String?) -> Unit)? = null

    /**
     * Info rows shown under the schedule heading, but only in the pre-purchase flow.
     */
    var scheduleInfoItems: List<BatchesScheduleInfoItem.BatchesScheduleInfoItemData>? = null
    var scheduleValueProps: List<String>? = null

    var batchContentType: String? = null

    var shouldAddDivider: Boolean = false

    var authors: List<Author>? = null
    /**
     * Passed to the educator mapper as its level lookup for each author.
     */
    var levelsMap: Map<Int, LevelData>? = null
    var gotoEducatorScreen: ((Author) -> Unit)? = null

    var goToLiveClass: ((String) -> Unit)? = null
    var goToTestInstructionScreen: ((String) -> Unit)? = null
    var userFeedbackData: UserFeedbackData? = null

    var faqData: List<FaqItem>? = null
    /**
     * Holds expansion state keyed by FAQ id. It is filled only by `updateExpandedItem` and
     * survives rebuilds, so expanded answers stay open when other data changes. An id with no
     * entry counts as collapsed.
     */
    private var expandedFaqItems = HashMap<Int, Boolean>()
    var gotoTalkToUA: (() -> Unit)? = null
    var ttuStatusData: TtuStatus? = null
    var ttuQuestionsData: List<TtuQuestion>? = null
    var lmpData: LmpData? = null
    var goalUid: String? = null
    var currentGoal: CurrentGoal? = null
    var user: PrivateUser? = null
    var goalName: String? = null
    var sendExpandClicked: ((id: Int?, question: String?) -> Unit)? = null

    var onSeeAllTestClick: (() -> Unit)? = null

    /**
     * Rebuilds only on a real change, so setting the same value twice builds once. True selects
     * the pre-purchase section order.
     */
    var showPrePurchaseFlow = true
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }
    /**
     * Source of both the lessons section and the tests section. While it is null, neither section
     * is built.
     */
    var data: PlaylistBatchData? = null

    /**
     * Forwarded to the test and time-table models. Nothing in this class branches on it.
     */
    var isFromStorePurchase: Boolean = false

    var gotoTopicGroupFragment: ((Child) -> Unit)? = null
    /**
     * Called by the Epoxy controller for each requested build. Models are emitted in call order,
     * so the order of calls here is the on-screen order of the sections.
     */
    override fun buildModels() {
        // Pre-purchase puts the about section first. Educators are built without a divider here
        // because the demo or trial carousel that follows reuses the educator tag.
        if (showPrePurchaseFlow) {
            buildAboutBatch()
            buildBatchSchedule()
            buildLessonsModel()
            buildTestsModel()
            buildEducatorModel(hideDivider = true)
            buildDemoClassesModel(tag = "batch_educator_tag")
            buildTestimonialModel()
            buildFAQModel()
        } else {
            buildBatchSchedule(isUserEnrolled = true)
            buildLessonsModel(isUserEnrolled = true)
            buildTestsModel(isUserEnrolled = true)
            buildEducatorModel()
            buildAboutBatch()
            buildDemoClassesModel(tag = "about_section_tag")
            buildTestimonialModel()
            buildFAQModel(isUserEnrolled = true)

        }
    }

    /**
     * Builds nothing, not even the heading, when the lesson list is null or empty. The total comes
     * from `totalLessons`, not from the size of the list, so the see-all label can count more
     * subjects than are shown.
     */
    private fun buildLessonsModel(isUserEnrolled: Boolean = false) {
        val lessons = data?.lessonData?.lessons
        val totalLessons = data?.lessonData?.totalLessons.orZero()
        // Because this is fixed to false, only `totalLessons` decides whether the see-all button
        // appears.
        val showSeeLessonsCta = false
        if (lessons == null || lessons.isEmpty()) return
        HeadingItemV2_()
            .id(StoreBatchCardTypes.LESSON.key)
            .headingText("Lessons")
            .tag("batch_lessons_tag")
            .addTo(this)

        // The marketing value props and their 4-unit spacer appear only before enrolment.
        if (!isUserEnrolled) {
            BatchValuePropsModel_()
                .id("lessons_value_props")
                .tag("batch_lessons_tag")
                .data(
                    listOf(
                        context.getString(R.string.batch_lesson_comprehensive_playlist),
                        context.getString(R.string.batch_lesson_curated_videos)
                    )
                )
                .addTo(this)

            addDummySpacing(
                id = "lessons_section_value_props_spacing",
                height = 4,
                cardSpacing = true
            )
        }

        // Each lesson row uses its list index as its Epoxy id. A click passes that lesson's uid,
        // which may be null, to `onLessonClick`.
        lessons.forEachIndexed { index, lessonData ->
            BatchPlaylistTopicModel_()
                .id(index.toString())
                .tag("batch_lessons_tag")
                .data(lessonData)
                .onClick {
                    onLessonClick?.invoke(lessonData.uid)
                }
                .addTo(this)
        }

        addDummySpacing(
            id = "lessons_section_spacing",
            height = 12,
            cardSpacing = true
        )

        // For example, with totalLessons = 5 the button reads "See all 5 subjects" and is added
        // because 5 > 3. With totalLessons = 3 it is left out, although the spacer above is still
        // added.
        BatchesActionButton_()
            .id("see_all_lessons_action_button")
            .tag("batch_lessons_tag")
            .data(
                UnButtonData(
                    text = "See all $totalLessons subjects",
                    type = UnButtonNew.ButtonType.SECONDARY
                )
            )
            .ctaBottomMargin(R.dimen.dp_12)
            .ctaTopMargin(R.dimen.dp_0)
            .onClick {
                // A null argument asks `onLessonClick` for the full lesson list rather than a
                // single lesson.
                onLessonClick?.invoke(null)
            }
            .addIf(totalLessons > 3 || showSeeLessonsCta, this)

        addDivider("batch_lessons_divider")
    }
    /**
     * Mirrors the lessons section, but its see-all button has no count threshold and is added
     * whenever at least one test exists.
     */
    private fun buildTestsModel(isUserEnrolled: Boolean = false) {
        val tests = data?.testData?.tests
        val totalTests = data?.testData?.totalTests.orZero()
        if (tests == null || tests.isEmpty()) return
        HeadingItemV2_()
            .id(StoreBatchCardTypes.TEST.key)
            .tag("batch_tests_tag")
            .headingText("Tests")
            .addTo(this)

        if (!isUserEnrolled) {
            BatchValuePropsModel_()
                .id("test_value_props")
                .tag("batch_tests_tag")
                .data(
                    listOf(
                        context.getString(R.string.batch_test_revise_concept),
                        context.getString(R.string.batch_test_performance_report)
                    )
                )
                .addTo(this)

            addDummySpacing(
                id = "test_section_value_props_spacing",
                height = 4,
                cardSpacing = true
            )
        }

        // Ids are prefixed with "batch_test_" so they stay distinct from the lesson row ids.
        // Lesson rows use bare indexes as their ids.
        tests.forEachIndexed { index, testData ->
            BatchesTestModel_()
                .id("batch_test_$index")
                .tag("batch_tests_tag")
                .data(testData)
                .fromStorePurchase(isFromStorePurchase)
                .batchUserState(batchUserState)
                .goToTestInstructionScreen {
                    // Passes this test's uid to `goToTestInstructionScreen`. Nothing happens if
                    // that lambda is null.
                    goToTestInstructionScreen?.invoke(testData.uid)
                }
                .addTo(this)
        }

        addDummySpacing(
            id = "test_section_spacing",
            height = 12,
            cardSpacing = true
        )

        BatchesActionButton_()
            .id("see_all_tests_action_button")
            .tag("batch_tests_tag")
            .data(
                UnButtonData(
                    text = "See all $totalTests tests",
                    type = UnButtonNew.ButtonType.SECONDARY
                )
            )
            .ctaBottomMargin(R.dimen.dp_12)
            .ctaTopMargin(R.dimen.dp_0)
            .onClick {
                onSeeAllTestClick?.invoke()
            }
            .addTo(this)

        addDivider("batch_tests")
    }

    /**
     * Returns early when `authors` is null or empty, so the whole section, heading included, is
     * skipped.
     */
    private fun buildEducatorModel(hideDivider: Boolean = false) {
        if (authors == null || authors?.isEmpty() == true) return
        HeadingItemV2_()
            .id(StoreBatchCardTypes.EDUCATOR.key)
            .tag("batch_educator_tag")
            .headingText("Educators")
            .addTo(this)
        authors?.forEachIndexed { index, author ->
            BatchesEducatorItem_()
                .id("batch_educator_$index")
                .tag("batch_educator_tag")
                .data(
                    author.mapToLargeEducatorModel(
                        levelDataMap = levelsMap,
                        isPartnerEducator = run {
                            // The partner flag is true only when the author has a type that equals
                            // the partner educator type. A null type counts as not a partner.
                            author.educatorTypeV2?.let {
                                it == EducatorTypeV2.PARTNER_EDUCATOR.type
                            } ?: false
                        }
                    )
                )
                .onClick {
                    gotoEducatorScreen?.invoke(author)
                }
                .addTo(this)
        }
        // The pre-purchase flow skips this divider so that the educator list runs straight into
        // the class carousel.
        if (hideDivider) return
        addDivider("batch_educator")
    }

    /**
     * At most one carousel is built, each followed by a divider. For example, trial = true and
     * demo = true gives only the trial carousel, and trial = false with demo = false gives
     * nothing.
     */
    private fun buildDemoClassesModel(tag: String) {
        if (!shouldRenderTrialClasses && shouldRenderDemoClasses) {
            addDemoClassModel(tag)
            addDivider("batches_demo_classes")
        }
        if (shouldRenderTrialClasses) {
            addTrialClassModel(tag)
            addDivider("batches_trial_classes")
        }
    }

    /**
     * Skipped when `epoxyData` is null or empty. Each entry is turned into a model according to
     * its sealed subtype.
     */
    private fun buildAboutBatch() {
        if (epoxyData.isNullOrEmpty()) return

        HeadingItemV2_()
            .id(StoreBatchCardTypes.ABOUT.key)
            .headingText(context.getString(R.string.about_tab))
            .tag("about_section_tag")
            .addTo(this)

        epoxyData?.forEachIndexed { index, data ->
            when (data) {
                is BatchesAboutSectionItems.BatchesAboutSectionItemData -> {
                    // Items of any other type are ignored. A BatchesAboutSectionItemData whose
                    // type is not listed produces no model.
                    when (data.type) {
                        AboutSectionItemType.GENERIC -> {
                            BatchesAboutSectionItem_()
                                .id("batches_about_item${index}")
                                .data(data)
                                .tag("about_section_tag")
                                .itemTopMargin(
                                    if (index == 0) R.dimen.dp_0 else R.dimen.dp_16
                                )
                                .addTo(this)
                        }
                        AboutSectionItemType.LANGUAGE -> {
                            BatchesAboutLanguageItem_()
                                .id("batches_about_language_item$index")
                                .data(data)
                                .tag("about_section_tag")
                                .addTo(this)
                        }
                        // Reuses the language row layout but adds an info button. That button asks
                        // the listener to open the partner sheet and sends no payload.
                        AboutSectionItemType.PARTNER_EDUCATOR_TAG -> {
                            BatchesAboutLanguageItem_()
                                .id("partner_edu_tag$index")
                                .data(data)
                                .tag("about_section_tag")
                                .showInfoButton(true)
                                .onClickInfoButton {
                                    clickListener.onClicked(ClickTypes.OPEN_PARTNER_BATCH_BS, null)
                                }
                                .addTo(this)
                        }
                        else -> {}
                    }
                }
                is BatchesAboutSectionItems.BatchesAboutSectionBio -> {
                    // The collapsed flag is saved in the click callback without requesting a
                    // rebuild. The next build that happens for any other reason then restores the
                    // state the user chose. A bio that is null or empty adds nothing.
                    BatchesExpandableTextLayoutV2_().id("test_series_description")
                        .text(data.bio)
                        .collapsed(isDescriptionCollapsed)
                        .tag("about_section_tag")
                        .onClick { shouldCollapse ->
                            isDescriptionCollapsed = shouldCollapse!!
                        }
                        .addIf(!data.bio.isNullOrEmpty(), this)
                }
                is BatchesAboutSectionItems.BatchesDownloadBrochure -> {
                    // The brochure button sits between two 16-unit spacers. Its click hands the
                    // brochure item itself to the listener together with OPEN_PDF_VIEWER.
                    addDummySpacing(
                        id = "download_schedule1_spacing",
                        height = 16,
                        cardSpacing = true
                    )
                    BatchesActionButton_()
                        .id("download_action_button")
                        .ctaBottomMargin(R.dimen.dp_16)
                        .tag("about_section_tag")
                        .ctaTopMargin(R.dimen.dp_0)
                        .ctaBottomMargin(R.dimen.dp_0)
                        .data(
                            UnButtonData(
                                text = "Download brochure",
                                type = UnButtonNew.ButtonType.SECONDARY,
                                drawable = R.drawable.ic_download_24
                            )
                        )
                        .onClick {
                            clickListener.onClicked(ClickTypes.OPEN_PDF_VIEWER, data)
                        }
                        .addTo(this)
                    addDummySpacing(
                        id = "download_schedule2_spacing",
                        height = 16,
                        cardSpacing = true
                    )
                }
            }
        }
        addDivider("batch_about")
    }

    /**
     * Starts collapsed. It is only ever changed by the bio's click callback above.
     */
    private var isDescriptionCollapsed = true

    /**
     * The schedule heading and the see-all row are added on every build, even when there is no
     * continue-watching or upcoming data.
     */
    private fun buildBatchSchedule(isUserEnrolled: Boolean = false) {
        if (continueWatching != null) {
            addContinueWatchingBlock()
            // This divider goes in only when an upcoming block will also render. Otherwise the
            // continue-watching block sits directly above the schedule heading.
            if (shouldRenderUpcomingBlock && upcomingData != null) {
                addDivider("cw_batches_visible_divider")
            }
        }

        HeadingItemV2_()
            .id(StoreBatchCardTypes.SCHEDULE.key)
            .headingText(context.getString(R.string.schedule_tab))
            .tag("batch_schedule_tag")
            .addTo(this)

        if (shouldRenderUpcomingBlock && upcomingData != null) {
            addUpcomingBlock()
        }

        // The enrolled flag reaches this call only through `buildBatchSchedule`. There it hides
        // the value props and the info rows.
        addBatchesValuePropsBlock(isUserEnrolled)

        addDivider("batch_schedule")
    }

    private fun addBatchesValuePropsBlock(isUserEnrolled: Boolean) {
        if(!isUserEnrolled) {
            addBatchesScheduleValueProps()
            scheduleInfoItems?.forEachIndexed { index, batchesScheduleInfoItemData ->
                addBatchesScheduleInfoItem("info_item_$index", batchesScheduleInfoItemData)
            }
        }
        // Passes the `openFullSchedule` lambda through as it is, so a null value leaves the row
        // without a click action.
        BatchesSeeAllSchedule_()
            .id("batches_see_all_item")
            .tag("batch_schedule_tag")
            .onClick(openFullSchedule)
            .addTo(this)
    }

    /**
     * Builds its own heading and a time-table card for `continueWatching`. It adds nothing when
     * that field is null.
     */
    private fun addContinueWatchingBlock() {
        continueWatching?.let { batchContinueWatchingSchedule ->
            HeadingItemV2_()
                .id("upcoming_session_heading")
                .headingText("Continue watching")
                .tag("batch_schedule_tag")
                .addTo(this)
            // The card has three separate actions: the session sheet goes through `clickListener`,
            // live-class navigation needs a non-null properties uid, and the card click navigates
            // only for the types shown below.
            BatchesScheduleTimeTableModelV2_()
                .id("continue_watching_store_tt_model")
                .tag("batch_schedule_tag")
                .openSessionBs {
                    clickListener.onClicked(ClickTypes.OPEN_SESSION_BS, batchContinueWatchingSchedule)
                }
                .fromStorePurchase(isFromStorePurchase)
                .goToLiveClass {
                    batchContinueWatchingSchedule.properties?.uid?.let {
                        goToLiveClass?.invoke(it)
                    }
                }
                .onClick {
                    // Only the "quiz" and "test" types open test instructions when the card is
                    // clicked. For other types the card click does nothing.
                    if (batchContinueWatchingSchedule.type == "quiz" || batchContinueWatchingSchedule.type == "test") {
                        batchContinueWatchingSchedule.properties?.uid?.let { goToTestInstructionScreen?.invoke(it) }
                    }
                }
                .data(batchContinueWatchingSchedule)
                .batchUserState(batchUserState)
                .addTo(this)
        }
    }

    /**
     * Same card wiring as continue watching, but for `upcomingData`, with no heading of its own
     * and a different Epoxy id.
     */
    private fun addUpcomingBlock() {
        upcomingData?.let { batchUpcomingSchedule ->
            BatchesScheduleTimeTableModelV2_()
                .id("upcoming_store_tt_model")
                .tag("batch_schedule_tag")
                .openSessionBs {
                    clickListener.onClicked(ClickTypes.OPEN_SESSION_BS, batchUpcomingSchedule)
                }
                .fromStorePurchase(isFromStorePurchase)
                .goToLiveClass {
                    batchUpcomingSchedule.properties?.uid?.let {
                        goToLiveClass?.invoke(it)
                    }
                }
                .onClick {
                    if (batchUpcomingSchedule.type == "quiz" || batchUpcomingSchedule.type == "test") {
                        batchUpcomingSchedule.properties?.uid?.let { goToTestInstructionScreen?.invoke(it) }
                    }
                }
                .data(batchUpcomingSchedule)
                .batchUserState(batchUserState)
                .addTo(this)
        }
    }

    /**
     * The "divider" prefix keeps divider ids apart from section ids. Callers pass distinct
     * suffixes so that no two dividers share an id.
     */
    private fun addDivider(id: String) {
        StoreBatchDividerModel_().id("divider$id").addTo(this)
    }

    /**
     * The heading is added even when `trialClassData` is null. In that case no carousel follows
     * it.
     */
    private fun addTrialClassModel(tag: String) {
        HeadingItemV2_()
            .id("trial_classes_heading")
            .headingText("Trial classes")
            .tag(tag)
            .addTo(this)
        // Every card gets status COMPLETED and no reminder. Attendance is converted with `toInt`,
        // and a null anywhere in that chain gives a view count of 0.
        val models = trialClassData?.map { item ->
            val classDetail = UnSpecialClassLargeCard.Data(
                avatarSource = ImageSource.UrlSource(
                    item.coverPhoto
                ),
                languageCode = item.language,
                topicGroup = item.topicGroup?.name.orEmpty(),
                title = item.name.orEmpty(),
                educator = context.getString(
                    R.string.home_a_space_b,
                    item.author?.firstName,
                    item.author?.lastName
                ),
                date = specialClassTimeUtil.getFollowedEducatorsTime(
                    context,
                    item.startsAt,
                    item.endsAt
                ).orEmpty(),
                status = UnSpecialClassStatus.COMPLETED,
                viewCount = item.nextSession?.properties?.attendance?.toInt() ?: 0,
                isReminderSet = false
            )
            DemoClassCarouselItemModel_()
                .id("${item.uid}_trial")
                .classDetail(classDetail)
                .onClassClick {
                    // Navigates only when both the next session uid and the class uid exist. The
                    // arguments go in the order (class uid, session uid).
                    item.nextSession?.properties?.uid?.let {
                        item.uid?.let { specialClassUid ->
                            gotoSpecialClassPage?.invoke(specialClassUid, it)
                        }
                    }
                }

        }
        // An empty non-null list still maps to an empty list, so an empty carousel is added. Only
        // a null list skips it.
        if (models != null) {
            NoSnappingCarouselModel_()
                .id("trial_class_carousel")
                .paddingDp(0)
                .models(models)
                .onBind { _, view, _ ->
                    view.tag = tag
                    // The bind callback sets the section tag on the carousel view, gives it the
                    // base background, pads it 8dp on the left and 4dp on the right, and turns off
                    // nested scrolling.
                    view.setBackgroundColor(view.context.getColorFromAttr(R.attr.colorBase1))
                    view.setPadding(
                        ConversionHelper.dpToPxConverted(view.context, 8f),
                        ConversionHelper.dpToPxConverted(view.context, 0f),
                        ConversionHelper.dpToPxConverted(view.context, 4f),
                        ConversionHelper.dpToPxConverted(view.context, 0f)
                    )
                    view.isNestedScrollingEnabled = false
                }
                .addTo(this)
        }
    }

    /**
     * Demo version of the trial carousel. Differences: the cover comes from `toCoverImage`, the
     * topic group is the first of `topicGroups`, and clicks go to `onDemoClassClick`.
     */
    private fun addDemoClassModel(tag: String) {
        HeadingItemV2_()
            .id("demo_classes_heading")
            .headingText("Demo classes")
            .tag(tag)
            .addTo(this)
        val models = demoClassData?.map { item ->
            val classDetail = UnSpecialClassLargeCard.Data(
                avatarSource = item.toCoverImage(),
                languageCode = item.language,
                topicGroup = item.topicGroups?.firstOrNull()?.name.orEmpty(),
                title = item.name.orEmpty(),
                educator = context.getString(
                    R.string.home_a_space_b,
                    item.author?.firstName,
                    item.author?.lastName
                ),
                date = specialClassTimeUtil.getFollowedEducatorsTime(
                    context,
                    item.startsAt,
                    item.endsAt
                ).orEmpty(),
                status = UnSpecialClassStatus.COMPLETED,
                viewCount = item.nextSession?.properties?.attendance ?: 0,
                isReminderSet = false
            )
            // Unlike the trial cards, the class uid is used as the id with no suffix.
            DemoClassCarouselItemModel_()
                .id(item.uid)
                .classDetail(classDetail)
                .onClassClick {
                    item.nextSession?.properties?.uid?.let {
                        item.uid?.let { specialClassUid ->
                            onDemoClassClick?.invoke(specialClassUid, it)
                        }
                    }
                }

        }
        if (models != null) {
            NoSnappingCarouselModel_()
                .id("demo_class_carousel")
                .paddingDp(0)
                .models(models)
                .onBind { _, view, _ ->
                    view.tag = tag
                    view.setBackgroundColor(
                        view.context.getColorFromAttr(
                            R.attr.colorBase1
                        )
                    )
                    view.setPadding(
                        ConversionHelper.dpToPxConverted(view.context, 8f),
                        ConversionHelper.dpToPxConverted(view.context, 0f),
                        ConversionHelper.dpToPxConverted(view.context, 4f),
                        ConversionHelper.dpToPxConverted(view.context, 0f)
                    )
                    view.isNestedScrollingEnabled = false
                }
                .addTo(this)
        }
    }

    /**
     * Adds the props row only when `scheduleValueProps` is non-null. An empty list still produces
     * the row.
     */
    private fun addBatchesScheduleValueProps() {
        scheduleValueProps?.let {
            BatchesValueProps_()
                .id("batches_value_props")
                .props(it)
                .tag("batch_schedule_tag")
                .addTo(this)
        }
    }

    private fun addBatchesScheduleInfoItem(
        id: String,
        data: BatchesScheduleInfoItem.BatchesScheduleInfoItemData
    ) {
        BatchesScheduleInfoItem_()
            .id(id)
            .tag("batch_schedule_tag")
            .data(data)
            .addTo(this)
    }

    /**
     * Callers pass a fixed id for each spacer. Height and card style go straight to the spacing
     * model.
     */
    private fun addDummySpacing(id: String, height: Int, cardSpacing: Boolean = false) {
        DummySpacingModel_()
            .id(id)
            .height(height)
            .cardSpacing(cardSpacing)
            .addTo(this)
    }

    /**
     * The whole section, heading included, is skipped only when feedback or its results are null.
     * An empty results list still builds the heading and the divider.
     */
    private fun buildTestimonialModel() {
        val results = userFeedbackData?.results ?: return

        HeadingItemV2_()
            .id(StoreBatchCardTypes.TESTIMONIAL.key)
            .tag("batch_testimonial_tag")
            .headingText("What our learners say")
            .addTo(this)

        addTestimonialModel(results)
        addDummySpacing(id = "testimonial_dummy_spacing", height = 12, cardSpacing = true)

        addDivider("batch_testimonial")
    }

    private fun addTestimonialModel(list: List<com.quadator.consumption.entitiesModule.userFeedbackGoalWise.Result>) {
        // Exactly one result gets a standalone card. Any other count, including zero, goes to the
        // carousel.
        if (list.size == 1) {
            list[0].run {
                BatchesTestimonialItemV2_()
                    .modelData(
                        BatchesTestimonialData(
                            testimonial = others.orEmpty(),
                            userName = TextHelpers.getFullName(
                                firstName = list[0].user?.firstName,
                                lastName = list[0].user?.lastName
                            ).let {
                                // If the full name built from first and last name is empty, "User"
                                // is shown instead.
                                it.ifEmpty {
                                    "User"
                                }
                            },
                            goalName = list[0].goal?.name.orEmpty()
                        )
                    ).id("single_batch_testimonial")
                    .tag("batch_testimonial_tag")
                    .addTo(this@StoreBatchInfoController)
            }
        } else {
            // The carousel builds its own items from the list. The bind callback only tags the
            // view and turns off nested scrolling.
            BatchTestimonialCarouselModel(context, list, null).id("testimonial_carousel")
                .onBind { _, view, _ ->
                    view.tag = "batch_testimonial_tag"
                    view.isNestedScrollingEnabled = false
                }
                .addTo(this)
        }
    }

    /**
     * The FAQ heading is added even when `faqData` is null or empty.
     */
    private fun buildFAQModel(isUserEnrolled: Boolean = false) {
        HeadingItemV2_()
            .id(StoreBatchCardTypes.FAQ.key)
            .tag("batch_faq_tag")
            .headingText("FAQs")
            .addTo(this)

        // Expansion is looked up by the item's id, not by its position. A reordered list therefore
        // keeps answers open, while item ids stay based on the index.
        faqData?.forEachIndexed { index, faqItem ->
            val expandedState = expandedFaqItems[faqItem.id] == true
            BatchesFaqHeading_()
                .id("${index}_heading_item")
                .tag("batch_faq_tag")
                .data(faqItem)
                .expandedState(if (expandedState) 1 else 0)
                .onClickFaq {
                    // The click toggles state and rebuilds. The model itself does not change here.
                    updateExpandedItem(faqItem)
                }.addTo(this)

            // The answer row exists only while the item is expanded.
            if (expandedState) {
                BatchesFaqSubHeading_()
                    .id("${index}_sub_heading_item")
                    .tag("batch_faq_tag")
                    .data(faqItem)
                    .addTo(this)
            }
        }
        // Enrolled users get only the FAQ list, with no live-mentorship or talk-to-team block
        // after it.
        if(isUserEnrolled) return
        when {
            // The branches of this `when` are checked in order, so available live mentorship takes
            // priority and at most one of the two blocks is shown. A divider separates the block
            // from the FAQs only when FAQs exist.
            lmpData?.lmpAvailable == true -> {
                if (!faqData.isNullOrEmpty() && !isUserEnrolled) {
                    addVisibleDivider("lmp")
                }
                InstantConnectModel_()
                    .id("instant_connect")
                    .goalName(goalName)
                    .timeout(lmpData?.timeout)
                    .tag("batch_faq_tag")
                    .livementorshipNavigation(liveMentorshipNavigation)
                    .sendConnectEvent {
                        // The connect event carries the current goal's uid, name and language, the
                        // user, and the fixed source "Batch". Any of these may be null.
                        lmpSalesEvents.sendSalesConnectForFreeClicked(
                            currentGoal?.uid,
                            currentGoal?.name,
                            user,
                            currentGoal?.language,
                            "Batch"
                        )
                    }
                    .goalUid(goalUid)
                    .addTo(this)
            }

            // Evaluated only when live mentorship is unavailable. Whether the block shows is
            // delegated to `ttuHelperApi`, which receives the questions and the status.
            ttuHelperApi.canShowTalkToQuadator(ttuQuestionsData, ttuStatusData) -> {
                if (!faqData.isNullOrEmpty()) {
                    addVisibleDivider("faq")
                }
                TTUModel_()
                    .id("talk_to_quadator")
                    .heading(context.getString(com.quadator.batchescommon.R.string.batches_common_still_have_questions))
                    .subHeading(
                        getTtuSubHeading(
                            currentGoal?.isPlatformGoal ?: false
                        )
                    )
                    .tag("batch_faq_tag")
                    .ttuData(ttuStatusData)
                    .commonEvents(commonEvents)
                    .screenName("batches_faq")
                    .gotoTalkToUA(
                        gotoTalkToUA
                    )
                    .addTo(this)
            }
        }
    }

    /**
     * Picks the "how batches work" copy for platform goals and the "how subscription works" copy
     * otherwise.
     */
    private fun getTtuSubHeading(isPlatformGoal: Boolean) = context.getString(
        if (!isPlatformGoal)
            com.quadator.batchescommon.R.string.batches_common_how_sub_works
        else com.quadator.batchescommon.R.string.batches_common_how_batches_work
    )

    /**
     * Items without an id are ignored, so they can never expand.
     */
    private fun updateExpandedItem(faqItem: FaqItem) {
        faqItem.id?.toInt()?.let {
            // Toggles the stored state. For example, with no entry, expand becomes true and the
            // answer opens; with an entry of true, it becomes false and the answer closes.
            val expand = expandedFaqItems[it] != true
            expandedFaqItems.set(
                key = it,
                value = expand
            )
            // The analytics callback fires only on expand, never on collapse. A rebuild is
            // requested for both directions.
            if (expand) sendExpandClicked?.invoke(faqItem.id, faqItem.question)
            requestModelBuild()
        }
    }

    /**
     * Unlike `addDivider`, the id here has no prefix.
     */
    private fun addVisibleDivider(id: String) {
        BatchesVisibleDivider_().id(id).addTo(this)
    }
}
