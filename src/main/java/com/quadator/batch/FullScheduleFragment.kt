/*
 * Shows a batch's full class schedule in an Epoxy list, with a one-chip session filter, a
 * jump-to-date calendar sheet and paged loading. User actions (picking a filter, picking a date,
 * or the controller's loadMode callback) reset or extend schedule state held in BatchViewModel and
 * call fetchScheduleFilters. Observers on the view model's LiveData then copy the schedule, filter
 * and offset into ScheduleCalendarItemController and request a model build. The flags
 * isScheduleDataLoading and shouldScrollToTop are shared between those triggers and observers. The
 * binding is valid only between onCreateView and onDestroyView.
 */
package com.quadator.batch

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.color.MaterialColors
import com.squareup.moshi.Moshi
import com.quadator.batch.BottomSheets.CalendarBs
import com.quadator.batch.api.batches.BatchClickListener
import com.quadator.batch.api.batches.ClickTypes
import com.quadator.batch.controllers.ScheduleCalendarItemController
import com.quadator.batch.customModels.BatchData
import com.quadator.batch.customModels.CalendarBsData
import com.quadator.batch.databinding.FragmentFullScheduleBinding
import com.quadator.batch.events.BatchEvents
import com.quadator.batch.viewModel.BatchViewModel
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.entitiesModule.batchScheduleModel.Result
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnChipView
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Acts as a BatchClickListener for schedule items and as the calendar sheet's callback target, so
 * CalendarBs reports picked dates straight back here.
 */
class FullScheduleFragment : UnAnalyticsFragment(), BatchClickListener, CalendarBs.OnClickHandlers {

    /**
     * Backing field for the view binding, set in onCreateView and nulled in onDestroyView so the
     * fragment does not hold views after they are destroyed.
     */
    private var _binding: FragmentFullScheduleBinding? = null
    /**
     * Throws a NullPointerException if read outside the view lifecycle, for example from a
     * coroutine that outlives the view.
     */
    val binding: FragmentFullScheduleBinding get() = _binding!!
    val args: FullScheduleFragmentArgs by navArgs()
    /**
     * Host activity, kept only when it implements BatchClickListener; session-sheet clicks are
     * forwarded to it in onClicked.
     */
    private var clickListener: BatchClickListener? = null
    @Inject
    lateinit var scheduleCalendarItemController: ScheduleCalendarItemController
    /**
     * Blocks duplicate page requests from loadMode until a schedule arrives or a fetch fails.
     */
    private var isScheduleDataLoading = false
    private var calendarBs: CalendarBs? = null
    /**
     * Set before a refetch that replaces the list; the next non-empty schedule consumes it and
     * scrolls to the first item.
     */
    private var shouldScrollToTop: Boolean = false
    /**
     * Batch from navigation args; when present, its dates take priority over
     * viewModel.batchDetails for the calendar bounds.
     */
    private var batchData: BatchData? = null
    /**
     * Stays null until metaFilterTags first emits, so a chip click before then opens nothing.
     */
    private var filterTags: List<SelectionItem>? = null

    @Inject
    lateinit var batchEvents: BatchEvents

    @Inject
    lateinit var navigator: PreSubscriptionNavigatorInterface

    @Inject
    lateinit var batchDetailsActivity: BatchDetailsActivity

    @Inject
    lateinit var viewModel: BatchViewModel

    @Inject
    lateinit var moshi: Moshi

    /**
     * Names of analytics events already sent by this fragment instance, so each one fires at most
     * once.
     */
    private val singleSendEvents: MutableSet<String> = LinkedHashSet()

