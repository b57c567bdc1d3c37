/*
 * Loads streak data for calendar months and caches the mapped day models by the month's first-day
 * timestamp. The fragment calls fetchUserStreaksInfo on each scroll; each month is served from the
 * cache or from the repository, and the result is posted to userStreaksInfo. currentStreakData
 * takes the streak from a network response while it still holds 0.
 */
package com.quadator.unacademyhome.calendar

import android.util.Log
import android.util.LruCache
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kizitonwose.calendarview.model.CalendarMonth
import com.quadator.unacademyhome.calendar.data.CalendarRepository
import com.quadator.unacademyhome.calendar.models.DayViewBinderMapper
import com.quadator.unacademyhome.calendar.models.DayViewBinderModel
import java.time.YearMonth
import javax.inject.Inject
import kotlinx.coroutines.launch

class CalendarDrawerViewModel @Inject constructor(
    private val repository: CalendarRepository
) : ViewModel() {

    val userStreaksInfo = MutableLiveData<DayViewBinderModel>()
    val currentStreakData = MutableLiveData<Long>(0)

    val renderUiIfNeeded = MutableLiveData<Boolean>()
    /**
     * The key is epoch millis at local start of the month's first day; up to 25 months are kept,
     * and the least recently used is evicted.
     */
    private val cache = LruCache<Long, DayViewBinderModel>(MAX_CACHE_ITEMS)

    fun fetchUserStreaksInfo(month: CalendarMonth) {
        // For example, scrolling to March requests March and April; April is dropped below while
        // its first day is still in the future.
        fetchUserStreaksInfoForYearMonth(month.yearMonth)
        fetchUserStreaksInfoForYearMonth(month.yearMonth.plusMonths(1))
    }

    fun fetchUserStreaksInfoForYearMonth(yearMonth: YearMonth) {
        val timestamp = CalendarUtil.toFirstDayOfTheMonthInMillis(yearMonth)
        // The current month's first day is always past, so the current month is fetched, while the
        // next month is skipped.
        if (CalendarUtil.isFutureTime(timestamp)) return
        val info = cache[timestamp]
        if (info != null) {
            Log.d(TAG, "reading from cache: $timestamp info:$info")
            userStreaksInfo.value = info
        } else {
            fetchFromNetwork(timestamp, yearMonth)
        }
    }

    fun fetchFromNetwork(timestamp: Long, yearMonth: YearMonth) {
        viewModelScope.launch {
            // A null result posts nothing and caches nothing, so a later scroll asks again; a
            // month is only cached when its response arrives.
            repository.fetchUserStreaks(timestamp)?.let { data ->
                if (currentStreakData.value != null && currentStreakData.value == 0L) {
                    currentStreakData.value = data.currentStreak?.days ?: 0
                }
                Log.d(TAG, "fetchUserStreaksInfoForTimestamp: $timestamp info:$data")
                val mapToViewModel =
                    DayViewBinderMapper.toDayViewBinderModel(yearMonth, data)
                cache.put(timestamp, mapToViewModel)
                userStreaksInfo.value = mapToViewModel
            }
        }
    }

    companion object {
        private const val TAG = "CalendarDrawerViewModel"
        private const val MAX_CACHE_ITEMS = 25
    }
}
