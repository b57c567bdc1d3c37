/*
 * Builds the recorded-home feed as Epoxy models from the current FeedState, one section per feed
 * item and in the same order as the items. The feedState, isPaidUser and levelsMap setters call
 * requestModelBuild, which makes Epoxy call buildModels; AsyncEpoxyController runs that build and
 * diff off the main thread. buildFeedItems sends each item to a section builder by its result
 * subtype, then adds a footer chosen by the paging state. Every section forwards clicks and
 * visibility events to the RecordedHomeListener, so the controller holds display state only. The
 * one flag it changes on its own is showScholarshipWonCard, which hides the won card after its
 * session ends.
 */
package com.quadator.recorded.epoxy.controller

import android.content.Context

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.epoxy.models.FooterLoaderModel_
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.designsystem.platform.UnCourseStatus
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.lexcommon.epoxy.LexCourseLargeItemModel_
import com.quadator.openhouse.api.DateHelper
import com.quadator.openhouse.api.models.OpenHouseState
import com.quadator.consumption.basestylemodule.utils.ConversionHelper
import com.quadator.recorded.data.FeedState
import com.quadator.recorded.data.remote.Course
import com.quadator.recorded.data.remote.ExtraBlockInfo
import com.quadator.recorded.data.remote.Properties
import com.quadator.recorded.data.remote.ScholarshipData
import com.quadator.recorded.data.remote.SubscriptionHomeResponse
import com.quadator.batch.model.NoSnappingCarouselModel_
import com.quadator.recorded.epoxy.model.EducatorCardModel_
import com.quadator.recorded.epoxy.model.EducatorItemModel_
import com.quadator.recorded.epoxy.model.MediumListItemModel_
import com.quadator.recorded.epoxy.model.MentorshipItemModel_
import com.quadator.recorded.epoxy.model.OpenHouseItemModel_
import com.quadator.recorded.epoxy.model.ReattemptScholarshipTestData
import com.quadator.recorded.epoxy.model.ReattemptScholarshipTestModel_
import com.quadator.recorded.epoxy.model.RecordedCardHeaderModel_
import com.quadator.recorded.epoxy.model.RecordedSectionHeaderModel_
import com.quadator.recorded.epoxy.model.ResumeScholarshipModel_
import com.quadator.recorded.epoxy.model.ScholarshipTestCompletedModel_
import com.quadator.recorded.epoxy.model.ScholarshipWonData
import com.quadator.recorded.epoxy.model.ScholarshipWonModel_
import com.quadator.recorded.epoxy.model.SpecialClassesAutoSliderModel_
import com.quadator.recorded.epoxy.model.SubscriptionCtaModel_
import com.quadator.recorded.epoxy.model.TakeScholarShipTest
import com.quadator.recorded.epoxy.model.TakeScholarshipTestItemModel_
import com.quadator.recorded.util.ClickTypes
import com.quadator.recorded.util.DpToPxConverter
import com.quadator.recorded.util.mapToListItem
import com.quadator.recorded.util.RecordedHomeListener

/**
 * Context is used at build time for theme colours, strings and dp-to-px values, and each section
 * builder reads it. Listener callbacks are captured in model lambdas, so they run when the user
 * acts, not during the build.
 */
