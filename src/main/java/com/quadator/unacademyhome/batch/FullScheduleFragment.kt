/*
 * Shows a batch's full class schedule as an Epoxy list fed by LiveData from BatchViewModel. The
 * first page is requested at offset 0 in onCreate, and the observers push each schedule list into
 * ScheduleCalendarItemController and rebuild it. Picking a filter or a calendar date resets the
 * view model's schedule and refetches from a chosen offset, while the controller's load-more
 * callback asks for the next page with a null offset. shouldScrollToTop and isScheduleDataLoading
 * carry state between those requests and the observers. The lateinit fields must be assigned
 * before onCreate and onViewCreated, since both use them.
 */
package com.quadator.unacademyhome.batch

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.entitiesModule.batchScheduleModel.Result
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.home.api.batches.BatchClickListener
import com.quadator.home.api.batches.ClickTypes
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.batch.BottomSheets.CalendarBs
import com.quadator.unacademyhome.batch.controllers.ScheduleCalendarItemController
import com.quadator.unacademyhome.batch.customModels.BatchData
import com.quadator.unacademyhome.batch.customModels.CalendarBsData
import com.quadator.unacademyhome.batch.events.BatchEvents
import com.quadator.unacademyhome.batch.viewModel.BatchViewModel
import com.quadator.unacademyhome.databinding.FragmentFullScheduleBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as a BatchClickListener so session clicks can be forwarded to the host, and as the calendar
 * sheet's callback target.
 */
