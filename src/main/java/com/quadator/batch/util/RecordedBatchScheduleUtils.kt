/*
 * Builds the view data for a recorded batch schedule screen from the server's weekly schedule
 * response, and derives changed copies of that data for filtering, collapsing and cached week
 * views. getScheduleEpoxyData turns each result into a WeekItem and passes each item to
 * getWeekDropdownData. That method sends "post" items to getPostTypeDropdownData and classifies
 * all other items as tests by comparing their liveAt time with the current clock. onFilterApply,
 * hideWeekItem and getScheduleEpoxyFromCache each return new page data built from copy() of every
 * week item. Filter selections live in maps keyed by getFilterTitle, so initFilterSelectedData,
 * getFilterData and onFilterApply must all use that key scheme.
 */
package com.quadator.batch.util

import android.content.Context
import com.quadator.batch.R
import com.quadator.batch.customModels.RecordedBatchSchedulePageData
import com.quadator.batch.customModels.RecordedScheduleItem
import com.quadator.batch.customModels.RecordedScheduleItemType
import com.quadator.batch.customModels.WeekItem
import com.quadator.batch.helpers.TextHelpers
import com.quadator.batch.viewModel.BatchViewModel
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.consumption.entitiesModule.batchScheduleModel.ClassAndTestDetail
import com.quadator.consumption.entitiesModule.batchScheduleModel.RecordedBatchScheduleResponse
import com.quadator.consumption.entitiesModule.batchScheduleModel.Result
import com.quadator.core.util.DateHelper
import com.quadator.core.util.convertToFormattedDuration
import com.quadator.core.util.orZero
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.menusheet.MenuSheetItemData
import com.quadator.designsystem.platform.widget.menusheet.UnMenuSheetFragment

object RecordedBatchScheduleUtils {

    /**
     * Session option id for classes; onFilterApply compares the selected session id against this
     * and TEST_TYPE.
     */
    const val CLASS_TYPE = "2"

    /**
     * Subject option id that means no subject filter; any other non-null subject id narrows each
     * week to that subject.
     */
    const val SUBJECT_ALL_TYPE = "ALL"
    /**
     * SUBJECT and SESSION are filter type keys; getFilterTitle turns them into the titles used as
     * selection map keys.
     */
    const val SUBJECT = "subject"
    const val SESSION_ALL_TYPE = "1"
    const val SESSION = "session"
    const val TEST_TYPE = "3"
    const val WEEK_ITEM_MODEL_ID_SUFFIX = "_week_item"
    /**
     * Result type value that getWeekDropdownData routes to getPostTypeDropdownData.
     */
    const val POST = "post"

    /**
     * Builds a week summary from two counts, dropping whichever count is zero. When both are zero,
     * the two fixed no-content strings are joined with the a_space_dot_space_b format. Example: 3
     * classes and 0 mock tests gives only the class plural, while 3 and 2 joins both plurals.
     */
    fun getWeekMetaText(
        context: Context,
        classesCount: Int,
        mockTestCount: Int
    ): String {
        return when {
            classesCount == 0 && mockTestCount == 0 -> {
                // Both cases of no classes or mocks
                context.getString(
                    R.string.a_space_dot_space_b,
                    context.getString(R.string.no_classes),
                    context.getString(R.string.no_mock_test)
                )
            }

            // Reached only when mockTestCount is non-zero, because the case where both are zero
            // matched first.
            classesCount == 0 -> {
                // no classes case.
                context.resources.getQuantityString(R.plurals.mock_test_string, mockTestCount, mockTestCount)
            }

            mockTestCount == 0 -> {
                // no mocks case.
                context.resources.getQuantityString(R.plurals.class_string, classesCount, classesCount)
            }

            else -> {
                context.getString(
                    R.string.a_space_dot_space_b,
                    context.resources.getQuantityString(R.plurals.class_string, classesCount, classesCount),
                    context.resources.getQuantityString(R.plurals.mock_test_string, mockTestCount, mockTestCount)
                )
            }
        }
    }

