/*
 * Shows a bottom-sheet month calendar that spans the batch's start and end months, and reports a
 * tapped day back through OnClickHandlers as epoch seconds. When the view is created, it fetches
 * the schedule for the start month unless the view model already holds offsets for that month,
 * then sets up the calendar and observes the view model's LiveData. Tapping a day looks up that
 * month's cached per-day counts. A nonzero count picks the date and closes the sheet, and a zero
 * count shows a toast. If the month is not cached, a forced fetch runs, and the closeCalendarBs
 * signal later delivers the pending postCallOffset.
 */
package com.quadator.batch.BottomSheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.kizitonwose.calendarview.utils.Size
import com.quadator.batch.customModels.CalendarBsData
import com.quadator.batch.databinding.CalendarBsBinding
import com.quadator.batch.helpers.BatchCalendarDayBinder
import com.quadator.batch.helpers.batchMonthHeaderContainer
import com.quadator.batch.helpers.TextHelpers
import com.quadator.batch.viewModel.BatchViewModel
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.presubscription.api.interfaces.PreSubDateHelper
import dagger.android.support.AndroidSupportInjection
import java.time.DayOfWeek
import java.time.YearMonth
import java.util.Calendar
import javax.inject.Inject

class CalendarBs : BaseBottomSheetDialogFragment() {

    private var _binding: CalendarBsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var viewModel: BatchViewModel

    @Inject
    lateinit var preSubDateHelper: PreSubDateHelper

    /**
     * Read once from the Bundle that newInstance fills; if it is null, makeInitialCalls and
     * setupCalendar do nothing.
     */
    val batchData by lazy {
        arguments?.getParcelable<CalendarBsData?>(BATCH_DATA)
    }

    var callBackHandlers: OnClickHandlers? = null

    // Epoch seconds of the tapped date, kept until the schedule for it is known
    var postCallOffset = 0L