class FullScheduleFragment :
    UnAnalyticsFragment(),
    BatchClickListener,
    CalendarBs.OnClickHandlers {

    val args: FullScheduleFragmentArgs by navArgs()

    lateinit var scheduleCalendarItemController: ScheduleCalendarItemController

    lateinit var activity: BatchDetailsActivity

    lateinit var moshi: Moshi

    lateinit var batchEvents: BatchEvents

    lateinit var navigator: PreSubscriptionNavigatorInterface

    lateinit var viewModel: BatchViewModel

    // Analytics events that must be sent only once per fragment instance
    private val singleSendEvents = mutableSetOf<String>()

    private var _binding: FragmentFullScheduleBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    val binding get() = _binding!!

    private var calendarBs: CalendarBs? = null
    /**
     * Set just before a filter or date refetch and consumed when non-empty data arrives; failures
     * and errors clear it so a later page load doesn't jump to the top.
     */
    private var shouldScrollToTop = false
    private var filterTags: List<SelectionItem>? = null
    /**
     * True while a load-more page request is in flight, so repeated load-more callbacks don't send
     * duplicate fetches.
     */
    private var isScheduleDataLoading = false
    /**
     * When present, the nav-args batch takes priority over the view model's batch details for the
     * calendar date range.
     */
    private var batchData: BatchData? = null
    private var clickListener: BatchClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BatchClickListener) {
            // Captured again in onViewCreated, because onDestroyView clears it and a view
            // recreated without a new attach would otherwise lose the host listener.
            clickListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only overwrites batchData when the arguments carry one.
        args.batchData?.let { batchData = it }
        viewModel.apply {
            fetchScheduleFilters(
                offset = 0,
                filterByBatchId = isDirectNavigationToSchedule()
            )
        }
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
        binding.apply {
            header.setLoading(true)
        }
        (requireContext() as? BatchClickListener)?.let { clickListener = it }
        setupOnClickHandlers()
        addObservers()
        setupEpoxy()
    }

    /**
     * Shows a single chip holding the active filter's title, marked selected at index 0.
     */
    fun setupFilterTag(title: String) {
        binding.filter.show()
        binding.filter.setData(listOf(title))
        binding.filter.setChipSelectedState(0, true, title)
    }

    override fun onDestroyView() {
        // Detaches the Epoxy content before the binding reference is dropped.
        binding.scheduleEpoxy.clear()
        _binding = null

        if (calendarBs != null) {
            calendarBs = null
        }

        clickListener = null

        super.onDestroyView()
    }

    fun openFilterSelectionBs(items: List<SelectionItem>) {
        // A value of -1 means no filter is chosen yet, so the option with id "1" is preselected;
        // otherwise the id must match the number, e.g. filter 3 matches the item with id "3".
        val currentItem = if (viewModel.currentSelectedFilter != -1) {
            items.firstOrNull { it.id == viewModel.currentSelectedFilter.toString() }
        } else {
            items.firstOrNull { it.id == "1" }
        }
        val filterBs = SelectionBottomSheetDialogFragment.make(
            SelectionBottomSheetDialogFragment.Data.Single(
                title = getString(R.string.sessions),
                options = items,
                currentlySelected = currentItem,
                null
            )
        )
        filterBs.setEndButtonClickListener {
            val firstItem = (it.firstOrNull() as SelectionItem.Small?)
            val filterTitle = firstItem?.title
            // Option ids are built from integer tag values in addObservers, so toInt turns them
            // back into the filter number.
            val filterId = firstItem?.id?.toInt()
            if (!filterTitle.isNullOrEmpty() && filterId != null) {
                // Reselecting the current filter does nothing.
                if (viewModel.currentSelectedFilter != filterId) {
                    binding.header.setLoading(true)
                    viewModel.setSelectedFilter(filterId)
                    setupFilterTag(filterTitle)
                    // When a date was picked earlier, the new filter fetch starts from that offset
                    // with filterByStoreProductId false; with no stored offset it starts from 0
                    // with default arguments.
                    val offset = viewModel.currentOffset
                    viewModel.resetScheduleData()
                    if (offset != null) {
                        viewModel.fetchScheduleFilters(
                            offset = offset,
                            filterByStoreProductId = false
                        )
                    } else {
                        viewModel.fetchScheduleFilters(
                            offset = 0
                        )
                    }
                    shouldScrollToTop = true
                }
            }
        }
        // Shown on the activity's fragment manager, while the calendar sheet uses
        // childFragmentManager.
        filterBs.show(requireActivity().supportFragmentManager, "SELECTION_BS")
    }

    fun addObservers() {
        viewModel.apply {
            metaFilterTags.observe(viewLifecycleOwner) { filterTags ->
                filterTags.find { it.value == 1 }?.label?.let { setupFilterTag(it) }
                filterTags.find { it.value == 1 }?.value?.let { setSelectedFilter(it) }
                val items = arrayListOf<SelectionItem>()
                filterTags.forEach {
                    val label = it.label
                    val value = it.value
                    if (!label.isNullOrEmpty() && value != null) {
                        items.add(
                            SelectionItem.Small(
                                id = value.toString(),
                                title = label
                            )
                        )
                    }
                }
                this@FullScheduleFragment.filterTags = items
            }
            batchCalendarScheduleData.observe(viewLifecycleOwner) { scheduleData ->
                if (scheduleData.isNotEmpty()) {
                    binding.apply {
                        header.setLoading(false)
                    }
                    isScheduleDataLoading = false
                    scheduleCalendarItemController.apply {
                        // The access state is copied from store SKU data only once, the first time
                        // a schedule arrives while it is still null.
                        if (batchUserState == null) {
                            batchUserState = viewModel.storeSkuData?.userBatchAccessState
                        }
                        this.scheduleData = scheduleData
                        shouldHideViewMoreModel = viewModel.shouldHideViewMoreModel
                        scheduleDataLoading = false
                        currentSelectedFilter = viewModel.currentSelectedFilter
                        // A null offset reaches the controller as -1L.
                        currentOffset = viewModel.currentOffset ?: -1L
                        requestModelBuild()
                    }

                    if (shouldScrollToTop) {
                        shouldScrollToTop = false
                        smoothScrollToTop()
                    }
                    // Reached on every non-empty update, but sendSyllabusViewedEvent sends only
                    // the first time.
                    sendSyllabusViewedEvent()
                }
            }
            failedScheduleFetch.observeFreshly(viewLifecycleOwner) {
                shouldScrollToTop = false
                isScheduleDataLoading = false
                // Clearing the loading flag and rebuilding stops the load-more row from showing
                // its loader.
                scheduleCalendarItemController.apply {
                    scheduleDataLoading = false
                    requestModelBuild()
                }
                binding.apply {
                    header.setLoading(false)
                }
            }
            errorString.observe(viewLifecycleOwner) { error ->
                if (!error.isNullOrEmpty()) {
                    shouldScrollToTop = false
                    // Resetting the error means that, when LiveData hands its last value to a new
                    // observer, the same toast isn't shown again, because the empty check skips
                    // it.
                    viewModel.resetErrorString()
                    binding.apply {
                        header.setLoading(false)
                    }
                    Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    fun setupOnClickHandlers() {
        binding.jumpToDate.setOnClickListener { openCalendarBs() }
        binding.filter.setOnChipClick { _, _ -> filterTags?.let { openFilterSelectionBs(it) } }
        scheduleCalendarItemController.apply {
            setGoToLiveClass { goToLiveClass(it) }
            setGoToTestInstructionScreen { navigator.goToTestInstructionScreen(requireContext(), it) }
        }
    }

    fun setupEpoxy() {
        scheduleCalendarItemController.apply {
            setLoadMode {
                // Only the first call while idle shows the loader and fetches the next page with a
                // null offset; calls made while a page is loading only keep the flag true.
                if (!isScheduleDataLoading) {
                    scheduleDataLoading = true
                    requestModelBuild()
                    viewModel.fetchScheduleFilters(offset = null)
                }
                isScheduleDataLoading = true
            }
            binding.scheduleEpoxy.layoutManager = LinearLayoutManager(requireContext())
            binding.scheduleEpoxy.setController(this)
        }
    }

    fun openCalendarBs() {
        // Nav-args dates are used when batchData exists, otherwise the view model's batch details;
        // the sheet opens only when both ISO strings parse to calendars.
        val startsAt = if (batchData != null) {
            batchData?.batchStartDate
        } else {
            viewModel.batchDetails.value?.startsAt
        }

        val completedAt = if (batchData != null) {
            batchData?.batchCompleteDate
        } else {
            viewModel.batchDetails.value?.completedAt
        }

        val startDate = startsAt?.let { DateHelper.getCalendarFromIso(it) }
        val completeDate = completedAt?.let { DateHelper.getCalendarFromIso(it) }

        if (startDate != null && completeDate != null) {
            calendarBs = CalendarBs.newInstance(
                CalendarBsData(
                    startDate,
                    completeDate
                )
            )
            calendarBs?.setCallBackHandlers(this)
            calendarBs?.show(childFragmentManager, "calendar_bs")
        }
    }

    override fun onDateSelected(offset: Long) {
        // Refetches only when the offset differs from the stored one; if the stored offset is 5,
        // picking 5 again does nothing.
        if (viewModel.currentOffset == null || viewModel.currentOffset != offset) {
            shouldScrollToTop = true
            binding.header.setLoading(true)
            viewModel.resetScheduleData()
            // Stored so that a later filter change in openFilterSelectionBs refetches from this
            // date.
            viewModel.currentOffset = offset
            viewModel.fetchScheduleFilters(
                offset = offset,
                filterByStoreProductId = false
            )
        }
    }

    /**
     * Called by the sheet as it is destroyed, so this fragment stops holding it.
     */
    override fun onDestroyCalendarBs() {
        calendarBs = null
    }

    fun smoothScrollToTop() {
        // Waits 500 ms off the main thread so the rebuilt list can lay out, then scrolls on the
        // main thread; the view lifecycle scope cancels the job if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            delay(500)
            withContext(Dispatchers.Main) {
                binding.scheduleEpoxy.smoothScrollToPosition(0)
            }
        }
    }

    fun sendSyllabusViewedEvent() {
        // The event name doubles as the key that limits the event to once per fragment instance.
        if (!singleSendEvents.contains("Batch - Batch Schedule Viewed")) {
            singleSendEvents.add("Batch - Batch Schedule Viewed")
            val experiencePackages = viewModel.trialClassesData.value?.data?.isNotEmpty() ?: false
            val subscriptionType = viewModel.storeSkuData?.getSubscriptionType()
            val userBatchAccessState = viewModel.storeSkuData?.userBatchAccessState
            val lastPrimarySourceSection = activity.intent.getStringExtra("last_primary_source_section")
            val lastPrimarySource = activity.intent.getStringExtra("last_primary_source")
            // A store purchase reports the subscription type "Store"; otherwise it reports the
            // SKU's subscription type name, or null when there is no store data.
            val isBatchPurchased = (userBatchAccessState is BatchUserState.StorePurchased)
            batchEvents.batchScheduleViewed(
                currentGoal = viewModel.currentGoal.value,
                batch = viewModel.batchDetails.value,
                user = viewModel.privateUser,
                isBatchPurchased = isBatchPurchased,
                subscriptionType = if (isBatchPurchased) {
                    "Store"
                } else {
                    subscriptionType?.name
                },
                experiencePackages = experiencePackages,
                lastPrimarySourceSection = lastPrimarySourceSection
            )
        }
    }

    fun goToLiveClass(classId: String) {
        // Builds the class metadata with the launch source section and the batch's sellable flag,
        // serializes it with Moshi and URI-encodes the JSON for the navigator. Any exception is
        // printed and swallowed, so a failed launch leaves the screen unchanged.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            try {
                val classMetaData = ClassMetaData(
                    "planner",
                    null,
                    lastPrimarySourceSection = activity.intent.getStringExtra("last_primary_source_section"),
                    isFree = viewModel.batchDetails.value?.isSellable
                )
                val json = moshi.adapter(ClassMetaData::class.java).toJson(classMetaData)
                navigator.goToLiveClass(
                    requireContext(),
                    classId,
                    viewModel.shouldReinitReact,
                    Uri.encode(json)
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun <T> onClicked(item: ClickTypes, data: T) {
        // Only OPEN_SESSION_BS clicks carrying a schedule Result reach the host listener; every
        // other click type is ignored.
        when (item) {
            ClickTypes.OPEN_SESSION_BS -> {
                if (data is Result) {
                    clickListener?.onClicked(item, data)
                }
            }
            else -> {}
        }
    }

    /**
     * The name under which the analytics base fragment reports this screen.
     */
    override fun getScreenNameForFragment(): String {
        return "Batch Full Schedule"
    }
}