    /**
     * Single-count variant: zero gives the fixed no-mock-test string instead of a zero quantity
     * plural.
     */
    fun getWeekMetaTextForTest(
        context: Context,
        mockTestCount: Int
    ): String {
        return if (mockTestCount == 0) context.getString(R.string.no_mock_test) else context.resources.getQuantityString(
            R.plurals.mock_test_string, mockTestCount, mockTestCount
        )
    }

    /**
     * Same shape as getWeekMetaTextForTest, but for classes.
     */
    fun getWeekMetaTextForClass(
        context: Context,
        classesCount: Int
    ): String {
        return if (classesCount == 0) context.getString(R.string.no_classes) else context.resources.getQuantityString(
            R.plurals.class_string, classesCount, classesCount
        )
    }

    /**
     * Builds one single-choice sheet for each server filter, titled by getFilterTitle of its type;
     * a null type is read as SESSION. Null filters give an empty list, and a filter with null
     * options gives a sheet with no items.
     */
    fun getFilterData(
        selectedMap: Map<String, SelectionItem.Small>?,
        filters: List<RecordedBatchScheduleResponse.Filter>?
    ): List<SelectionBottomSheetDialogFragment.Data.Single> {
        if (filters == null) return emptyList()
        return mutableListOf<SelectionBottomSheetDialogFragment.Data.Single>().apply {
            for (filter in filters) {
                val title = getFilterTitle(filter.type ?: SESSION)
                // Button labels are fixed literals here, not string resources.
                val actionButton = UnComboButtonData.Double(
                    UnButtonData("Cancel", UnButtonNew.ButtonType.SECONDARY),
                    UnButtonData("Submit", UnButtonNew.ButtonType.PRIMARY),
                )
                // Pre-selection is looked up under the same title key that initFilterSelectedData
                // writes, so a map it built restores the earlier choice; a missing key leaves no
                // pre-selection.
                val selectedItem = selectedMap?.get(getFilterTitle(filter.type ?: SESSION))
                val items = filter.options?.map {
                    // Null option values and labels become empty strings in the sheet items.
                    SelectionItem.Small(
                        id = it.value ?: "",
                        title = it.label ?: ""
                    )
                } ?: emptyList()
                add(
                    SelectionBottomSheetDialogFragment.Data.Single(
                        title = title,
                        items = items,
                        preSelection = selectedItem,
                        comboButtonData = actionButton
                    )
                )
            }
        }
    }

    /**
     * Seeds the selection map with each filter's first option as the default, keyed by filter
     * title. Filters with null or empty options get an entry with an empty id and title. Two
     * filters whose types give the same title, such as two null types both read as SESSION, leave
     * only the later entry.
     */
    fun initFilterSelectedData(filters: List<RecordedBatchScheduleResponse.Filter>?): Map<String, SelectionItem.Small> {
        return mutableMapOf<String, SelectionItem.Small>().apply {
            filters?.forEach { item ->
                val title = getFilterTitle(item.type ?: SESSION)
                val id = item.options?.firstOrNull()?.value ?: ""
                val subTitle = item.options?.firstOrNull()?.label ?: ""
                this[title] = SelectionItem.Small(
                    id = id,
                    title = subTitle
                )
            }
        }
    }

    /**
     * currentWeekCount is 1-based while indices are 0-based, so week 3 marks index 2 as selected;
     * a count outside the list selects no entry.
     */
    fun getJumpToWeekData(data: RecordedBatchSchedulePageData): UnMenuSheetFragment.Data {
        return UnMenuSheetFragment.Data(
            menuSheetList = data.week.mapIndexed { index, weekItem ->
                MenuSheetItemData(
                    title = weekItem.title,
                    count = "",
                    isSelected = (index == data.currentWeekCount - 1)
                )
            }
        )
    }

