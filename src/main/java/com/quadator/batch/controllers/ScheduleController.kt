/*
 * Builds an Epoxy list for a batch schedule screen in one of two layouts, chosen by isPlusBatch.
 * One layout is a sticky horizontal calendar of days above the selected day's session rows. The
 * other is a stack of upcoming, continue-watching, value-prop and demo or trial class blocks.
 * Callers fill the public properties, but only some setters call requestModelBuild, so the rest
 * take effect on the next build one of those triggers. Taps leave through the nullable lambda
 * properties and the BatchClickListener, and the horizontal carousels share one touch listener
 * that switches the host ViewPager2's user input on and off.
 */
package com.quadator.batch.controllers

import android.content.Context
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.batch.R
import com.quadator.batch.api.batches.BatchClickListener
import com.quadator.batch.api.batches.ClickTypes
import com.quadator.batch.customModels.CalendarDay
import com.quadator.batch.customModels.ScheduleItems
import com.quadator.batch.dataMappers.AboutSectionItemType
import com.quadator.batch.dataMappers.BatchesAboutSectionItems
import com.quadator.batch.mapper.getCalendarDaysBetween
import com.quadator.batch.model.BatchesAboutSectionItem_
import com.quadator.batch.model.BatchesScheduleInfoItem
import com.quadator.batch.model.BatchesScheduleInfoItem_
import com.quadator.batch.model.BatchesScheduleItem_
import com.quadator.batch.model.BatchesSeeAllSchedule_
import com.quadator.batch.model.BatchesValueProps_
import com.quadator.batch.model.BatchesVisibleDivider_
import com.quadator.batch.model.CalendarDayModel_
import com.quadator.batch.model.DemoClassCarouselItemModel_
import com.quadator.batch.model.EmptyScheduleModel_
import com.quadator.batch.model.HeadingItemV2_
import com.quadator.batch.model.NoSnappingCarouselModel_
import com.quadator.batch.model.SchedultItems.BatchesScheduleTimeTableModelV2_
import com.quadator.batch.util.toCoverImage
import com.quadator.batchescommon.epoxy.model.DividerModelWithBackground_
import com.quadator.batchescommon.epoxy.model.DummySpacingModel_
import com.quadator.consumption.basestylemodule.extensions.doAfterLayout
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.getFormattedDate
import com.quadator.consumption.entitiesModule.batchScheduleModel.Result
import com.quadator.consumption.entitiesModule.batchTrialClassesData.TrialClassesData
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.UnSpecialClassStatus
import com.quadator.designsystem.platform.specialclass.UnSpecialClassLargeCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.livementorship.v2.epoxy.models.HorizontalLoaderModel_
import com.quadator.presubscription.api.helper.ConversionHelper
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.specialclass.util.SpecialClassTimeUtil
import java.time.LocalDate
import java.util.Date

/**
 * The context supplies strings, theme colors and dp conversions for the models, clickListener
 * receives OPEN_SESSION_BS taps from every time-table row, and specialClassTimeUtil formats the
 * date line on demo and trial cards.
 */