    override fun getScreenNameForFragment(): String = "Batch Full Schedule"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BatchClickListener) {
            this.clickListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args.batchData?.let { data -> this.batchData = data }
        // The first schedule load starts at offset 0; the results arrive through the observers
        // registered in onViewCreated.
        viewModel.fetchScheduleFilters(0L, isDirectNavigationToSchedule = viewModel.isDirectNavigationToSchedule)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFullScheduleBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.setLoading(true)
        (context as? BatchClickListener)?.let { clickListener = it }
        // Click handlers come first because they set goToLiveClass on the controller, and
        // setupEpoxy then attaches that controller to the list.
        setupOnClickHandlers()
        addObservers()
        setupEpoxy()
    }

    override fun onDestroyView() {
        // Clears the Epoxy list while the binding is still set; the binding is nulled just after.
        binding.scheduleEpoxy.clear()
        _binding = null
        if (calendarBs != null) {
            calendarBs = null
        }
        clickListener = null
        super.onDestroyView()
    }

    // Shows a single chip for the given tag and marks it selected
    fun setupFilterTag(tag: String) {
        val filter = binding.filter
        filter.show()
        val chipParams: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        chipParams.setMargins(filter.dimen8, 0, 0, 0)
        // Old chips are removed, so the bar only ever holds one chip. Its index is always 0, so
        // onChipClick always receives position 0.
        filter.llParent.removeAllViews()
        listOf(tag).forEachIndexed { index, label ->
            val chip = UnChipView(filter.context)
            chip.layoutParams = chipParams
            chip.setChipClickListener {
                filter.onChipClick?.invoke(index, chip.isChecked)
            }
            chip.setSelectedState(false, label)
            filter.llParent.addView(chip)
        }
        // After the background is set, child 0 (the chip just added) is switched from unselected
        // to selected with the same label.
        filter.setBackgroundColor(
            MaterialColors.getColor(filter, com.quadator.designsystem.platform.R.attr.colorBase1)
        )
        (binding.filter.llParent.getChildAt(0) as? UnChipView)?.setSelectedState(true, tag)
    }

    fun openFilterSelectionBs(data: List<SelectionItem>) {
        // A currentSelectedFilter of -1 means nothing has been chosen, so the item with id "1" is
        // preselected. For example, a filter of 3 preselects the item whose id is "3".
        val sbData: SelectionItem? = when (viewModel.currentSelectedFilter != -1) {
            true -> data.firstOrNull { it.id == viewModel.currentSelectedFilter.toString() }
            false -> data.firstOrNull { it.id == "1" }
        }
        val bsData = SelectionBottomSheetDialogFragment.Data.Single(
            getString(R.string.sessions),
            data,
            sbData,
            null
        )
        SelectionBottomSheetDialogFragment.make(bsData).apply {
            setEndButtonClickListener { sbData ->
                val selectedValue = if (sbData.isNotEmpty()) sbData.first() as SelectionItem.Small else null
                val selectedLabel = selectedValue?.title
                val selectedId = selectedValue?.id?.toInt()
                // Acts only on a non-empty label whose id differs from the current filter, so
                // confirming the same filter again triggers no refetch.
                if (!selectedLabel.isNullOrEmpty() && selectedId != null && selectedId != viewModel.currentSelectedFilter) {
                    this@FullScheduleFragment.binding.header.setLoading(true)
                    viewModel.setSelectedFilter(selectedId)
                    setupFilterTag(selectedLabel)
                    // The offset is read before resetScheduleData, so the refetch starts from the
                    // last date the user jumped to, or from 0 when there is none.
                    val currentOffset = viewModel.currentOffset
                    viewModel.resetScheduleData()
                    if (currentOffset != null) {
                        viewModel.fetchScheduleFilters(currentOffset, false)
                    } else {
                        viewModel.fetchScheduleFilters(0L)
                    }
                    // Set after the fetch request; the batchCalendarScheduleData observer scrolls
                    // to the top when the new list arrives.
                    shouldScrollToTop = true
                }
            }
        }.show(requireActivity().supportFragmentManager, "SELECTION_BS")
    }

    fun addObservers() {
        // The entry whose value is 1 becomes the initial chip and the selected filter.
        viewModel.metaFilterTags.observe(viewLifecycleOwner) { data ->
            val initialSelection = data?.firstOrNull { it.value == 1 }
            initialSelection?.let { filter ->
                filter.label?.let { setupFilterTag(it) }
                filter.value?.let { value -> viewModel.setSelectedFilter(value.toInt()) }
            }
            // Throws if the emission is null. Entries without a label or value are dropped. Each
            // id is the value as a string, which matches the "1" default and the toInt parse when
            // a selection is confirmed.
            filterTags = data!!.mapIndexedNotNull { _, metaInfo ->
                val label = metaInfo.label
                val value = metaInfo.value
                if (!label.isNullOrEmpty() && value != null) {
                    SelectionItem.Small(value.toString(), label)
                } else {
                    null
                }
            }
        }

        // Empty emissions are ignored, so the header keeps loading and the loadMode guard stays
        // set until data or a failure arrives.
        viewModel.batchCalendarScheduleData.observe(viewLifecycleOwner) { data ->
            if (data!!.isNotEmpty()) {
                binding.header.setLoading(false)
                isScheduleDataLoading = false
                val scheduleCalendarItemController = this.scheduleCalendarItemController
                scheduleCalendarItemController.isFromStorePurchase = viewModel.isFromStorePurchase
                // Access state is filled in only once, from the first schedule that arrives while
                // it is still null.
                if (scheduleCalendarItemController.batchUserState == null) {
                    scheduleCalendarItemController.batchUserState =
                        viewModel.storeSkuData?.getUserBatchAccessState()
                }
                scheduleCalendarItemController.scheduleData = data
                scheduleCalendarItemController.shouldHideViewMoreModel =
                    viewModel.shouldHideViewMoreModel
                scheduleCalendarItemController.isScheduleDataLoading = false
                scheduleCalendarItemController.currentSelectedFilter =
                    viewModel.currentSelectedFilter
                // -1 stands in for "no offset chosen", because the controller field is not
                // nullable.
                scheduleCalendarItemController.currentOffset =
                    viewModel.currentOffset ?: -1L
                scheduleCalendarItemController.requestModelBuild()
                if (shouldScrollToTop) {
                    shouldScrollToTop = false
                    smoothScrollToTop()
                }
                // Analytics for the schedule view are sent only after real data is shown.
                sendSyllabusViewedEvent()
            }
        }

        // On failure, the loading flags on both the fragment and the controller are cleared, and
        // the list is rebuilt so its loading state disappears and loadMode can request again.
        viewModel.failedScheduleFetch.observeFreshly(viewLifecycleOwner) {
            shouldScrollToTop = false
            isScheduleDataLoading = false
            scheduleCalendarItemController.isScheduleDataLoading = false
            binding.header.setLoading(false)
            scheduleCalendarItemController.requestModelBuild()
        }

        // The error is reset before the toast so that a re-observation, such as after a view
        // recreation, does not show it again. Empty values are skipped.
        viewModel.errorString.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty().not()) {
                shouldScrollToTop = false
                viewModel.resetErrorString()
                binding.header.setLoading(false)
                Toast.makeText(batchDetailsActivity, it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun setupOnClickHandlers() {
        binding.jumpToDate.setOnClickListener {
            openCalendarBs()
        }

        // Position and checked state are ignored; any chip tap opens the full selection sheet.
        binding.filter.setOnChipClick { position, isChecked ->
            filterTags?.let {
                openFilterSelectionBs(data = it)
            }
        }
        // A bound function reference, so live-class taps in the list run this fragment's
        // goToLiveClass.
        this.scheduleCalendarItemController.goToLiveClass = ::goToLiveClass
        this.scheduleCalendarItemController.goToTestInstructionScreen = { testId ->
            navigator.goToTestInstructionScreen(requireContext(), testId)
        }
    }

    fun setupEpoxy() {
        // The first call marks the controller as loading, rebuilds the list to show that state,
        // and fetches with a null offset. Later calls do nothing until an observer clears
        // isScheduleDataLoading.
        scheduleCalendarItemController.loadMode = {
            when (isScheduleDataLoading) {
                false -> {
                    scheduleCalendarItemController.isScheduleDataLoading = true
                    scheduleCalendarItemController.requestModelBuild()
                    viewModel.fetchScheduleFilters(null)
                }
                else -> {
                }
            }
            isScheduleDataLoading = true
        }
        binding.scheduleEpoxy.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            setController(scheduleCalendarItemController)
        }
    }

    fun openCalendarBs() {
        // Both dates must parse from ISO strings; if either is missing or unparseable, no sheet is
        // shown.
        val startAt = if (batchData != null) batchData?.batchStartDate else viewModel.batchDetails.value?.startsAt
        val endAt = if (batchData != null) batchData?.batchCompleteDate else viewModel.batchDetails.value?.completedAt
        val startDate = startAt?.let { DateHelper.getCalendarFromIso(it) }
        val endDate = endAt?.let { DateHelper.getCalendarFromIso(it) }
        if (startDate != null && endDate != null) {
            calendarBs = CalendarBs.newInstance(CalendarBsData(startDate, endDate))
            calendarBs?.callBackHandlers = this
            calendarBs?.show(childFragmentManager,"calendar_bs")
        }
    }

    /**
     * Only OPEN_SESSION_BS clicks that carry a Result are passed to the host; every other type or
     * payload is dropped.
     */
    override fun <T> onClicked(type: ClickTypes, data: T) {
        when (type) {
            ClickTypes.OPEN_SESSION_BS -> {
                if (data is Result) {
                    clickListener?.onClicked(type, data)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Picking the date already in use does nothing. A new date, for example 1700000000000
     * replacing 0, clears the list, stores the offset and fetches from it, with a scroll to the
     * top once the data arrives.
     */
    override fun onDateSelected(selectedDate: Long) {
        val currentOffset = viewModel.currentOffset
        if (currentOffset == null || currentOffset != selectedDate) {
            shouldScrollToTop = true
            binding.header.setLoading(true)
            viewModel.resetScheduleData()
            viewModel.setCurrentOffset(selectedDate)
            viewModel.fetchScheduleFilters(selectedDate, false)
        }
    }

    /**
     * The sheet reports its own teardown, so the reference is dropped here as well as in
     * onDestroyView.
     */
    override fun onDestroyCalendarBs() {
        calendarBs = null
    }

    /**
     * Waits 500 ms before scrolling on the main thread. The coroutine belongs to
     * viewLifecycleOwner, so it is cancelled if the view is destroyed during the delay and never
     * touches a null binding.
     */
    fun smoothScrollToTop() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            delay(500)
            withContext(Dispatchers.Main) {
                binding.scheduleEpoxy.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * Guarded by singleSendEvents, so the event is logged once per fragment instance even though
     * every non-empty schedule calls this. A store purchase reports its plan as "Store"; otherwise
     * the subscription type name is used.
     */
    fun sendSyllabusViewedEvent() {
        if (!singleSendEvents.contains("Batch - Batch Schedule Viewed")) {
            singleSendEvents.add("Batch - Batch Schedule Viewed")
            val hasTrialClasses = viewModel.trialClassesData.value?.data?.isNotEmpty() ?: false
            val subscriptionType = viewModel.storeSkuData?.getSubscriptionType()
            val batchUserState = viewModel.storeSkuData?.getUserBatchAccessState()
            val lastPrimarySourceSection = batchDetailsActivity.intent.getStringExtra("last_primary_source_section")
            val lastPrimarySource = batchDetailsActivity.intent.getStringExtra("last_primary_source")
            val isStorePurchased = batchUserState is BatchUserState.StorePurchased
            batchEvents.batchFullScheduleViewed(
                goal = viewModel.currentGoal.value,
                data = viewModel.batchDetails.value,
                user = viewModel.privateUser,
                isPurchased = isStorePurchased,
                userSubscriptionPlan = if (isStorePurchased) "Store" else subscriptionType?.name,
                hasTrialClasses = hasTrialClasses,
                lastPrimarySourceSection = lastPrimarySourceSection
            )
        }
    }

    /**
     * Builds ClassMetaData with the planner source, the host intent's section extra and the
     * batch's isSellable flag, then passes it to the navigator as URI-encoded Moshi JSON. Any
     * exception is printed rather than propagated.
     */
    fun goToLiveClass(classUid: String) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            try {
                val lastPrimarySourceSection = batchDetailsActivity.intent
                    .getStringExtra("last_primary_source_section")
                val batchDetailData = viewModel.batchDetails.value
                val classMetaData = ClassMetaData(
                    "planner",
                    null,
                    lpss = lastPrimarySourceSection,
                    isSellable = batchDetailData?.isSellable
                )
                val classMetaJson = moshi.adapter(ClassMetaData::class.java).toJson(classMetaData)
                navigator.goToLiveClass(requireContext(), classUid, viewModel.shouldReinitReact, Uri.encode(classMetaJson))
            } catch (e : java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