    companion object {
        const val CALENDAR_BS = "calendar_bs"
        const val DIVIDER_BS_HEIGHT = 66L
        const val AUX_SPACING = 24L
        const val BATCH_DATA = "batch_data"

        /**
         * Passing data through arguments lets the framework rebuild the fragment with the same
         * batchData after recreation.
         */
        fun newInstance(batchData: CalendarBsData): CalendarBs {
            val fragment = CalendarBs()
            val args = Bundle()
            args.putParcelable(BATCH_DATA, batchData)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CalendarBsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        makeInitialCalls()
        initUi()
        addObservers()
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means viewModel and preSubDateHelper are set before any
        // later lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        _binding = null
        // The host is told the sheet is gone before the reference is dropped, so the sheet does
        // not keep the host alive.
        callBackHandlers?.onDestroyCalendarBs()
        callBackHandlers = null
        super.onDestroyView()
    }

    fun showLoader(visible: Boolean) {
        if (visible)
            binding.progressBarContainer.startLoader()
        else
            binding.progressBarContainer.stopLoader()
    }

    fun makeInitialCalls() {
        batchData?.let {
            // Calendar.MONTH is zero-based, so adding 1 gives the 1 to 12 month that YearMonth
            // expects; March gives 2, which becomes 3.
            val currentMonth =
                YearMonth.of(it.startAt.get(Calendar.YEAR), it.startAt.get(Calendar.MONTH) + 1)
            val date = TextHelpers.getIsoString(
                it.startAt[Calendar.YEAR],
                it.startAt[Calendar.MONTH] + 1,
                it.startAt
            )
            val rawDate = preSubDateHelper.getCalendarForIstIsoTime(date)
            val pair = TextHelpers.getSearchString(
                it.startAt[Calendar.MONTH] + 1,
                it.startAt[Calendar.YEAR]
            )
            // A month already in offsetData needs no network call or loader, so reopening the
            // sheet reuses fetched data.
            if (!viewModel.offsetData.containsKey(pair)) {
                showLoader(true)
                fetchScheduleEpoch(
                    rawDate,
                    it.startAt[Calendar.YEAR],
                    it.startAt[Calendar.MONTH] + 1,
                    currentMonth
                )
            }
        }
    }

    fun fetchScheduleEpoch(
        rawDate: Calendar,
        year: Int,
        month: Int,
        currentMonth: YearMonth,
        forceUpdate: Boolean = false,
        dayProperty: Int? = null
    ) {
        // Milliseconds become whole seconds; for example, 1_700_000_000_123 ms becomes
        // 1_700_000_000.
        val date = rawDate.run { timeInMillis / 1000 }
        viewModel.fetchBatchScheduleEpoch(
            date.toString(),
            "330",
            year,
            month,
            currentMonth,
            forceUpdate,
            dayProperty,
            rawDate
        )
    }

    fun initUi() {
        setupBlockHeight()
        setupCalendar()
    }

    fun setupBlockHeight() {
        // The container is the screen height less 90 dp (66 + 24), converted to pixels; an 800 dp
        // screen gives 710 dp.
        val calendarContainerLayoutParams = binding.calendarContainer.layoutParams
        calendarContainerLayoutParams.height = requireContext().run {
            dpToPx(
                (CommonUtils.screenHeightDp() -
                        (DIVIDER_BS_HEIGHT + AUX_SPACING)).toFloat()
            )
        }
        binding.calendarContainer.requestLayout()
    }

    fun setupCalendar() {
        batchData?.let {
            val currentMonth =
                YearMonth.of(it.startAt.get(Calendar.YEAR), it.startAt.get(Calendar.MONTH) + 1)
            val lastMonth =
                YearMonth.of(it.endAt.get(Calendar.YEAR), it.endAt.get(Calendar.MONTH) + 1)
            // Months are paged from the start month to the end month inclusive, and each week
            // starts on Sunday.
            binding.calendar.setup(currentMonth, lastMonth, DayOfWeek.SUNDAY)
            binding.calendar.dayBinder = BatchCalendarDayBinder {
                val dateInfo = Calendar.getInstance()
                dateInfo.time = it
                val dayProperty = dateInfo.get(Calendar.DATE)
                val yearMonth =
                    YearMonth.of(dateInfo.get(Calendar.YEAR), dateInfo.get(Calendar.MONTH) + 1)
                val year = dateInfo.get(Calendar.YEAR)
                val month = dateInfo.get(Calendar.MONTH) + 1
                // The key has the form "month_year", for example "3_2024". It must match the keys
                // in offsetData for the cache lookup to hit.
                val pair = "${month}_${year}"
                val dayOffsets = viewModel.offsetData
                // This is stored before the lookup so that, if a fetch is needed, the
                // closeCalendarBs observer can still report this day once the data arrives.
                postCallOffset = dateInfo.timeInMillis / 1000
                if (dayOffsets.containsKey(pair)) {
                    val dayList = dayOffsets[pair]
                    // dayProperty is the 1-based day of the month, while the list index is
                    // dayProperty - 1. A list shorter than the day (28 entries for day 30) falls
                    // through to the toast.
                    if ((dayList?.size ?: 0) >= dayProperty) {
                        // An unknown count is treated as having a schedule
                        if (dayList?.get(dayProperty - 1)?.count != 0) {
                            callBackHandlers?.onDateSelected(postCallOffset)
                            postCallOffset = 0
                            closeBs()
                            return@BatchCalendarDayBinder
                        }
                    }
                    // This is reached when the day's count is zero or the day lies beyond the
                    // month's list.
                    viewModel.setShowScheduleNotAvailableToast()
                } else {
                    showLoader(true)
                    // forceUpdate and the tapped day go to the view model so it can decide after
                    // the fetch, while postCallOffset stays pending.
                    fetchScheduleEpoch(dateInfo, year, month, yearMonth, true, dayProperty)
                }
            }
            binding.calendar.monthHeaderBinder = batchMonthHeaderContainer
            // Seven equal day cells across the screen width, less the side margins
            val size = requireContext().run {
                // For a 392 dp wide screen, (392 - 32) / 7 gives about 51 dp per square cell.
                dpToPx(((CommonUtils.screenWidthDp() - 32) / 7).toFloat())
            }
            binding.calendar.daySize = Size(size, size)
            binding.calendar.scrollToMonth(currentMonth)
        }
    }

    fun closeBs() {
        dismiss()
    }

    fun addObservers() {
        viewModel.batchEpochData.observe(viewLifecycleOwner) {
            // Each emission holds one month's day data, which is added to the binder's store; only
            // that month is redrawn.
            showLoader(false)
            (binding.calendar.dayBinder as BatchCalendarDayBinder).add(
                it.month,
                it.year,
                it.data
            )
            binding.calendar.notifyMonthChanged(it.yearMonth)
        }
        viewModel.showScheduleNotAvailableToast.observe(viewLifecycleOwner) {
            if (it) {
                // The flag is reset before showing the toast, so a value redelivered to a new
                // observer does not show the toast again.
                viewModel.setShowScheduleNotAvailableToast(false)
                Toast.makeText(requireContext(), "No classes/tests are scheduled", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        viewModel.closeCalendarBs.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.setCloseCalendarBs(false)
                // A pending offset is sent only when a tap is waiting, then cleared so the same
                // date is not delivered twice.
                if (postCallOffset != 0L) {
                    callBackHandlers?.onDateSelected(postCallOffset)
                    postCallOffset = 0L
                }
                closeBs()
            }
        }
    }

    interface OnClickHandlers {
        /**
         * offset is the tapped day's Calendar time in epoch seconds.
         */
        fun onDateSelected(offset: Long)
        fun onDestroyCalendarBs()
    }
}