    /**
     * Collapses every week's dropdown but keeps its rows; currentWeekCount is carried over
     * unchanged.
     */
    fun hideWeekItem(epoxyData: RecordedBatchSchedulePageData): RecordedBatchSchedulePageData {
        val updatedWeekList = mutableListOf<WeekItem>()
        epoxyData.week.forEach { weekItem ->
            updatedWeekList.add(weekItem.copy().apply {
                showDropdownMenu = false
                // Gives the copied item its own new list holding the same rows.
                data = weekItem.data.toList()
            })
        }
        return RecordedBatchSchedulePageData(updatedWeekList, epoxyData.currentWeekCount)
    }

    /**
     * Applies the subject filter and then the session filter to each week, reading selections by
     * the titles from getFilterTitle. A null or empty map returns the same page data object
     * unchanged.
     */
    fun onFilterApply(
        epoxyData: RecordedBatchSchedulePageData,
        selectedMap: Map<String, SelectionItem.Small>?
    ): RecordedBatchSchedulePageData {
        if (selectedMap.isNullOrEmpty()) {
            return epoxyData
        }
        val selectedSubject = selectedMap[getFilterTitle(SUBJECT)]?.id
        val selectedSession = selectedMap[getFilterTitle(SESSION)]?.id
        // Any session id other than CLASS_TYPE or TEST_TYPE leaves both flags false.
        val isClassesSession = (selectedSession == CLASS_TYPE)
        val isTestsSession = (selectedSession == TEST_TYPE)
        val updatedWeekList = mutableListOf<WeekItem>()
        epoxyData.week.forEach { weekItem ->
            updatedWeekList.add(
                weekItem.copy().also { item ->
                    item.isClassFilterApplied = isClassesSession
                    item.isTestFilterApplied = isTestsSession
                    // filter for subject key
                    if (selectedSubject != null && selectedSubject != SUBJECT_ALL_TYPE) {
                        // filter for subject count
                        item.noOfClasses = selectedSubject?.let { weekItem.subjectData?.get(it) }?.noOfClasses ?: 0
                        item.noOfTests = selectedSubject?.let { weekItem.subjectData?.get(it) }?.noOfTests ?: 0
                        // filter for subject data items
                        var weekItems = mutableListOf<RecordedScheduleItem>()
                        // Subject filtering starts from the input week's rows, so only rows whose
                        // subjectId equals the selected id are kept.
                        weekItem.data.forEach {
                            if (it.subjectId == selectedSubject) weekItems.add(it)
                        }
                        item.data = weekItems

                        // If 0 classes & 0 tests in selectedSubject, then hide the dropdown icon
                        if (item.noOfClasses == 0 && item.noOfTests == 0) {
                            // The icon is only switched off here, never back on, so a week whose
                            // icon was already hidden stays hidden.
                            item.isDropdownIconVisible = false
                        }
                    }

                    // filter for session key
                    if (selectedSession != SESSION_ALL_TYPE) {
                        // filter for session data items
                        var weekItems = mutableListOf<RecordedScheduleItem>()
                        // Session filtering reads item.data, which already holds the
                        // subject-filtered rows, so the two filters combine. Example: subject
                        // "phy" with session TEST_TYPE keeps only test-type rows with subjectId
                        // "phy". A null session id also enters this block, and with both flags
                        // false no row is kept.
                        item.data.forEach {
                            if (
                                (isTestsSession && isTestType(it.type)) ||
                                (isClassesSession && !isTestType(it.type))
                            ) {
                                weekItems.add(it)
                            }
                        }
                        item.data = weekItems

                        // If the week has no items of the selected session type, then hide the dropdown icon
                        if (
                            (isClassesSession && item.noOfClasses == 0) ||
                            (isTestsSession && item.noOfTests == 0)
                        ) {
                            // Uses the counts left after subject filtering, so when a subject is
                            // chosen this check is per subject.
                            item.isDropdownIconVisible = false
                        }
                    }
                }
            )
        }
        return RecordedBatchSchedulePageData(updatedWeekList, epoxyData.currentWeekCount)
    }

