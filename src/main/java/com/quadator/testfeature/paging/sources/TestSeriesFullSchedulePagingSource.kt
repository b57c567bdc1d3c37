/*
 * Loads a test series' full schedule page by page with offset and limit requests, and turns each
 * response into rows with optional day and date headers. load passes the page key as the offset to
 * fetchPage, then mapToLoadResult reads the next and previous offsets from the response's page
 * links and builds rows through groupResultsByDateAndDay. The dateList field is shared by every
 * load of one instance, so a date already headed on an earlier page gets no header again. An empty
 * first page also calls onEmptyList.
 */
package com.quadator.testfeature.paging.sources

import android.net.Uri
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.quadator.consumption.basestylemodule.extensions.getDayOfWeekString
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesFullScheduleListResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.epoxy.paging3.UnPageLoadError
import com.quadator.testfeature.repo.TestFeatureRepository
import com.quadator.testfeature.ui.models.TestSeriesFullSchedule
import com.quadator.testfeature.ui.models.TestSeriesScheduleDateDay
import java.util.Calendar

class TestSeriesFullSchedulePagingSource(
    private val testFeatureRepository: TestFeatureRepository,
    private val testSeriesUID: String,
    private val onEmptyList: () -> Unit
) : PagingSource<Int, TestSeriesFullSchedule>() {
    /**
     * Returning null makes a refresh start again with no key, which load turns into offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, TestSeriesFullSchedule>): Int? = null
    /**
     * Formatted start date-times that already got a header; it only grows for the instance's
     * lifetime.
     */
    private var dateList: MutableList<String> = mutableListOf()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TestSeriesFullSchedule> {
        // The first load has no key, so it starts at offset 0, and loadSize is sent as the limit.
        val offset = params.key ?: 0
        val limit = params.loadSize
        return mapToLoadResult(
            result = fetchPage(limit, offset),
            offset = offset
        )
    }

    fun mapToLoadResult(
        result: NetworkResponse<TestSeriesFullScheduleListResponse, *>,
        offset: Int
    ): LoadResult<Int, TestSeriesFullSchedule> = when (result) {
        is NetworkResponse.Success -> {
            val response = result.body
            val data = response.results
            // A link whose query holds offset=20 yields key 20; a null link or a missing or
            // non-numeric offset gives null, which ends paging in that direction.
            val next = response.next?.let { Uri.parse(it) }?.getQueryParameter("offset")?.toIntOrNull()
            val prev = response.previous?.let { Uri.parse(it) }?.getQueryParameter("offset")?.toIntOrNull()
            // Only the first page reports emptiness; the empty page itself is still returned as a
            // normal page.
            if (offset == 0 && data.isNullOrEmpty()) {
                onEmptyList()
            }
            LoadResult.Page(
                data = groupResultsByDateAndDay(
                    data,
                    response.featuredItem,
                    offset
                ),
                prevKey = prev,
                nextKey = next
            )
        }
        else -> {
            // Any non-success response becomes a load error carrying the response's error data.
            LoadResult.Error(UnPageLoadError(result.errorData))
        }
    }

    suspend fun fetchPage(loadSize: Int, offset: Int): NetworkResponse<TestSeriesFullScheduleListResponse, *> = testFeatureRepository.fetchFullSchedule(testSeriesUID, hashMapOf<String, Any>("offset" to offset, "limit" to loadSize))

    fun groupResultsByDateAndDay(
        list: List<TestSeriesFullScheduleListResponse.Schedule?>?, schedule: TestSeriesFullScheduleListResponse.Schedule?, offset: Int
    ): List<TestSeriesFullSchedule> {

        val schedules = mutableListOf<TestSeriesFullSchedule>()
        // The featured item is prepended only on the first page, with a sticky label, and its date
        // is not recorded in dateList, so the first regular item on that date still gets its own
        // header.
        if (offset == 0 && schedule != null) {
            schedules += TestSeriesFullSchedule(
                dayDateHeaderData = TestSeriesScheduleDateDay(
                    day = getDayOfWeek(schedule),
                    date = getDate(schedule, true)
                ), schedule = schedule
            )
        }
        // Null entries still produce a row, with a null header.
        list?.forEach {
            schedules += TestSeriesFullSchedule(dayDateHeaderData = getHeader(it), schedule = it)
        }
        return schedules.toList()
    }

    // Only the first schedule of each date gets a header.
    fun getHeader(schedule: TestSeriesFullScheduleListResponse.Schedule?): TestSeriesScheduleDateDay? {
        schedule?.let {
            val dateTime = getScheduledDateTime(it)
            // Two schedules share a header exactly when their formatted strings match; schedules
            // with no start time get none.
            if (dateTime != null && !dateList.contains(dateTime)) {
                dateList.add(dateTime)
                return TestSeriesScheduleDateDay(
                    day = getDayOfWeek(it),
                    date = getDate(it, false)
                )
            }
        }
        return null
    }

    fun getDayOfWeek(schedule: TestSeriesFullScheduleListResponse.Schedule?): String? {
        schedule ?: return null
        return schedule.value?.startTime?.let { startTime ->
            val calendar = Calendar.getInstance().apply {
                // startTime is read as epoch milliseconds in the device's default time zone.
                timeInMillis = startTime.toLong()
            }
            calendar.getDayOfWeekString()
        }
    }

    fun getDate(schedule: TestSeriesFullScheduleListResponse.Schedule?, isSticky: Boolean): String? {
        schedule ?: return null
        return schedule.value?.startTime?.let {
            val calendar = Calendar.getInstance().apply {
                timeInMillis = it.toLong()
            }
            when {
                // isLive matters only for the sticky label: a live featured item reads "Ongoing -
                // " plus the date, any other sticky one "Upcoming - "; non-sticky headers show the
                // date followed by the year.
                isSticky && schedule.isLive.isTrue() -> "Ongoing - ${calendar.toFormattedDate()}"
                isSticky -> "Upcoming - ${calendar.toFormattedDate()}"
                else -> calendar.toFormattedDateTime()
            }
        }
    }

    /**
     * Uses the same formatting as the non-sticky header date, so the key that removes repeats
     * matches the header text shown.
     */
    fun getScheduledDateTime(schedule: TestSeriesFullScheduleListResponse.Schedule?): String? = schedule?.value?.startTime?.let {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = it.toLong()
        }
        calendar.toFormattedDateTime()
    }
}