class ScheduleController(
    val context: Context,
    private val clickListener: BatchClickListener,
    val commonEvents: CommonEventsInterface,
    private val specialClassTimeUtil: SpecialClassTimeUtil
) : AsyncEpoxyController() {

    /**
     * Passed to every time-table row model; setting it does not rebuild, so it must be set before
     * a triggering property or an explicit build.
     */
    var batchUserState: BatchUserState? = null

    /**
     * Each entry's data becomes one row under the selected date, but only while
     * isScheduleDataLoading is false.
     */
    var scheduleData: List<ScheduleItems>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Both startDate and endDate must be non-null for the calendar to appear; with either missing
     * the day list is empty and no carousel or divider is added.
     */
    var startDate: Date? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var endDate: Date? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Drives the date header above the rows; its formatted value is part of that header's id, so
     * picking another date produces a new header model.
     */
    var selectedDate: Date? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Index into the day list built from startDate and endDate; each day model gets it to show
     * selection, and the carousel scrolls to it on bind when it is not 0.
     */
    var selectedPos: Int = 0
        set(value) {
            field = value
            requestModelBuild()
        }


    var defaultDate: LocalDate? = null

    /**
     * When null, the touch listener and the row onBind calls skip all pager changes, so the
     * carousels scroll normally with no paging handoff.
     */
    var viewPager: ViewPager2? = null

    // One listener shared by the carousels: each bind removes it before adding it, so rebinds
    // never stack listeners on a view.
    private val carouselTouchListener: RecyclerView.OnItemTouchListener = object : RecyclerView.OnItemTouchListener {
        // X coordinate of the finger at ACTION_DOWN, in whole pixels; reset to 0 when the gesture
        // ends.
        private var lastX = 0

        override fun onInterceptTouchEvent(
            rv: RecyclerView, e: MotionEvent
        ): Boolean {
            // Null when the RecyclerView has no adapter, which forces atRightEnd to false below.
            val totalItem = rv.adapter?.itemCount
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = e.x.toInt()
                }
                // Lifting the finger, or a cancelled gesture, always gives input back to the
                // pager, so a gesture that ended while the pager was disabled cannot leave it
                // locked.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    lastX = 0
                    viewPager?.setUserInputEnabled(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    // lastX is set only on ACTION_DOWN, so direction is measured from where the
                    // touch began, not from the previous move.
                    val scrollRight = e.x < lastX
                    // Example with 10 items: the finger goes down at x=300 and moves to x=250, so
                    // scrollRight is true; if item 9 is fully visible, the pager is enabled,
                    // otherwise disabled so the carousel keeps the swipe. Moving instead to x=350
                    // enables the pager only when item 0 is fully visible.
                    viewPager?.let { vp ->
                        val layoutManager = rv.layoutManager as LinearLayoutManager
                        // True only while swiping further right with the last item fully visible,
                        // so the carousel has nothing left to scroll.
                        val atRightEnd =
                            (totalItem != null) && (scrollRight) && (layoutManager.findLastCompletelyVisibleItemPosition() == (totalItem - 1))

                        // A move with no change in x counts as not scrollRight, so the pager then
                        // depends only on the first item being fully visible.
                        vp.setUserInputEnabled(
                            atRightEnd || (!scrollRight && layoutManager.findFirstCompletelyVisibleItemPosition() == 0)
                        )
                    }
                }
            }
            // Never intercepts, so the carousel still receives and scrolls with every event; the
            // listener only watches the gesture to toggle the pager.
            return false
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
    }

    /**
     * Plus batches get only the calendar and the day's rows. Other batches get the optional
     * blocks, each followed by its own divider id. Trial classes take precedence, so demo classes
     * appear only when shouldRenderTrialClasses is false.
     */
    override fun buildModels() {
        // Order - Upcoming
        // Continue watching
        // Value props
        if (isPlusBatch) {
            buildCalendarView()
            buildScheduleItems()
        } else {
            // Both the flag and non-null data are required; either one alone adds nothing.
            if (shouldRenderUpcomingBlock && upcomingData != null) {
                addUpcomingBlock()
                addVisibleDivider("batches_visible_divider1", 4F)
            }
            continueWatching?.let {
                addContinueWatchingBlock()
                addVisibleDivider("cw_batches_visible_divider", 4F)
            }
            addBatchesValuePropsBlock()
            if (!isPlusBatch) {
                // demo classes
                if (!shouldRenderTrialClasses) {
                    if (shouldRenderDemoClasses) {
                        addVisibleDivider("batches_visible_divider2")
                        addDemoClassModel()
                    }
                }
                if (shouldRenderTrialClasses) {
                    addVisibleDivider("schedule2")
                    addTrialClassModel()
                }
            }
        }
    }

    /**
     * Only the calendar carousel stays pinned while the list scrolls. A lookup failure, such as a
     * position with no model, is logged and treated as not sticky rather than thrown.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return try {
            adapter.getModelAtPosition(position) is CalendarCarousel
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


    /**
     * Shown as its own heading and row when non-null; no setter rebuilds for this or the flags
     * below, so changes show on the next build.
     */
    var continueWatching: Result? = null
    var upcomingData: Result? = null
    var shouldRenderUpcomingBlock: Boolean = false
    var demoClassData: List<Datum>? = null
    var trialClassData: List<TrialClassesData>? = null
    var shouldRenderDemoClasses: Boolean = false
    var shouldRenderTrialClasses: Boolean = false
    var shouldHideViewMoreModel: Boolean = false
    /**
     * While true, a horizontal loader follows the calendar and neither schedule rows nor the
     * empty-schedule model are added.
     */
    var isScheduleDataLoading: Boolean = false
    var isOfflineBatch: Boolean = false
    var isFromStorePurchase = false
    /**
     * Each entry becomes one info row after the value props, with an id taken from its list index.
     */
    var scheduleInfoItems: List<BatchesScheduleInfoItem.BatchesScheduleInfoItemData>? = null
    /**
     * Only GENERIC BatchesAboutSectionItemData entries are drawn, and only when isPlusBatch is
     * true; setting the list rebuilds.
     */
    var epoxyData: List<BatchesAboutSectionItems>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var isPlusBatch: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Together with currentOffset, this is folded into every schedule row id, so changing either
     * gives all rows new ids on the next build.
     */
    var currentSelectedFilter: Int = -1
    var currentOffset: Long = -1

    /**
     * Receives the tapped day's index and data; the controller does not change selectedPos or
     * selectedDate itself, so the caller must set them to move the highlight.
     */
    var onDayClick: ((Int, CalendarDay) -> Unit)? = null
    var openFullSchedule: (() -> Unit)? = null
    var goToTestInstructionScreen: ((String) -> Unit)? = null
    var goToLiveClass: ((String) -> Unit)? = null
    var onDemoClassClick: ((batchId: String, liveClassId: String) -> Unit)? = null
    var gotoSpecialClassPage: ((classId: String, liveClassId: String) -> Unit)? = null
    /**
     * Not invoked anywhere in this controller.
     */
    var loadMode: (() -> Unit)? = null

    private fun buildCalendarView() {
        // The calendar days come from getCalendarDaysBetween over the inclusive span the caller
        // set.
        val items = if (startDate != null && endDate != null) {
            getCalendarDaysBetween(startDate!!, endDate!!)
        } else {
            emptyList()
        }
        if (items.isNotEmpty()) {
            CalendarCarousel(context)
                .id("carousel_calendar")
                .models(mutableListOf<CalendarDayModel_>().apply {
                    // The index suffix keeps day ids distinct even when two entries share the same
                    // day value.
                    items.forEachIndexed { index, calendarDay ->
                        add(
                            CalendarDayModel_()
                                .id("calendar_day_${calendarDay.day}_$index")
                                .onClick {
                                    onDayClick?.invoke(index, calendarDay)
                                }
                                .data(calendarDay)
                                .currentPosition(index)
                                .selectedDatePosition(selectedPos)
                        )
                    }
                })
                .hasFixedSize(true)
                .numViewsToShowOnScreen(7f)
                .onBind { _, view, _ ->
                    view.apply {
                        // Keeps the carousel from driving nested scrolling of its parent while it
                        // scrolls sideways.
                        isNestedScrollingEnabled = false
                        val manager = layoutManager as LinearLayoutManager
                        // Position 0 is skipped; any other selection is smooth-scrolled into view
                        // on every bind, so a rebuild brings the selected day back on screen.
                        if (selectedPos != 0) {
                            manager.smoothScrollToPosition(
                                view,
                                null,
                                selectedPos
                            )
                        }
                        // Hands horizontal swipes to the ViewPager2 only once the carousel is scrolled to its end
                        removeOnItemTouchListener(carouselTouchListener)
                        addOnItemTouchListener(carouselTouchListener)
                    }
                }
                .addTo(this)
            // The divider exists only when the calendar was added, giving the id
            // "dividerbatch_schedule".
            addDivider("batch_schedule")
        }
        if (isScheduleDataLoading) {
            HorizontalLoaderModel_()
                .id("schedule_horizontal_loader")
                .addTo(this)
        }
    }

    private fun buildScheduleItems() {
        // The header is added whenever a date is selected, even while rows are loading or the list
        // is empty.
        selectedDate?.let {
            BatchesScheduleItem_()
                .id("date_schedule_model${it.getFormattedDate()}")
                .enableTopPadding(true)
                .isScheduleV2(true)
                .selectedDate(selectedDate)
                .addTo(this)
        }
        if (!scheduleData.isNullOrEmpty() && !isScheduleDataLoading) {
            scheduleData?.forEachIndexed { index, data ->
                val item = data.data
                // Example: index 2, filter 3, offset 1700 gives "2_31700", so the row id is
                // "schedule_calendar_model2_31700"; the defaults give "2_-1-1".
                val id =
                    index.toString() + "_" + currentSelectedFilter + currentOffset.toString()
                BatchesScheduleTimeTableModelV2_()
                    .id("schedule_calendar_model$id")
                    .data(item)
                    .fromStorePurchase(isFromStorePurchase)
                    .liveAtCentre(isOfflineBatch && item.properties?.isLive == true && item.properties?.isStreamingEnabled == false)
                    .onClick {
                        // Only quiz and test items with a uid open the test instruction screen;
                        // other types ignore the row tap.
                        if (item.type == "quiz" || item.type == "test") {
                            item.properties?.uid?.let {
                                goToTestInstructionScreen?.invoke(it)
                            }
                        }
                    }
                    .openSessionBs {
                        clickListener.onClicked(
                            ClickTypes.OPEN_SESSION_BS, item
                        )
                    }
                    .goToLiveClass {
                        item.properties?.uid?.let {
                            goToLiveClass?.invoke(it)
                        }
                    }
                    .onBind { _, _, _ ->
                        viewPager?.isNestedScrollingEnabled = true
                        // Binding any schedule row gives input back to the pager, so a state left
                        // by the carousel listener does not persist once rows are on screen.
                        viewPager?.setUserInputEnabled(true)
                    }
                    .batchUserState(batchUserState)
                    .addTo(this)
            }
            // The null size falls back to 0, so 9 or more rows add a 220-height spacer after the
            // last row; 8 or fewer add none.
            if (scheduleData?.size ?: 0 > 8) {
                addSpacing("schedule", 220)
            }
        } else if (!isScheduleDataLoading) {
            EmptyScheduleModel_()
                .id("empty_schedule_item")
                .addTo(this)
        }
    }

    private fun addSpacing(
        id: String,
        height: Int,
    ) {
        // The given id is prefixed with "spacing", so "schedule" becomes "spacingschedule".
        DummySpacingModel_()
            .id("spacing$id")
            .height(height)
            .onBind { _, view, _ ->
                view.root.doAfterLayout {
                }
            }
            .addTo(this)
    }

    /**
     * Value props come first, then any info items, then plus-batch about items, and the see-all
     * link last.
     */
    private fun addBatchesValuePropsBlock() {
        addBatchesScheduleValueProps()
        scheduleInfoItems?.forEachIndexed { index, data ->
            addBatchesScheduleInfoItem("info_item_$index", data)
        }
        if (isPlusBatch) epoxyData?.forEachIndexed { index, it ->
            if (it is BatchesAboutSectionItems.BatchesAboutSectionItemData && it.type == AboutSectionItemType.GENERIC) {
                BatchesAboutSectionItem_()
                    .id("batches_about_item$index")
                    .styleLabel(R.style.TextAppearance_Title6)
                    .styleInfo(R.style.TextAppearance_Mini_Secondary)
                    .itemTopMargin(R.dimen.dp_8)
                    .itemHeadingStartMargin(R.dimen.dp_16)
                    .data(it)
                    .addTo(this)
            }
        }
        BatchesSeeAllSchedule_()
            .id("batches_see_all_item")
            .ctaTopMargin(if (isPlusBatch) R.dimen.dp_16 else R.dimen.dp_0)
            .onClick(openFullSchedule)
            .addTo(this)
    }

    private fun addContinueWatchingBlock() {
        // Builds a heading and one time-table row wired like the schedule rows, without
        // liveAtCentre.
        continueWatching?.let {
            HeadingItemV2_()
                .id("upcoming_session_heading")
                .headingText("Continue watching")
                .addTo(this)
            BatchesScheduleTimeTableModelV2_()
                .id("continue_watching_tt_model")
                .openSessionBs {
                    clickListener.onClicked(
                        ClickTypes.OPEN_SESSION_BS, it
                    )
                }
                .goToLiveClass {
                    it.properties?.uid?.let {
                        goToLiveClass?.invoke(it)
                    }
                }
                .fromStorePurchase(isFromStorePurchase)
                .onClick {
                    if (it.type == "quiz" || it.type == "test") {
                        it.properties?.uid?.let {
                            goToTestInstructionScreen?.invoke(it)
                        }
                    }
                }
                .data(it)
                .batchUserState(batchUserState)
                .addTo(this)
        }
    }

    /**
     * The heading depends on the session: "Ongoing" when it is live, "Upcoming - <day> <month>"
     * when liveAt holds an ISO time, otherwise plain "Upcoming". The row below it is added in
     * every case.
     */
    private fun addUpcomingBlock() {
        upcomingData?.let {
            val scheduledAt = it.liveAt
            val properties = it.properties
            if (properties?.isLive == true) {
                HeadingItemV2_()
                    .id("upcoming_session_heading")
                    .headingText("Ongoing")
                    .addTo(this)
            } else {
                if (!scheduledAt.isNullOrEmpty()) {
                    // Parses the ISO liveAt string, and the day and month are read from the
                    // resulting calendar for the heading.
                    val calendar = DateHelper.getCalendarFromIso(
                        scheduledAt
                    )
                    DateHelper.getTimeWithMeridian(calendar)
                    val month = DateHelper.getMonth(calendar)
                    val date = DateHelper.getDay(calendar)
                    HeadingItemV2_()
                        .id("upcoming_session_heading")
                        .headingText("Upcoming - $date $month")
                        .addTo(this)
                } else {
                    HeadingItemV2_()
                        .id("upcoming_session_heading")
                        .headingText("Upcoming")
                        .addTo(this)
                }
            }
            BatchesScheduleTimeTableModelV2_()
                .id("upcoming_tt_model")
                .liveAtCentre(isOfflineBatch && it.properties?.isLive == true && it.properties?.isStreamingEnabled == false)
                .openSessionBs {
                    clickListener.onClicked(
                        ClickTypes.OPEN_SESSION_BS, it
                    )
                }
                .goToLiveClass {
                    it.properties?.uid?.let {
                        goToLiveClass?.invoke(it)
                    }
                }
                .fromStorePurchase(isFromStorePurchase)
                .onClick {
                    if (it.type == "quiz" || it.type == "test") {
                        it.properties?.uid?.let {
                            goToTestInstructionScreen?.invoke(it)
                        }
                    }
                }
                .data(it)
                .batchUserState(batchUserState)
                .addTo(this)

        }
    }

    /**
     * The heading is added even when trialClassData is null; then mapIndexed yields null and no
     * carousel follows. An empty list still adds the carousel, with no cards.
     */
    private fun addTrialClassModel() {
        HeadingItemV2_()
            .id("trial_classes_heading")
            .headingText("Trial classes")
            .addTo(this)
        trialClassData?.mapIndexed { index, data ->
            DemoClassCarouselItemModel_()
                .id("${data.uid}_trial_$index")
                .classDetail(
                    UnSpecialClassLargeCard.Data(
                        avatarSource = ImageSource.UrlSource(data.coverPhoto),
                        languageCode = data.language,
                        topicGroup = data.topicGroup?.name ?: "",
                        title = data.name ?: "",
                        educator = context.getString(
                            R.string.home_a_space_b, data.author?.firstName, data.author?.lastName
                        ),
                        date = specialClassTimeUtil.getFollowedEducatorsTime(
                            context, data.startsAt, data.endsAt
                        ) ?: "",
                        status = UnSpecialClassStatus.COMPLETED,
                        viewCount = data.nextSession?.properties?.attendance?.toInt() ?: 0
                    )
                )
                .onClassClick {
                    val classId = data.nextSession?.properties?.uid
                    val liveClassId = data.uid
                    // Both ids are required; the callback gets data.uid first and the next
                    // session's uid second, and a card missing either does nothing on tap.
                    if (classId != null && liveClassId != null) {
                        gotoSpecialClassPage?.invoke(liveClassId, classId)
                    }
                }
        }?.let { models ->
            NoSnappingCarouselModel_()
                .id("trial_class_carousel")
                .paddingDp(0)
                .models(models)
                .onBind { _, view, _ ->
                    view.apply {
                        setBackgroundColor(context.getColorFromAttr(R.attr.colorBase1))
                        // Padding is 8dp at the start and 4dp at the end, with none at the top or
                        // bottom.
                        setPadding(
                            ConversionHelper.dpToPxConverted(context, 8F),
                            ConversionHelper.dpToPxConverted(context, 0F),
                            ConversionHelper.dpToPxConverted(context, 4F),
                            ConversionHelper.dpToPxConverted(context, 0F)
                        )
                        isNestedScrollingEnabled = false
                        // Hands horizontal swipes to the ViewPager2 only once the carousel is scrolled to its end
                        removeOnItemTouchListener(carouselTouchListener)
                        addOnItemTouchListener(carouselTouchListener)
                    }
                }
                .addTo(this)
        }
    }

    /**
     * Mirrors the trial block with demo data: the cover comes from toCoverImage, the topic is the
     * first topic group, and taps go to onDemoClassClick.
     */
    private fun addDemoClassModel() {
        HeadingItemV2_()
            .id("demo_classes_heading")
            .headingText("Demo classes")
            .addTo(this)
        demoClassData?.mapIndexed { index, data ->
            DemoClassCarouselItemModel_()
                .id("${data.uid}_$index")
                .classDetail(
                    UnSpecialClassLargeCard.Data(
                        avatarSource = data.toCoverImage(),
                        languageCode = data.language,
                        topicGroup = data.topicGroups?.firstOrNull()?.name ?: "",
                        title = data.name ?: "",
                        educator = context.getString(
                            R.string.home_a_space_b, data.author?.firstName, data.author?.lastName
                        ),
                        date = specialClassTimeUtil.getFollowedEducatorsTime(
                            context, data.startsAt, data.endsAt
                        ) ?: "",
                        status = UnSpecialClassStatus.COMPLETED,
                        viewCount = data.nextSession?.properties?.attendance ?: 0
                    )
                )
                .onClassClick {
                    val classId = data.nextSession?.properties?.uid
                    val liveClassId = data.uid
                    // A tap needs both ids and passes data.uid first, then the next session's uid;
                    // otherwise nothing happens.
                    if (classId != null && liveClassId != null) {
                        onDemoClassClick?.invoke(liveClassId, classId)
                    }
                }
        }?.let { models ->
            NoSnappingCarouselModel_()
                .id("demo_class_carousel")
                .paddingDp(0)
                .models(models)
                .onBind { _, view, _ ->
                    view.apply {
                        setBackgroundColor(context.getColorFromAttr(R.attr.colorBase1))
                        setPadding(
                            ConversionHelper.dpToPxConverted(context, 8F),
                            ConversionHelper.dpToPxConverted(context, 0F),
                            ConversionHelper.dpToPxConverted(context, 4F),
                            ConversionHelper.dpToPxConverted(context, 0F)
                        )
                        isNestedScrollingEnabled = false
                        // Hands horizontal swipes to the ViewPager2 only once the carousel is scrolled to its end
                        removeOnItemTouchListener(carouselTouchListener)
                        addOnItemTouchListener(carouselTouchListener)
                    }
                }
                .addTo(this)
        }
    }

    /**
     * Always three props in this fixed order, read from string resources on each build.
     */
    private fun addBatchesScheduleValueProps() {
        BatchesValueProps_()
            .id("batches_value_props")
            .props(
                listOf(
                    context.getString(R.string.personalised_daily_learning_plan),
                    context.getString(R.string.weekly_tests_to_assess_your_preparation),
                    context.getString(R.string.help_you_improve_your_concepts)
                )
            )
            .addTo(this)
    }

    private fun addBatchesScheduleInfoItem(
        id: String, data: BatchesScheduleInfoItem.BatchesScheduleInfoItemData
    ) {
        BatchesScheduleInfoItem_().id(id).data(data).addTo(this)
    }

    /**
     * Used with 4F after the upcoming and continue-watching blocks and with the 8F default before
     * the demo and trial carousels.
     */
    private fun addVisibleDivider(id: String, paddingVertical: Float = 8F) {
        BatchesVisibleDivider_()
            .id(id)
            .paddingVertical(paddingVertical)
            .addTo(this)
    }

    private fun addDivider(id: String) {
        // The id is prefixed with "divider", so a given id must be unique only among these
        // dividers.
        DividerModelWithBackground_()
            .id("divider$id")
            .addTo(this)
    }
}