    /**
     * TEST, TEST_UPCOMING and TEST_LIVE count as tests; onFilterApply treats every other type,
     * including the post types, as a class.
     */
    fun isTestType(type: RecordedScheduleItemType): Boolean {
        return type == RecordedScheduleItemType.TEST ||
                type == RecordedScheduleItemType.TEST_UPCOMING ||
                type == RecordedScheduleItemType.TEST_LIVE
    }

    /**
     * Rebuilds the page data so only the selected week (1-based) holds rows, taken from
     * weekItemData. All other weeks are emptied and collapsed. The selected week's dropdown is
     * open only when weekItemData is non-empty, and currentWeekCount becomes selectedWeek.
     */
    fun getScheduleEpoxyFromCache(
        // full week data
        epoxyData: RecordedBatchSchedulePageData,
        weekItemData: List<RecordedScheduleItem>,
        selectedWeek: Int
    ): RecordedBatchSchedulePageData {
        val updatedWeekList = mutableListOf<WeekItem>()
        epoxyData.week.forEachIndexed { index, weekItem ->
            val updatedWeekItem = weekItem.copy()
            val weekNumber = index + 1
            if (weekNumber == selectedWeek) {
                updatedWeekItem.showDropdownMenu = weekItemData.isNotEmpty()
                updatedWeekItem.data = weekItemData
            } else {
                updatedWeekItem.showDropdownMenu = false
                updatedWeekItem.data = emptyList()
            }
            updatedWeekList.add(updatedWeekItem)
        }
        return RecordedBatchSchedulePageData(
            week = updatedWeekList,
            currentWeekCount = selectedWeek
        )
    }

    /**
     * Maps each result to a WeekItem, with rows converted by getWeekDropdownData; a null results
     * list gives no weeks.
     */
    fun getScheduleEpoxyData(
        data: RecordedBatchScheduleResponse,
        lastViewedWeek: Int?,
        context: Context
    ): RecordedBatchSchedulePageData {
        var currentWeekCount = 1
        val weekList = mutableListOf<WeekItem>()

        // The open state depends on whether the server sent rows, while the icon depends on the
        // counts, so a week can show the icon with no rows loaded.
        data.results?.forEach { resultItem ->
            val showDropdownMenu = !(resultItem.items.isNullOrEmpty())
            // Check this for dropdown icon enable
            val dropdownIconVisible =
                resultItem.noOfClasses.orZero() != 0 || resultItem.noOfTests.orZero() != 0
            // A missing weekLabel falls back to "Week " plus the number; for example, weekNumber 4
            // gives "Week 4".
            weekList.add(
                WeekItem(
                    title = resultItem.weekLabel ?: ("Week " + resultItem.weekNumber),
                    isDropdownIconVisible = dropdownIconVisible,
                    showDropdownMenu = showDropdownMenu,
                    noOfClasses = resultItem.noOfClasses.orZero(),
                    noOfTests = resultItem.noOfTests.orZero(),
                    subjectData = resultItem.subjectData as MutableMap<String, ClassAndTestDetail>?,
                    progressPercentage = resultItem.progressPercent.orZero(),
                    data = resultItem.items?.map { item ->
                        getWeekDropdownData(item, context)
                    } ?: emptyList()
                )
            )
        }

        // The server's current week wins, then lastViewedWeek, then 1, so the starting value above
        // is always replaced.
        currentWeekCount = data.currentWeekNumber ?: (lastViewedWeek ?: 1)

        return RecordedBatchSchedulePageData(
            week = weekList,
            currentWeekCount = currentWeekCount
        )
    }

