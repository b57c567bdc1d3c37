/*
 * Shows a recorded batch's schedule in a list whose rows come from
 * RecordedBatchScheduleController, and lets the user filter it, jump between weeks and open
 * classes or tests. On view creation it sets a first-fetch flag in the shared BatchViewModel,
 * starts the schedule request and observes the result. Each result is handed to the controller,
 * the list snaps to the current week after 300 ms, and the jump-to-week button is rebuilt. The
 * first result also builds the filter chips. A chip tap stores the chosen option in the view
 * model's filter map and pushes re-filtered data to the controller. onDestroyView clears this
 * view-model state so the next view starts from a fresh fetch.
 */
package com.quadator.batch

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import com.squareup.moshi.Moshi
import com.quadator.batch.api.batches.BatchClickListener
import com.quadator.batch.api.batches.ClickTypes
import com.quadator.batch.controllers.RecordedBatchScheduleController
import com.quadator.batch.customModels.RecordedBatchSchedulePageData
import com.quadator.batch.databinding.FragmentRecordedBatchFullScheduleBinding
import com.quadator.batch.events.BatchEvents
import com.quadator.batch.util.RecordedBatchScheduleUtils
import com.quadator.batch.viewModel.BatchViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.basestylemodule.extensions.smoothSnapToPosition
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.entitiesModule.batchScheduleModel.Result
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.UnChipView
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.menusheet.UnMenuSheetFragment
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * As a BatchClickListener it receives clicks, but forwards only OPEN_SESSION_BS to the host
 * captured in onAttach.
 */
