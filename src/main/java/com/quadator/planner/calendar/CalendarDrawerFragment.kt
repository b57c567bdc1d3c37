/*
 * Drives a calendar drawer that shows seven months around the current month together with the
 * user's streaks. When the view model's render signal fires, the fragment sets up the calendar,
 * starts fetching streak data as months scroll into view, and observes the results. The streak
 * container is shown or hidden from the platform-goal flag and the offline-centre flag. The setup
 * order matters because bindStreaksData casts the day binder that setupCalendar installs.
 */
package com.quadator.planner.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.kizitonwose.calendarview.utils.Size
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.planner.calendar.helper.CalendarDayBinder
import com.quadator.planner.calendar.helper.monthHeaderBinder as calendarMonthHeaderBinder
import com.quadator.planner.databinding.FragmentCalendarDrawerBinding

import dagger.android.support.DaggerFragment

import java.time.DayOfWeek
import java.time.YearMonth

import javax.inject.Inject

class CalendarDrawerFragment : DaggerFragment() {

    companion object {
        private const val CALENDAR_WIDTH_WITHOUT_PADDING = 224
        private const val NO_OF_DAYS_IN_WEEK = 7
        private const val BOUNDS_IN_MONTHS = 3L
    }

    private var _binding: FragmentCalendarDrawerBinding? = null
    val binding get() = _binding!!

    /**
     * This guard is a field, so the setup below runs once per fragment view however often
     * renderUiIfNeeded emits.
     */
    private var rendered: Boolean = false

    @Inject
    lateinit var viewModel: CalendarDrawerViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCalendarDrawerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Resetting the guard lets the next view, built after this one is destroyed, run the setup
        // again.
        rendered = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.renderUiIfNeeded().observeFreshly(viewLifecycleOwner) {
            if (!rendered) {
                rendered = true
                setupCalendar()
                fetchStreaksData()
                bindStreaksData()
            }
        }

        viewModel.isPlatformGoal().observeFreshly(viewLifecycleOwner) {
            // The container is hidden for a platform goal or for an offline centre learner, and it
            // is shown only when both are false.
            when {
                it -> {
                    binding.streakContainer.hide()
                }
                viewModel.isOfflineCentreLearner -> {
                    binding.streakContainer.hide()
                }
                else -> {
                    binding.streakContainer.show()
                }
            }
        }
    }

    fun setupCalendar() {
        val currentMonth = YearMonth.now()
        binding.calendar.apply {
            // With BOUNDS_IN_MONTHS at 3, a current month of June gives a range from March to
            // September, seven months in all.
            setup(
                startMonth = currentMonth.minusMonths(BOUNDS_IN_MONTHS),
                endMonth = currentMonth.plusMonths(BOUNDS_IN_MONTHS),
                firstDayOfWeek = DayOfWeek.SUNDAY
            )
            // A tapped date is passed straight to the view model as the new selected date.
            dayBinder = CalendarDayBinder { selectedDate -> viewModel.changeDate(selectedDate) }
            monthHeaderBinder = calendarMonthHeaderBinder
            // Each day cell is a 32dp square, converted to pixels for this device.
            val dateSize = requireContext().dpToPx(32f)
            daySize = Size(dateSize, dateSize)
        }
        binding.calendar.scrollToMonth(currentMonth)
    }

    fun fetchStreaksData() {
        binding.calendar.setMonthScrollListener {
            // Offline centre learners never trigger a streak fetch from scrolling.
            if (viewModel.isOfflineCentreLearner.not()) {
                viewModel.fetchUserStreaksInfo(month = it)
            }
        }
    }

    fun bindStreaksData() {
        viewModel.userStreaksInfo.observe(viewLifecycleOwner) { calendarDayStreakInfo ->
            (binding.calendar.dayBinder as CalendarDayBinder).add(calendarDayStreakInfo)
            binding.calendar.notifyMonthChanged(calendarDayStreakInfo.yearMonth)
        }
        viewModel.currentStreakData.observe(viewLifecycleOwner) { streakData ->
            if (streakData == null || streakData == 0L) {
                binding.currentStreakText.text = "0 days"
            } else {
                val dayString = if (streakData > 1) "days" else "day"
                binding.currentStreakText.text = "$streakData $dayString"
            }
        }
    }
}