    /**
     * Converts one result into a schedule row. "post" results are handled by
     * getPostTypeDropdownData, and all others become one of three test types based on liveAt
     * compared with now.
     */
    fun getWeekDropdownData(result: Result?, context: Context): RecordedScheduleItem {
        // Divides the raw duration by 60, so 5400 becomes 90.0; the remaining-time arithmetic
        // below treats this value as minutes.
        val videoDuration = (result?.properties?.videoDuration ?: 0).toDouble() / 60
        val itemUid = result?.properties?.uid ?: ""
        // name takes precedence over title; if both are null, the title is empty.
        val title = result?.properties?.name ?: result?.properties?.title.orEmpty()
        val subjectTitle = result?.topicGroups?.firstOrNull()?.name.orEmpty()
        val subjectUid = result?.topicGroups?.firstOrNull()?.uid.orEmpty()
        return if (result?.type == POST) {
            getPostTypeDropdownData(result)
        } else {
            val liveAt = result?.liveAt.orEmpty()
            val liveAtCalendar = DateHelper.getCalendarFromIso(liveAt)
            val startTime = liveAtCalendar.timeInMillis
            val endTime = System.currentTimeMillis()
            val timeRemaining =
                videoDuration.toLong() - ((endTime - startTime) / (60 * 1000))
            val startTimeWithMeridian = DateHelper.getTimeWithMeridian(liveAtCalendar)

            when {
                // A future liveAt always gives TEST_UPCOMING, whatever the live flag says.
                startTime > endTime -> {
                    // Upcoming
                    RecordedScheduleItem(
                        uid = itemUid,
                        type = RecordedScheduleItemType.TEST_UPCOMING,
                        title = title,
                        subjectName = subjectTitle,
                        subjectId = subjectUid,
                        metaText = context.getString(
                            R.string.home_a_space_dot_space_b_dot_space_c,
                            DateHelper.getDay(liveAtCalendar) + " " + DateHelper.getMonth(liveAtCalendar),
                            startTimeWithMeridian,
                            convertToFormattedDuration(videoDuration)
                        ),
                        bsData = result
                    )
                }

                // A started test is live only when it is flagged live and minutes remain;
                // otherwise, including a live test past its duration, it falls to TEST.
                result?.properties?.isLive == true && timeRemaining > 0 -> {
                    RecordedScheduleItem(
                        uid = itemUid,
                        type = RecordedScheduleItemType.TEST_LIVE,
                        title = title,
                        subjectName = subjectTitle,
                        subjectId = subjectUid,
                        metaText = context.getString(
                            R.string.test_time_remaining,
                            "$timeRemaining / ${videoDuration.toLong()}"
                        ),
                        bsData = result
                    )
                }

                else -> {
                    RecordedScheduleItem(
                        uid = itemUid,
                        type = RecordedScheduleItemType.TEST,
                        title = title,
                        subjectName = subjectTitle,
                        subjectId = subjectUid,
                        metaText = convertToFormattedDuration(videoDuration),
                        bsData = result
                    )
                }
            }
        }
    }