class RecordedHomeController(
    private val context: Context,
    private val listener: RecordedHomeListener,
    private val miscHelper: MiscHelperInterface,
): AsyncEpoxyController() {

    /**
     * Identity hash of this controller instance, appended to each feature row id in
     * buildFeaturesSection. Those ids then stay stable across rebuilds of the same controller.
     */
    val idSuffix: Int = System.identityHashCode(this)
    /**
     * The three paddings are converted to pixels once, when the controller is built, from the
     * constructor context. The course carousels' onBind blocks use them as horizontal padding (8dp
     * on each side, 0 at top and bottom).
     */
    val padding8: Int = DpToPxConverter.getInstance(context).dp8
    val padding32: Int = DpToPxConverter.getInstance(context).dp32
    val padding0: Int = DpToPxConverter.getInstance(context).dp0
    /**
     * Rebuilds only when the new state differs by equals from the current one, so setting an equal
     * state again does not trigger a rebuild.
     */
    var feedState: FeedState? = null
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }
    /**
     * Has no custom setter, so changing it from outside does not rebuild the list by itself. The
     * won card's postSessionEndCallback sets it to false and then requests a build itself. After
     * that, state 4 shows nothing for the rest of this controller's life unless the flag is set
     * back to true.
     */
    var showScholarshipWonCard = true

    /**
     * Shown while the next page is loading. The fixed id means at most one footer per build, which
     * fits because buildFeedItems adds it only once.
     */
    private fun buildFooterLoaderModel() {
        FooterLoaderModel_()
            .id("FooterLoader")
            .addTo(this)
    }

    /**
     * Epoxy calls this after each requestModelBuild. Every model added here replaces the previous
     * build's list, and Epoxy diffs the two by id.
     */
    override fun buildModels() {
        buildFeedItems()
    }

    private fun buildFeedItems() {
        // Sections are added in feed order. A null state or null item list adds no sections at
        // all. An item whose type matches no branch adds no models.
        feedState?.items?.forEach { item ->
            when (item) {
                is SubscriptionHomeResponse.SpecialClassesResult -> buildSpecialClassesSection(item)
                is SubscriptionHomeResponse.SubscriptionCTAResult -> buildSubscriptionModel()
                is SubscriptionHomeResponse.PopularCoursesResult -> buildPopularCoursesSection(item)
                is SubscriptionHomeResponse.LiveNowResult -> buildCoursesSection(item)
                is SubscriptionHomeResponse.RecentlyStartedResult ->
                    buildRecentlyCoursesSection(item)
                is SubscriptionHomeResponse.OpenHouseResult -> buildOpenHouseSection(item)
                is SubscriptionHomeResponse.EducatorsResult -> buildEducatorsSection(item)
                is SubscriptionHomeResponse.FeaturesResult -> buildFeaturesSection(item)
                is SubscriptionHomeResponse.StartWatchingResult -> buildWatchingSection(item)
                is SubscriptionHomeResponse.ScholarshipResult -> buildScholarshipSection(item)
                is SubscriptionHomeResponse.LiveMentorshipResult -> buildLiveMentorSection(item)
                is SubscriptionHomeResponse.ContinueWatchingResult ->
                    buildContinueWatchingSection(item)
            }
        }
        // Added after all sections, so the spinner or bottom spacer is always last. Any other
        // paging state adds no footer.
        feedState?.pagedState?.let { pagedState ->
            when (pagedState) {
                is ApiStatePaged.NextPageLoading -> buildFooterLoaderModel()
                is ApiStatePaged.NoMorePage -> buildBottomSpaceModel()
                else -> {}
            }
        }
    }

    /**
     * Passed to the reattempt-scholarship card. Changing it does not request a build, so a new
     * value shows only at the next rebuild.
     */
    var instantDSTCtaExpVariation: String = "Control"

    /**
     * Rebuilds only when the value actually changes, with null counted as a distinct value.
     */
    var isPaidUser: Boolean? = null
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    var feedItems: List<SubscriptionHomeResponse.Result>? = null

    /**
     * Unlike feedState, this setter rebuilds on every assignment, even the same map. The educators
     * section reads it to look up each educator's level by levelId.
     */
    var levelsMap: Map<Int, LevelData?>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Adds a divider and the subscription call-to-action card under fixed ids. The card gets the
     * listener itself rather than a click lambda.
     */
    private fun buildSubscriptionModel() {
        Divider_()
            .id("SubscriptionItemDivider")
            .color(getColorFromAttr(context, com.quadator.recorded.R.attr.colorBase0))
            .addTo(this)
        SubscriptionCtaModel_()
            .id("GetSubscriptionCard")
            .recordHomeListener(listener)
            .addTo(this)
    }

    /**
     * A null or empty list adds nothing, including no divider or header. The header title falls
     * back to "Continue watching" when no header is supplied.
     */
    private fun buildContinueWatchingSection(result: SubscriptionHomeResponse.ContinueWatchingResult) {
        val courses = result.data ?: emptyList()
        if (courses.isEmpty()) {
            return
        }
        Divider_()
            .id("ContinueWatchingHeader")
            .color(getColorFromAttr(context, com.quadator.recorded.R.attr.colorBase0))
            .addTo(this)
        RecordedCardHeaderModel_()
            .id(
                "${result.type}_Header"
            )
            .title(
                result.extraBlockInfo?.header ?: "Continue watching"
            )
            .isCTAVisible(true)
            .onSeeAllCtaClick {
                listener.onContinueWatchingSeeAllClick()
            }
            .addTo(this)
        // Each item id joins the course uid and its list position. For uid "abc" at index 2 that
        // gives "ContinueWatching_abc2", so the same course appearing twice still gets two ids.
        NoSnappingCarouselModel_()
            .id("Continue_Watching_Crousel")
            .paddingDp(0)
            .models(
                courses.mapIndexed { index, course ->
                    LexCourseLargeItemModel_()
                        .id("ContinueWatching_${course.uid}$index")
                        .data(
                            course.mapToCourseLargeCardData(
                                date = course.lessonDuration,
                                status = UnCourseStatus.UPCOMING
                            )
                        )
                        .onClick { listener.onContinueWatchItemClick(course) }
                }
            )
            .onBind { _, view, _ ->
                view.setBackgroundColor(
                    getColorFromAttr(context = context, attr = com.quadator.recorded.R.attr.colorBase1)
                )
                // Runs on every bind, so background and padding are reset even when a recycled
                // carousel view is reused.
                view.setPadding(padding8, padding0, padding8, padding0)
            }
            .addTo(this)
    }

    /**
     * A null type or null data skips the section, as does an empty list. A missing label gives an
     * empty header title.
     */
    private fun buildPopularCoursesSection(result: SubscriptionHomeResponse.PopularCoursesResult) {
        val type = result.type ?: return
        val title = result.extraBlockInfo?.label ?: ""
        val courses = result.data ?: return
        if (courses.isNotEmpty()) {
            buildGenericCoursesSection(type, title, courses)
        }
    }

    /**
     * Same rules as the popular section. The only difference is the result subtype it reads.
     */
    private fun buildRecentlyCoursesSection(result: SubscriptionHomeResponse.RecentlyStartedResult) {
        val type = result.type ?: return
        val title = result.extraBlockInfo?.label ?: ""
        val courses = result.data ?: return
        if (courses.isNotEmpty()) {
            buildGenericCoursesSection(type, title, courses)
        }
    }

    /**
     * Live-now results use the same generic course carousel, so they look like popular and
     * recently started courses.
     */
    private fun buildCoursesSection(result: SubscriptionHomeResponse.LiveNowResult) {
        val type = result.type ?: return
        val title = result.extraBlockInfo?.label ?: ""
        val courses = result.data ?: return
        if (courses.isNotEmpty()) {
            buildGenericCoursesSection(type, title, courses)
        }
    }

    /**
     * Start-watching data is a list of Properties, not Course, so it goes to its own builder. The
     * null and empty rules match the course sections.
     */
    private fun buildWatchingSection(result: SubscriptionHomeResponse.StartWatchingResult) {
        val type = result.type ?: return
        val title = result.extraBlockInfo?.label ?: ""
        val watchings = result.data ?: return
        if (watchings.isNotEmpty()) {
            buildStartWatchingSection(type, title, watchings)
        }
    }

    /**
     * Adds a title header and a horizontal carousel, both keyed by the section type. The See-all
     * button sends back the type and title the header was built with, and a card click sends the
     * course with the same type.
     */
    private fun buildGenericCoursesSection(
        type: String,
        title: String,
        genericCourses: List<Course>,
    ) {
        val data = UnSectionView.Data.TitleButton(
            title = title,
            buttonText = context.getString(com.quadator.recorded.R.string.see_all),
            onButtonClick = {
                listener.onSeeAllCoursesClick(type, title)
            },
        )
        RecordedSectionHeaderModel_()
            .id("SectionHeader_$type")
            .data(data)
            .addTo(this)
        NoSnappingCarouselModel_()
            .id("Carousel_$type")
            .paddingDp(0)
            .models(
                genericCourses.mapIndexed { index, course ->
                    LexCourseLargeItemModel_()
                        .id(course.uid + index)
                        .data(
                            course.mapToCourseLargeCardData()
                        )
                        .onClick { listener.onCourseCardClick(course, type) }
                }
            )
            .onBind { _, carousel, _ ->
                carousel.setBackgroundColor(getColorFromAttr(context, com.quadator.recorded.R.attr.colorBase1))
                carousel.setPadding(padding8, padding0, padding8, padding0)
            }
            .addTo(this)
    }

    /**
     * Same layout as the generic course section. Item ids carry a StartWatching_ prefix, cards
     * show lessonDuration as their date, and clicks go to onWatchItemClick instead of
     * onCourseCardClick.
     */
    private fun buildStartWatchingSection(
        type: String,
        title: String,
        genericCourses: List<Properties>,
    ) {
        val data = UnSectionView.Data.TitleButton(
            title = title,
            buttonText = context.getString(com.quadator.recorded.R.string.see_all),
            onButtonClick = {
                listener.onSeeAllCoursesClick(type, title)
            },
        )
        RecordedSectionHeaderModel_()
            .id("SectionHeader_$type")
            .data(data)
            .addTo(this)
        NoSnappingCarouselModel_()
            .id("Carousel_$type")
            .paddingDp(0)
            .models(
                genericCourses.mapIndexed { index, course ->
                    LexCourseLargeItemModel_()
                        .id("StartWatching_${course.uid}$index")
                        .data(
                            course.mapToCourseLargeCardData(
                                date = course.lessonDuration
                            )
                        )
                        .onClick { listener.onWatchItemClick(course, type) }
                }
            )
            .onBind { _, carousel, _ ->
                carousel.setBackgroundColor(getColorFromAttr(context, com.quadator.recorded.R.attr.colorBase1))
                carousel.setPadding(padding8, padding0, padding8, padding0)
            }
            .addTo(this)
    }

    /**
     * The end-of-feed spacer is a divider with height 40f in the base colour, so it reads as blank
     * space after the last section.
     */
    private fun buildBottomSpaceModel() {
        Divider_()
            .id("BottomSpace")
            .height(40f)
            .color(
                getColorFromAttr(context, com.quadator.recorded.R.attr.colorBase0)
            ).addTo(this)
    }

    /**
     * Only the first open house in the list is shown. An empty or null list adds nothing. The
     * header's See-all opens the full list through the listener.
     */
    private fun buildOpenHouseSection(result: SubscriptionHomeResponse.OpenHouseResult) {
        val openHouses = result.data ?: emptyList()
        if (openHouses.isEmpty()) {
            return
        }
        val topDivider = Divider_()
            .id("OpenHouseDividerTop")
            .color(getColorFromAttr(context, com.quadator.recorded.R.attr.colorBase0))

        topDivider.addTo(this)

        RecordedCardHeaderModel_()
            .id("${result.type}_Header")
            .title(result.extraBlockInfo?.header)
            .subTitle(result.extraBlockInfo?.subHeader)
            .isCTAVisible(true)
            .onSeeAllCtaClick {
                listener.onOpenHouseSeeAllClick()
            }.addTo(this)

        val openHouseDetails = openHouses[0]

        OpenHouseItemModel_()
            .id("${result.type}_Item")
            .attendance(openHouseDetails.attendance)
            .state(openHouseDetails.state ?: OpenHouseState.CREATED.mode)
            .title(openHouseDetails.title)
            .educators(openHouseDetails.educators ?: emptyList())
            .onSeeAllClick {
                openHouseDetails.let {
                    listener.onOpenHouseCTAClick(it)
                }
            }.onVisibilityStateChanged { _, _, _ ->
                listener.onOpenHouseCardViewed()
            }.addTo(this)

    }

    /**
     * The state of the first scholarship entry picks exactly one card: 0 take test, 1 resume, 2
     * completed, 3 reattempt, 4 won. A null state, missing data or any other value adds nothing.
     * Ids take the form "<type>_<state>", so each state gets its own id.
     */
    private fun buildScholarshipSection(result: SubscriptionHomeResponse.ScholarshipResult) {
        val type = result.type
        when (result.data?.firstOrNull()?.state) {
            0 -> {
                val scholarshipData = getTakeScholarShipTest(result.data?.firstOrNull(), result.extraBlockInfo)
                Divider_()
                    .id("TakeScholarshipTestItemModel")
                    .color(getColorFromAttr(context, com.quadator.recorded.R.attr.colorBase0))
                    .addTo(this)
                TakeScholarshipTestItemModel_()
                    .id("${type}_0")
                    .data(scholarshipData)
                    .takeTest { clickData ->
                        listener.onScholarshipCardClick(ClickTypes.TAKE_SCHOLARSHIP_TEST, clickData)
                    }
                    .addTo(this)
            }
            1 -> {
                // An in-progress test is shown only if it has a finish time and more than 1 ms
                // remains. For example, a finishTime one minute ahead gives about 60000 ms and the
                // card is shown, while a past finishTime gives a negative value and the card is
                // hidden.
                val scholarshipData = result.data?.firstOrNull() ?: return
                scholarshipData.finishTime?.let { finalTime ->
                    val remainingTime: Long = DateHelper.getMillisFromIso(finalTime) - System.currentTimeMillis()
                    if (remainingTime > 1) {
                        Divider_()
                            .id("ResumeScholarshipModel")
                            .color(getColorFromAttr(context, com.quadator.recorded.R.attr.colorBase0))
                            .addTo(this)
                        ResumeScholarshipModel_()
                            .id("${type}_1")
                            .header(result.extraBlockInfo?.header)
                            .validTill(scholarshipData.finishTime)
                            .ctaList(result.extraBlockInfo?.ctaList)
                            .resumeTest { clickData ->
                                listener.onScholarshipCardClick(ClickTypes.TAKE_SCHOLARSHIP_TEST, clickData)
                            }
                            .postSessionEndCallback {
                                // When the card's session ends, the listener is asked to refresh
                                // the feed, which replaces the expired resume card.
                                listener.onScholarshipCardClick(ClickTypes.REFRESH_RECORDED_GOALS_FEED, null)
                            }
                            .addTo(this)
                    }
                }
            }
            2 -> {
                Divider_()
                    .id("ScholarshipTestCompletedModel")
                    .color(getColorFromAttr(context, com.quadator.recorded.R.attr.colorBase0))
                    .addTo(this)
                ScholarshipTestCompletedModel_()
                    .id("${type}_2")
                    .heading(result.extraBlockInfo?.header)
                    .subHeading(result.extraBlockInfo?.subHeader)
                    .ctaList(result.extraBlockInfo?.ctaList)
                    .viewSummary {
                        listener.onScholarshipCardClick(ClickTypes.VIEW_SCHOLARSHIP_TEST_SUMMARY, it)
                    }
                    .addTo(this)
            }
            3 -> {
                val scholarshipData = getReattemptScholarshipTestData(result.data?.firstOrNull(), result.extraBlockInfo)
                Divider_()
                    .id("ReattemptScholarshipTestModel")
                    .color(getColorFromAttr(context, com.quadator.recorded.R.attr.colorBase0))
                    .addTo(this)
                ReattemptScholarshipTestModel_()
                    .id("${type}_3")
                    .data(scholarshipData)
                    .reattemptTest { clickData ->
                        listener.onScholarshipCardClick(ClickTypes.TAKE_SCHOLARSHIP_TEST, clickData)
                    }
                    .getDiscount {
                        listener.onScholarshipCardClick(ClickTypes.GET_SCHOLARSHIP_NOW, it)
                    }
                    .copyCode {
                        listener.onScholarshipCardClick(ClickTypes.COPY_TO_CLIP_BOARD, it)
                    }
                    .instantDSTExpVariation(instantDSTCtaExpVariation)
                    .addTo(this)
            }
            4 -> {
                // The won card is skipped once its own session-end callback has cleared the flag.
                // That callback rebuilds right away, so the card disappears without a new feed.
                if (showScholarshipWonCard) {
                    val scholarshipData = getScholarshipWonData(result.data?.firstOrNull(), result.extraBlockInfo)
                    Divider_()
                        .id("ScholarshipWonModel")
                        .color(getColorFromAttr(context, com.quadator.recorded.R.attr.colorBase0))
                        .addTo(this)
                    ScholarshipWonModel_()
                        .id("${type}_4")
                        .data(scholarshipData)
                        .postSessionEndCallback {
                            showScholarshipWonCard = false
                            requestModelBuild()
                        }
                        .gotoPlanSelection {
                            listener.onScholarshipCardClick(ClickTypes.GET_SCHOLARSHIP_NOW, it)
                        }
                        .gotoLeaderboard {
                            listener.onScholarshipCardClick(ClickTypes.VIEW_SCHOLARSHIP_LEADERBOARD, it)
                        }
                        .copyCode {
                            listener.onScholarshipCardClick(ClickTypes.COPY_TO_CLIP_BOARD, it)
                        }
                        .addTo(this)
                }
            }
        }
    }

    /**
     * The footer text is filled only when both questionCount and testDuration are present, and is
     * empty otherwise. The question count and duration shown on the card come from the separate
     * noOfQuestion and duration fields, so they may differ from the footer.
     */
    private fun getTakeScholarShipTest(data: ScholarshipData?, info: ExtraBlockInfo?): TakeScholarShipTest {
        val questionCount = data?.questionCount
        val duration = data?.testDuration

        val description = if (questionCount != null && duration != null) {
            context.getString(
                com.quadator.recorded.R.string.attempt_quick_questions,
                questionCount.toString(),
                DateHelper.getTimeString(duration, context)
            )
        } else {
            ""
        }

        return TakeScholarShipTest(
            heading = info?.header,
            subHeading = info?.subHeader,
            noOfQuestions = data?.noOfQuestion,
            duration = data?.duration?.toString(),
            footer = description,
            ctaList = info?.ctaList
        )
    }

    /**
     * Puts the header texts and CTAs from the block info together with the entry's additional info
     * and code details into the reattempt card's data. A null entry or null info leaves the
     * matching fields null.
     */
    private fun getReattemptScholarshipTestData(data: ScholarshipData?, info: ExtraBlockInfo?): ReattemptScholarshipTestData {
        return ReattemptScholarshipTestData(
            heading = info?.header,
            subHeading = info?.subHeader,
            footer = data?.additionalInfo,
            scholarShipCodeDetails = data?.scholarshipCodeDetails,
            ctaList = info?.ctaList
        )
    }

    /**
     * Builds the won card's data the same way and adds the entry's result generation timestamp.
     */
    private fun getScholarshipWonData(data: ScholarshipData?, info: ExtraBlockInfo?): ScholarshipWonData {
        return ScholarshipWonData(
            heading = info?.header,
            subHeading = info?.subHeader,
            scholarshipCodeDetails = data?.scholarshipCodeDetails,
            ctaList = info?.ctaList,
            resultGenerationTime = data?.resultGenerationTimestamp
        )
    }

    /**
     * Null or empty data adds nothing. Otherwise the section is a divider, a card header with See
     * all, and a carousel of educator items.
     */
    private fun buildEducatorsSection(result: SubscriptionHomeResponse.EducatorsResult) {
        if (result.data.isNullOrEmpty()) {
            return
        }
        Divider_()
            .id("FeaturedEducatorDivider")
            .color(getColorFromAttr(context, com.quadator.recorded.R.attr.colorBase0))
            .addTo(this)

        // Each educator's level comes from levelsMap keyed by levelInfo.levelId. A null map, a
        // missing levelId or an absent key gives null level data.
        val educatorsList = result.data?.mapIndexed { index, educator ->
            EducatorItemModel_()
                .id(result.type + index)
                .educator(educator)
                .levelData(
                    levelsMap?.get(
                        educator.levelInfo?.levelId
                    )
                )
                .onEducatorProfileClick { educatorData ->
                    listener.onEducatorProfileClick(educatorData)
                }
        }

        educatorsList?.let {
            EducatorCardModel_()
                .id("Educators")
                .onSeeAllEducatorsClick {
                    listener.onEducatorSeeAllClick()
                }.addTo(this)
            NoSnappingCarouselModel_()
                .id("Educator_Carousel")
                .paddingDp(12)
                .models(it)
                .onBind { _, carousel, _ ->
                    carousel.setBackgroundColor(
                        getColorFromAttr(context, com.quadator.recorded.R.attr.colorBase1)
                    )

                    // All four paddings are 16dp, converted at bind time with the carousel's own
                    // context.
                    val startPadding = ConversionHelper.dpToPxConverted(carousel.context, 16f)
                    val topPadding = ConversionHelper.dpToPxConverted(carousel.context, 16f)
                    val endPadding = ConversionHelper.dpToPxConverted(carousel.context, 16f)
                    val bottomPadding = ConversionHelper.dpToPxConverted(carousel.context, 16f)

                    carousel.setPadding(startPadding, topPadding, endPadding, bottomPadding)
                }.addTo(this)
        }
    }

    /**
     * Null or empty data adds nothing. Features are added as separate vertical rows, not as a
     * carousel, under a header without a CTA.
     */
    private fun buildFeaturesSection(result: SubscriptionHomeResponse.FeaturesResult) {
        if (result.data.isNullOrEmpty()) {
            return
        }
        Divider_()
            .id("MoreFeaturesDivider")
            .color(getColorFromAttr(context, com.quadator.recorded.R.attr.colorBase0))
            .addTo(this)

        RecordedCardHeaderModel_()
            .id("${result.type}_Header")
            .title(result.extraBlockInfo?.header ?: "")
            .isCTAVisible(false)
            .onVisibilityStateChanged { _, _, _ ->
                listener.onMoreFromGoalCardViewed()
            }.addTo(this)

        // Row ids are the feature type plus idSuffix. Two features with the same type in one
        // section would produce the same id.
        result.data?.forEach { feature ->
            MediumListItemModel_()
                .id(feature.type + idSuffix)
                .data(feature.mapToListItem(context))
                .onClick {
                    listener.onFeaturedClick(feature)
                }
                .addTo(this)
        }
    }

    /**
     * Null or empty data adds nothing. The divider goes first, then the header and carousel built
     * inside the let block that follows the mapping.
     */
    private fun buildLiveMentorSection(result: SubscriptionHomeResponse.LiveMentorshipResult) {
        if (result.data.isNullOrEmpty()) {
            return
        }
        Divider_()
            .id("LiveMentorshipDividerTop")
            .color(getColorFromAttr(context, com.quadator.recorded.R.attr.colorBase0))
            .addTo(this)

        // Each session's id uses its uid. The server time difference is read once per model at
        // build time, so it is not refreshed until the next rebuild.
        val mentorshipList = result.data?.mapIndexed { _, item ->
            MentorshipItemModel_()
                .id("${result.type}_Item_${item.uid}")
                .session(item)
                .serverTimeDiff(miscHelper.getServerTimeDifference())
                .onSessionClick {
                    listener.onMentorshipCardClick(item)
                }
                .onSessionCtaClick {
                    listener.onMentorshipCtaClick(item)
                }
        }

        mentorshipList?.let {
            RecordedCardHeaderModel_()
                .id("${result.type}_Header")
                .title(result.extraBlockInfo?.header)
                .isCTAVisible(false)
                .onVisibilityStateChanged { _, _, _ ->
                    listener.onMentorSectionViewed()
                }.addTo(this)
            NoSnappingCarouselModel_()
                .id("Mentorship_Carousel")
                .paddingDp(12)
                .models(it)
                .onBind { _, carousel, _ ->
                    carousel.setBackgroundColor(
                        getColorFromAttr(context, com.quadator.recorded.R.attr.colorBase1)
                    )

                    // Only the end edge gets 16dp of padding, and the other three edges get 0.
                    val startPadding = ConversionHelper.dpToPxConverted(carousel.context, 0f)
                    val topPadding = ConversionHelper.dpToPxConverted(carousel.context, 0f)
                    val endPadding = ConversionHelper.dpToPxConverted(carousel.context, 16f)
                    val bottomPadding = ConversionHelper.dpToPxConverted(carousel.context, 0f)

                    carousel.setPadding(startPadding, topPadding, endPadding, bottomPadding)
                }.addTo(this)
        }
    }

    /**
     * Null or empty data adds nothing. Otherwise the whole list goes to a single auto-slider
     * model, which handles card clicks and See all itself.
     */
    private fun buildSpecialClassesSection(result: SubscriptionHomeResponse.SpecialClassesResult) {
        val specialClasses = result.data ?: return
        if (specialClasses.isEmpty()) return
        val divider = Divider_()
            .id("SpecialClassesAutoSliderDivider")
            .color(getColorFromAttr(context, com.quadator.recorded.R.attr.colorBase0))

        divider.addTo(this)
        SpecialClassesAutoSliderModel_()
            .id("SpecialClassesAutoSlider")
            .data(specialClasses)
            .onClassClick { specialClass ->
                listener.onSpecialClassCardClick(specialClass)
            }.onSeeAllClick {
                listener.onSpecialClassesSeeAllClick()
            }.addTo(this)
    }
}