class RecordedBatchFullScheduleFragment :
    UnAnalyticsFragment(),
    BatchClickListener {

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var navigator: PreSubscriptionNavigatorInterface

    @Inject
    lateinit var batchEvents: BatchEvents

    /**
     * Read only for intent extras, in goToLiveClass and sendScheduleViewedEvent.
     */
    @Inject
    lateinit var activity: BatchDetailsActivity

    @Inject
    lateinit var viewModel: BatchViewModel

    @Inject
    lateinit var controller: RecordedBatchScheduleController

    override fun getScreenNameForFragment(): String = "Recorded Batch Full Schedule"
    /**
     * Last position written by the scroll listener in setDividerVisibility.
     */
    private var currentVisibleSection = 0
    /**
     * Runs the delayed week scroll on the main thread. onDestroyView removes pending callbacks so
     * a queued scroll never reads a cleared binding.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentRecordedBatchFullScheduleBinding? = null
    private var clickListener: BatchClickListener? = null

    // Events that must be sent only once per fragment instance
    private val singleSendEvents = mutableSetOf<String>()

    val binding: FragmentRecordedBatchFullScheduleBinding
        get() = _binding!!

    /**
     * The host is kept only if it implements BatchClickListener. Otherwise clickListener stays
     * null and forwarded clicks are dropped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BatchClickListener) {
            clickListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater with no parent, so the passed inflater and
        // container are ignored.
        _binding = FragmentRecordedBatchFullScheduleBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the fetch so that the first observed result builds the filter chips, and only
        // that one.
        viewModel.isScheduleApiCalledFirstTime = true
        binding.header.setLoading(true)
        if (viewModel.isDirectNavigationToSchedule) {
            viewModel.fetchSkusData()
        }
        // The first request passes no week number. Later requests pass a 1-based week.
        viewModel.fetchRecordedSchedule(null, requireContext(), true)
        setUpEpoxy()
        setupOnClickHandlers()
        addObservers()
    }

    fun addObservers() {
        viewModel.recordedBatchScheduleLiveData.observeFreshly(viewLifecycleOwner) {
            binding.header.setLoading(false)
            if (viewModel.isScheduleApiCalledFirstTime) {
                viewModel.isScheduleApiCalledFirstTime = false
                // Chip titles follow the iteration order of filterSelectedData. A null map gives
                // no chips, but the filter bar is still shown.
                val items = viewModel.filterSelectedData?.values?.map { it.title } ?: emptyList()
                setUpFilterTag(items)
            }
            // Access state and purchase flag are copied to the controller before its data, on
            // every result.
            controller.batchUserState = viewModel.storeSkuData?.getUserBatchAccessState()
            controller.isFromStorePurchase = viewModel.isFromStorePurchase
            controller.data = it
            // currentWeekCount is 1-based, so week 3 snaps to position 2. A count of 0 gives -1,
            // which smoothScrollToWeek ignores. The delay gives the list time to receive the new
            // rows before snapping.
            handler.postDelayed(
                { smoothScrollToWeek(it.currentWeekCount - 1) },
                300L
            )
            // Called on every result, so the button's listener is replaced each time and captures
            // the latest page data.
            setUpJumpToWeek(it)
            sendScheduleViewedEvent()
        }
    }

    fun setupOnClickHandlers() {
        // A week with data is refetched as weekNumber + 1. An empty week instead passes the
        // filtered data through hideWeekItem. If no filter has been applied, controller data
        // becomes null.
        controller.weekItemClick = { weekNumber, isDataEmpty ->
            if (!isDataEmpty) {
                viewModel.fetchRecordedSchedule(weekNumber + 1, requireContext())
            } else {
                controller.data =
                    viewModel.epoxyDataAfterFilterApplied?.let {
                        RecordedBatchScheduleUtils.hideWeekItem(
                            it
                        )
                    }
            }
        }
        controller.goToLiveClass = { classId ->
            goToLiveClass(classId)
        }
        controller.goToTestInstructionScreen = { quizId ->
            navigator.goToTestInstructionScreen(requireContext(), quizId)
        }
    }

    fun setUpJumpToWeek(it: RecordedBatchSchedulePageData) {
        binding.jumpToWeek.show()
        binding.jumpToWeek.setButtonText(getString(R.string.jump_to_week))
        // The menu is built from the page data captured at setup. Menu index 0 requests week 1.
        binding.jumpToWeek.buttonClickListener = {
            val menuSheet = UnMenuSheetFragment.make(
                RecordedBatchScheduleUtils.getJumpToWeekData(
                    it,
                )
            )
            menuSheet.itemClickListener = { index ->
                viewModel.fetchRecordedSchedule(index + 1, requireContext())
                menuSheet.dismiss()
            }
            menuSheet.show(parentFragmentManager, "UnMenuSheetFragment")
        }
    }

    fun setUpEpoxy() {
        setDividerVisibility()
        binding.scheduleEpoxy.setController(controller)
    }

    fun setDividerVisibility() {
        binding.scheduleEpoxy.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager =
                    recyclerView.layoutManager as? LinearLayoutManager
                val completelyVisibleItem =
                    layoutManager?.findFirstCompletelyVisibleItemPosition()

                // The divider is hidden only when item 0 is the first completely visible item. A
                // null position or -1 (no item fully visible) shows it.
                binding.batchDivider.showIf(completelyVisibleItem != 0)

                currentVisibleSection = completelyVisibleItem.orZero()
            }
        })
    }

    /**
     * -1 means there is no week to snap to.
     */
    fun smoothScrollToWeek(index: Int) {
        if (index != -1) {
            binding.scheduleEpoxy.smoothSnapToPosition(index)
        }
    }

    /**
     * position must match both the chip order from setUpFilterTag and the order of getFilterData's
     * list. isSelected is not read.
     */
    fun onFilterClick(position: Int, isSelected: Boolean) {
        val sheetData =
            RecordedBatchScheduleUtils.getFilterData(
                viewModel.filterSelectedData,
                viewModel.scheduleFilterData
            )
        val filterBottomSheet = SelectionBottomSheetDialogFragment.make(
            sheetData[position]
        )
        filterBottomSheet.setEndButtonClickListener {
            // Only the first selected item is used, and the filter map is keyed by the sheet's
            // title.
            if (it.isNotEmpty()) {
                viewModel.filterSelectedData
                    ?.set(sheetData[position].title, it[0] as SelectionItem.Small)
                // A chip stays unselected while its "All" option is chosen
                if ((it[0] as SelectionItem.Small).title.contains("All")) {
                    ((it[0] as SelectionItem.Small).title as? String)?.let { title ->
                        (binding.filter.llParent.getChildAt(position) as? UnChipView)
                            ?.setSelectedState(false, title)
                    }
                } else {
                    ((it[0] as SelectionItem.Small).title as? String)?.let { title ->
                        (binding.filter.llParent.getChildAt(position) as? UnChipView)
                            ?.setSelectedState(true, title)
                    }
                }
                // Filtering always starts from the unfiltered data, so a new choice replaces the
                // earlier filter rather than narrowing it. If that data is null, the view model
                // and controller are left unchanged.
                viewModel.recordedBatchScheduleEpoxyData?.let { data ->
                    viewModel.epoxyDataAfterFilterApplied =
                        RecordedBatchScheduleUtils.onFilterApply(
                            data,
                            viewModel.filterSelectedData
                        )
                    controller.data = viewModel.epoxyDataAfterFilterApplied
                }
            }
        }
        filterBottomSheet.show(
            parentFragmentManager,
            "SelectionBottomSheetDialogFragment"
        )
    }

    fun goToLiveClass(classId: String) {
        // Builds the metadata off the main thread. Any exception, including from requireContext
        // after detach, is caught and printed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            try {
                val secondarySource = activity.intent.getStringExtra("last_primary_source_section")
                val isUserStorePurchased = viewModel.batchDetails.value?.isSellable
                val classMetaData = ClassMetaData(
                    "Recorded Batch Full Schedule",
                    null,
                    lpss = secondarySource,
                    isSellable = isUserStorePurchased
                )
                // The JSON is URI-encoded before being passed to the navigator.
                val metaData = moshi.adapter(ClassMetaData::class.java).toJson(classMetaData)

                navigator.goToLiveClass(
                    requireContext(),
                    classId,
                    viewModel.shouldReinitReact,
                    Uri.encode(metaData)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Old chips are removed first, so calling this again rebuilds rather than duplicates. Every
     * chip starts unselected and shares one params object with a dimen8 start margin.
     */
    fun setUpFilterTag(items: List<String>?) {
        binding.filter.show()
        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(binding.filter.dimen8, 0, 0, 0)
        }
        binding.filter.llParent.removeAllViews()
        items?.forEachIndexed { index, s ->
            binding.filter.llParent.addView(
                UnChipView(
                    binding.filter.context
                ).apply {
                    this.layoutParams = params
                    setChipClickListener {
                        // Each chip reports its own index, which onFilterClick uses to pick the
                        // sheet entry.
                        binding.filter.onChipClick?.invoke(index, isChecked)
                    }
                    setSelectedState(false, s)
                }
            )
        }
        binding.filter.setBackgroundColor(
            MaterialColors.getColor(
                binding.filter,
                com.quadator.designsystem.platform.R.attr.colorBase1
            )
        )
        // Assigned after the chips are built, which works because chips read onChipClick only when
        // clicked.
        binding.filter.onChipClick = ::onFilterClick
    }

    /**
     * Clears the view-model state so that a recreated view refetches and rebuilds its chips.
     * weekItemMapping gets a new empty map.
     */
    override fun onDestroyView() {
        viewModel.filterSelectedData = null
        viewModel.scheduleFilterData = null
        viewModel.recordedBatchScheduleEpoxyData = null
        viewModel.isScheduleApiCalledFirstTime = false
        viewModel.epoxyDataAfterFilterApplied = null
        viewModel.weekItemMapping = mutableMapOf()
        _binding = null
        // Runs on the main thread right after the binding is nulled, so no queued scroll can run
        // in between.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * The key in singleSendEvents limits this event to one send per fragment instance, even across
     * view recreation. The plan label is "Store" for a store purchase, and otherwise the
     * subscription type name or null.
     */
    fun sendScheduleViewedEvent() {
        if (!singleSendEvents.contains("Batch - Batch Schedule Viewed")) {
            singleSendEvents.add("Batch - Batch Schedule Viewed")

            // Null trial data counts as no trial scheduled.
            val isTrialClassScheduled = viewModel.trialClassesData.value?.data?.isNotEmpty() ?: false
            val subscriptionName = viewModel.storeSkuData?.getSubscriptionType()
            val batchUserState = viewModel.storeSkuData?.getUserBatchAccessState()
            val parentSectionName = activity.intent.getStringExtra("last_primary_source_section")
            val parentSectionType = activity.intent.getStringExtra("last_primary_source")
            batchEvents.batchFullScheduleViewed(
                viewModel.currentGoal.value,
                viewModel.batchDetails.value,
                viewModel.privateUser,
                batchUserState is BatchUserState.StorePurchased,
                if (batchUserState is BatchUserState.StorePurchased) "Store" else subscriptionName?.name,
                isTrialClassScheduled,
                parentSectionName
            )
        }
    }

    override fun <T> onClicked(type: ClickTypes, data: T) {
        when (type) {
            // Only a Result payload is forwarded. Other data and other click types are ignored.
            ClickTypes.OPEN_SESSION_BS -> { (data as? Result)?.let { clickListener?.onClicked(type, data) } }
            else -> {}
        }
    }
}
