/*
 * Shows a month calendar in a drawer, with each day's streak data and a current-streak label. When
 * renderUiIfNeeded emits, it runs three steps in order: setupCalendar builds a seven-month
 * calendar, fetchStreaksData asks the view model for data on each month scroll, and
 * bindStreaksData observes the view model's LiveData to redraw months and the label. Tapping a day
 * passes the date to HomeViewModel. The order matters because bindStreaksData casts the dayBinder
 * that setupCalendar installs.
 */
package com.quadator.unacademyhome.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kizitonwose.calendarview.utils.Size
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.unacademyhome.HomeViewModel
import com.quadator.unacademyhome.calendar.models.CalendarDayBinder
import com.quadator.unacademyhome.calendar.models.monthHeaderBinder as calendarMonthHeaderBinder
import com.quadator.unacademyhome.databinding.FragmentCalendarDrawerBinding
import com.quadator.unacademyhome.planner.ui.convertDpToPixel
import dagger.android.support.DaggerFragment
import java.time.DayOfWeek
import java.time.YearMonth
import javax.inject.Inject

class CalendarDrawerFragment : DaggerFragment() {
    private var _binding: FragmentCalendarDrawerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * the !! throws.
     */
    val binding: FragmentCalendarDrawerBinding get() = _binding!!

    private var rendered = false

    @Inject
    lateinit var viewModel: CalendarDrawerViewModel
    @Inject
    lateinit var homeViewModel: HomeViewModel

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
        // Resetting the flag lets a recreated view run setup again; otherwise the new binding's
        // calendar would stay unconfigured.
        rendered = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.renderUiIfNeeded.observeFreshly(viewLifecycleOwner) {
            // The calendar is set up at most once per view, however often
            // renderUiIfNeeded emits.
            if (!rendered) {
                rendered = true
                setupCalendar()
                fetchStreaksData()
                bindStreaksData()
            }
        }
    }

    fun setupCalendar() {
        val currentMonth = YearMonth.now()
        // For example, if the current month is May, the calendar spans February to August.
        val startMonth = currentMonth.minusMonths(BOUNDS_IN_MONTHS)
        val endMonth = currentMonth.plusMonths(BOUNDS_IN_MONTHS)

        binding.calendar.apply {
            setup(startMonth, endMonth, DayOfWeek.SUNDAY)
            // Tapping a day sends its date to HomeViewModel.
            dayBinder = CalendarDayBinder(
                onDateSelected = { date -> homeViewModel.setCurrentDate(date) },
            )
            monthHeaderBinder = calendarMonthHeaderBinder

            // Each day cell is a 32 dp square, converted to pixels for this device.
            val dimension = convertDpToPixel(32, requireContext()).toInt()
            daySize = Size(dimension, dimension)
            scrollToMonth(currentMonth)
        }
    }

    fun fetchStreaksData() {
        // Each scroll reports the newly shown month, and the view model loads that month and the
        // next.
        binding.calendar.setMonthScrollListener { calendarMonth ->
            viewModel.fetchUserStreaksInfo(calendarMonth)
        }
    }

    fun bindStreaksData() {
        viewModel.userStreaksInfo.observe(viewLifecycleOwner) {
            (binding.calendar.dayBinder as CalendarDayBinder).add(it)
            binding.calendar.notifyMonthChanged(it.yearMonth)
        }

        viewModel.currentStreakData.observe(viewLifecycleOwner) {
            // Null and zero both show "0 days"; 1 shows "1 day"; 5 shows "5 days".
            if (it == null || it == 0L) {
                binding.currentStreakText.text = "0 days"
            } else {
                binding.currentStreakText.text = "$it ${if (it > 1) "days" else "day"}"
            }
        }
    }

    companion object {
        private const val NO_OF_DAYS_IN_WEEK = 7
        /**
         * Number of months shown on each side of the current month.
         */
        private const val BOUNDS_IN_MONTHS = 3L
        private const val CALENDAR_WIDTH_WITHOUT_PADDING = 224
    }
}