    /**
     * Classifies a post by the first rule that matches, in this order: live flag, future start
     * with no video URL, watched, partial watch time, and otherwise not watched.
     */
    fun getPostTypeDropdownData(
        result: Result?
    ): RecordedScheduleItem {
        val liveAt = result?.liveAt.orEmpty()
        val liveAtCalendar = DateHelper.getCalendarFromIso(liveAt)
        val startDate = liveAtCalendar.timeInMillis
        val endDate = System.currentTimeMillis()
        // The liveAt time formatted with meridian, used in the live and upcoming meta text.
        val currentDate = DateHelper.getTimeWithMeridian(liveAtCalendar)
        val hasWatched = result?.properties?.hasWatched == true
        val videoDuration = (result?.properties?.videoDuration ?: 0).toDouble() / 60
        val authorFirstName = result?.properties?.author?.firstName
        val authorLastName = result?.properties?.author?.lastName
        // The author's full name comes first in every meta text built below.
        val authorName = TextHelpers.getFullName(authorFirstName, authorLastName)
        val itemUid = result?.properties?.uid ?: ""
        val title = result?.properties?.name ?: result?.properties?.title.orEmpty()
        val subjectTitle = result?.topicGroups?.firstOrNull()?.name.orEmpty()
        val subjectUid = result?.topicGroups?.firstOrNull()?.uid.orEmpty()
        return when {
            result?.properties?.isLive == true -> {
                // Live
                RecordedScheduleItem(
                    uid = itemUid,
                    type = RecordedScheduleItemType.LIVE,
                    title = title,
                    subjectName = subjectTitle,
                    subjectId = subjectUid,
                    metaText = "$authorName • Started at $currentDate",
                    bsData = result
                )
            }

            // A future post that already has a video URL skips UPCOMING and is judged by the watch
            // rules below.
            startDate > endDate && result?.properties?.videoUrl.isNullOrEmpty() -> {
                // Upcoming
                RecordedScheduleItem(
                    uid = itemUid,
                    type = RecordedScheduleItemType.UPCOMING,
                    title = title,
                    subjectName = subjectTitle,
                    subjectId = subjectUid,
                    metaText = "$authorName • $currentDate",
                    bsData = result,
                    month = DateHelper.getMonth(liveAtCalendar),
                    day = DateHelper.getDay(liveAtCalendar)
                )
            }

            // watchedDuration == videoDuration
            hasWatched || (result?.properties?.watchTime == result?.properties?.videoDuration) -> {
                // Completed
                RecordedScheduleItem(
                    uid = itemUid,
                    type = RecordedScheduleItemType.COMPLETED,
                    title = title,
                    subjectName = subjectTitle,
                    subjectId = subjectUid,
                    metaText = "$authorName • Completed",
                    bsData = result
                )
            }

            // watchedDuration != null && watchedDuration != videoDuration
            result?.properties?.watchTime.isPositive() -> {
                // Progress is watchTime as a percentage of videoDuration, both raw values; for
                // example, 300 of 1200 gives 25.
                val trackingPercentage = getTrackingPercentage(
                    (result?.properties?.watchTime?.toLong()),
                    (result?.properties?.videoDuration?.toLong())
                )
                RecordedScheduleItem(
                    uid = itemUid,
                    type = RecordedScheduleItemType.CONTINUE_WATCHING,
                    title = title,
                    subjectName = subjectTitle,
                    subjectId = subjectUid,
                    metaText = "$authorName • Continue watching",
                    bsData = result,
                    progress_percentage = trackingPercentage
                )
            }

            else -> {
                // Not watched
                RecordedScheduleItem(
                    uid = itemUid,
                    type = RecordedScheduleItemType.NOT_WATCHED,
                    title = title,
                    subjectName = subjectTitle,
                    subjectId = subjectUid,
                    metaText = "$authorName • ${convertToFormattedDuration(videoDuration)}",
                    bsData = result,
                )
            }
        }
    }

    /**
     * These titles are the selection map keys; every unrecognized type shares the single
     * empty-string key.
     */
    fun getFilterTitle(type: String): String {
        return when (type) {
            SESSION -> "Sessions"
            SUBJECT -> "Subjects"
            else -> ""
        }
    }

    /**
     * Any type that does not match RECORDED, HYBRID or CENTRE gets the LIVE title.
     */
    fun getContentTypeTagText(type: String): String {
        return when (type) {
            BatchViewModel.BatchContentType.RECORDED.type -> BatchViewModel.BatchContentType.RECORDED.title
            BatchViewModel.BatchContentType.HYBRID.type -> BatchViewModel.BatchContentType.HYBRID.title
            BatchViewModel.BatchContentType.CENTRE.type -> BatchViewModel.BatchContentType.CENTRE.title
            else -> BatchViewModel.BatchContentType.LIVE.title
        }
    }

    /**
     * Integer percentage of startTime over endTime, truncated by Long division, and 0 unless both
     * pass isPositive. Example: 450 and 1000 gives 45; the result exceeds 100 when startTime is
     * the larger value.
     */
    fun getTrackingPercentage(startTime: Long?, endTime: Long?): Int {
        return if (startTime.isPositive() && endTime.isPositive()) {
            ((startTime!! * 100) / endTime!!).toInt()
        } else 0
    }
}
