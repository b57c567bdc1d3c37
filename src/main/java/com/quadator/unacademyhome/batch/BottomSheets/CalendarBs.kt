/*
 * Shows a bottom-sheet calendar running from the batch's start month to its end month and reports
 * the day the user taps as epoch seconds. After injection in onAttach, onViewCreated starts a
 * schedule fetch for the start month if the view model has none cached, builds the calendar, then
 * observes the view model. A day tap either answers at once from viewModel.offsetData or triggers
 * a fetch. postCallOffset carries the tapped day between the tap handler and the closeCalendarBs
 * observer, which delivers it once the fetch completes.
 */
package com.quadator.unacademyhome.batch.BottomSheets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.kizitonwose.calendarview.utils.Size
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.presubscription.api.interfaces.PreSubDateHelper
import com.quadator.unacademyhome.batch.customModels.CalendarBsData
import com.quadator.unacademyhome.batch.helpers.BatchCalendarDayBinder
import com.quadator.unacademyhome.batch.helpers.TextHelpers
import com.quadator.unacademyhome.batch.helpers.batchMonthHeaderContainer
import com.quadator.unacademyhome.batch.viewModel.BatchViewModel
import com.quadator.unacademyhome.databinding.CalendarBsBinding
import dagger.android.support.AndroidSupportInjection
import java.time.DayOfWeek
import java.time.YearMonth
import java.util.Calendar
import javax.inject.Inject

class CalendarBs : BaseBottomSheetDialogFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws a NullPointerException.
     */
    private var _binding: CalendarBsBinding? = null
    val binding
        get() = _binding!!

    @Inject
    lateinit var preSubDateHelper: PreSubDateHelper

    @Inject
    lateinit var viewModel: BatchViewModel

    /**
     * Read lazily from the fragment arguments; if it is null, makeInitialCalls and setupCalendar
     * both do nothing.
     */
    val batchData by lazy {
        arguments?.getParcelable<CalendarBsData>(BATCH_DATA)
    }

    /**
     * Set by the host and cleared in onDestroyView, so no callbacks reach the host after the view
     * is gone.
     */
    var callBackHandlers: OnClickHandlers? = null
    /**
     * Epoch seconds of the last tapped day that has not yet been delivered; 0 means nothing is
     * pending.
     */
    var postCallOffset: Long = 0L

    interface OnClickHandlers {
        fun onDestroyCalendarBs()
        fun onDateSelected(offset: Long)
    }

    companion object {
        const val CALENDAR_BS = "calendar_bs"
        const val BATCH_DATA = "batch_data"
        /**
         * Together with AUX_SPACING, subtracted from the screen height in dp: a 800dp screen gives
         * 800 - 66 - 24 = 710dp for the calendar container.
         */
        const val DIVIDER_BS_HEIGHT: Long = 66
        const val AUX_SPACING: Long = 24

        /**
         * The data goes into the arguments Bundle, which the fragment framework restores when it
         * recreates the fragment.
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
        // Injection runs before super.onAttach, so preSubDateHelper and viewModel are set before
        // any later lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        // The binding is released first, then the host is told the sheet is gone, then the
        // reference is dropped.
        _binding = null
        callBackHandlers?.onDestroyCalendarBs()
        callBackHandlers = null
        super.onDestroyView()
    }

    fun showLoader(show: Boolean) {
        if (show) {
            binding.progressBarContainer.startLoader()
        } else {
            binding.progressBarContainer.stopLoader()
        }
    }

    /**
     * Calendar.MONTH is zero-based, while YearMonth and the helpers take 1 to 12, hence every +1:
     * for March, Calendar.MONTH is 2, which becomes 3. No fetch is made when offsetData already
     * holds the start month's key.
     */
    fun makeInitialCalls() {
        batchData?.let {
            val startAt = it.startAt
            val yearMonth =
                YearMonth.of(startAt.get(Calendar.YEAR), startAt.get(Calendar.MONTH) + 1)
            val batchBuyPageISOString = TextHelpers.getIsoString(
                startAt.get(Calendar.YEAR),
                startAt.get(Calendar.MONTH) + 1,
                startAt
            )
            val searchString = TextHelpers.getSearchString(
                startAt.get(Calendar.MONTH) + 1,
                startAt.get(Calendar.YEAR)
            )
            // The returned Calendar's timeInMillis becomes the request timestamp in
            // fetchScheduleEpoch.
            val calendar = preSubDateHelper.getCalendarForIstIsoTime(batchBuyPageISOString)

            if (!viewModel.offsetData.containsKey(searchString)) {
                showLoader(true)
                fetchScheduleEpoch(
                    calendar,
                    startAt.get(Calendar.YEAR),
                    startAt.get(Calendar.MONTH) + 1,
                    yearMonth
                )
            }
        }
    }

    fun fetchScheduleEpoch(
        calendar: Calendar,
        year: Int,
        month: Int,
        yearMonth: YearMonth,
        isDateClick: Boolean = false,
        date: Int? = null
    ) {
        // Dividing milliseconds by 1000 sends whole seconds as a string. isDateClick and date mark
        // a fetch that was triggered by tapping a day rather than by the initial load.
        viewModel.fetchBatchScheduleEpoch(
            (calendar.timeInMillis / 1000).toString(),
            "330",
            year,
            month,
            yearMonth,
            isDateClick,
            date,
            calendar
        )
    }

    fun initUi() {
        // The container height is set before the calendar is set up inside it.
        setupBlockHeight()
        setupCalendar()
    }

    fun setupBlockHeight() {
        val alarmDialogHeight = requireContext().dpToPx(
            CommonUtils.screenHeightDp() -
                    DIVIDER_BS_HEIGHT - AUX_SPACING
        )
        // The !! relies on layout params already being set by inflation.
        binding.calendarContainer.layoutParams!!.height = alarmDialogHeight
        binding.calendarContainer.requestLayout()
    }

    fun setupCalendar() {
        batchData?.let {
            val startAt = it.startAt
            val endAt = it.endAt
            // Despite their names, these two values are the first and last months the calendar
            // shows.
            val numberOfPagesToShow = YearMonth.of(startAt.get(Calendar.YEAR), startAt.get(Calendar.MONTH) + 1)
            val numberOfPagesFuture = YearMonth.of(endAt.get(Calendar.YEAR), endAt.get(Calendar.MONTH) + 1)
            val firstDayOfWeek = DayOfWeek.SUNDAY
            binding.calendar.setup(
                numberOfPagesToShow,
                numberOfPagesFuture,
                firstDayOfWeek
            )

            // A day tap first checks the cached month. The list is indexed at day - 1 because days
            // are 1-based, so day 15 reads list[14]. A null or nonzero count delivers the offset
            // and dismisses the sheet. A zero count, or a list shorter than day, shows the "not
            // scheduled" toast. If the month is not cached, a fetch starts instead.
            binding.calendar.dayBinder = BatchCalendarDayBinder { date ->
                val calendar = Calendar.getInstance()
                calendar.time = date
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                val yearMonth =
                    YearMonth.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH) + 1
                // Offset data is keyed by "<month>_<year>"
                val searchString = "${month}_$year"
                val offsetData = viewModel.offsetData

                // Stored before branching so that, when a fetch is needed, the closeCalendarBs
                // observer can still deliver this day later.
                postCallOffset = calendar.timeInMillis / 1000
                if (offsetData.containsKey(searchString)) {
                    val list = offsetData[searchString]
                    if (list != null && list.size >= day) {
                        val count = list[day - 1].count
                        if (count == null || count != 0) {
                            callBackHandlers?.onDateSelected(postCallOffset)
                            postCallOffset = 0L
                            closeBs()
                            return@BatchCalendarDayBinder
                        }
                    }
                    viewModel.setShowScheduleNotAvailableToast()
                } else {
                    showLoader(true)
                    fetchScheduleEpoch(
                        calendar,
                        year,
                        month,
                        yearMonth,
                        true,
                        day
                    )
                }
            }

            binding.calendar.monthHeaderBinder = batchMonthHeaderContainer

            binding.calendar.apply {
                // Cells are square, with one seventh of the screen width after 32dp of margin: a
                // 392dp-wide screen gives (392 - 32) / 7, about 51dp per cell.
                this.daySize = Size(
                    requireContext().dpToPx(
                        (CommonUtils.screenWidthDp() - 32) / 7
                    ),
                    requireContext().dpToPx((CommonUtils.screenWidthDp() - 32) / 7)
                )
            }

            // Opens on the batch's start month.
            binding.calendar.scrollToMonth(numberOfPagesToShow)
        }
    }

    fun closeBs() {
        dismiss()
    }

    fun addObservers() {
        // Each fetched month hides the loader and hands its data to the day binder. The cast only
        // holds because setupCalendar assigned a BatchCalendarDayBinder. notifyMonthChanged then
        // redraws just that month.
        viewModel.batchEpochData.observe(viewLifecycleOwner) {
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
                // The flag is reset before the toast is shown, so the latest value redelivered to
                // a new observer does not show the toast again.
                viewModel.setShowScheduleNotAvailableToast(false)
                Toast.makeText(
                    requireContext(),
                    "No classes/tests are scheduled",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        viewModel.closeCalendarBs.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.setCloseCalendarBs(false)
                // Delivers a day that was tapped before its month's data arrived, then clears it
                // so it is sent only once.
                if (postCallOffset != 0L) {
                    callBackHandlers?.onDateSelected(postCallOffset)
                    postCallOffset = 0L
                }
                closeBs()
            }
        }
    }
}
