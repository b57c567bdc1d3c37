/*
 * Shows a paged, filterable list of classes whose data comes from SpecialClassListViewModel
 * through LiveData observers and is drawn by SpecialClassListController. Setup runs in a fixed
 * order: onAttach copies the fragment arguments into the view model, and onViewCreated builds the
 * UI, adds the scroll listener, attaches observers, starts the first fetch and joins the EventBus.
 * User actions go back to the view model or to navigation: filter chips open a selection sheet,
 * class cards open a session sheet or the detail screen, and "notify me" enrolls. A successful
 * enrollment shows a toast and is posted as a CourseEnrollEvent, which this fragment also receives
 * in onEvent.
 */
package com.quadator.specialclass.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.orTrue
import com.quadator.designsystem.platform.bottomsheet.SelectionBottomSheetDialogFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnChipView
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.specialclass.R
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.data.SpecialClassDetailWatchClassEventData
import com.quadator.specialclass.databinding.FragmentSpecialClassListBinding
import com.quadator.specialclass.epoxy.controller.SpecialClassListController
import com.quadator.specialclass.event.CourseEnrollEvent
import com.quadator.specialclass.helper.PageState
import com.quadator.specialclass.navigation.SpecialClassDetailNavigation
import com.quadator.specialclass.util.toInitialSessionDetails
import com.quadator.specialclass.viewmodel.SpecialClassListViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

class SpecialClassListFragment : UnAnalyticsFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, where it is reset to
     * null; binding uses !! and throws if read outside that window.
     */
    private var _binding: FragmentSpecialClassListBinding? = null
    val binding: FragmentSpecialClassListBinding get() = _binding!!

    /**
     * onAttach writes to listViewModel, so injection must be done by then; reading a lateinit
     * field earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var listViewModel: SpecialClassListViewModel
    @Inject
    lateinit var controller: SpecialClassListController
    @Inject
    lateinit var specialClassDetailNavigation: SpecialClassDetailNavigation

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Missing arguments fall back to an empty URL, false and null, so the fragment still
        // starts without a bundle.
        listViewModel.pageUrl = arguments?.getString(CLASS_LIST_PAGE_URL).orEmpty()
        shouldReInitReact = arguments?.getBoolean(SHOULD_REINIT_REACT).orFalse()
        listViewModel.eventProps = arguments?.getParcelable(CLASS_LIST_EVENT_PROPS)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSpecialClassListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageTitle()
        initUI()
        addListScrollListener()
        initDataObservers()
        // The first fetch runs after the observers are attached, so its results and page states
        // reach them.
        listViewModel.fetchClassList()
        registerToEventBus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        unregisterFromEventBus()
    }

    fun registerToEventBus() {
        // The isRegistered check matters because EventBus throws when the same subscriber
        // registers twice; registration here pairs with unregistration in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun unregisterFromEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun setPageTitle() {
        binding.header.title = arguments?.getString(CLASS_LIST_PAGE_TITLE).orEmpty()
    }

    fun initUI() {
        initEmptyStateView()
        binding.listView.setControllerAndBuildModels(controller)
        binding.filterView.setOnChipClick(::onFilterClick)
        controller.onClassClick = ::onClassClick
        controller.onNotifyMeClick = ::onNotifyMeClick
    }

    fun addListScrollListener() {
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // canScrollVertically(1) is false once the list is at its bottom. This runs on
                // every scroll state change, not on every scrolled pixel, so a fling that ends at
                // the bottom asks for the next page when it settles.
                if (!recyclerView.canScrollVertically(1)) {
                    listViewModel.fetchNextPage()
                }
                val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
                // Falls back to -1 when there is no LinearLayoutManager or no item is fully
                // visible.
                val lastItemPosition =
                    linearLayoutManager?.findLastCompletelyVisibleItemPosition() ?: -1
                listViewModel.sendVisibleItemsEvent(lastItemPosition)
            }
        })
    }

    fun initDataObservers() {
        listViewModel.listData.observe(viewLifecycleOwner) {
            controller.listData = it
            // The top divider shows only when no filter is selected and the list has items; an
            // empty list or any active filter hides it.
            controller.showTopDivider = (
                (listViewModel.selectedFilters.value.isNullOrEmpty()) && it.isNotEmpty()
            )
            // Every list update schedules a new delayed report of the visible items.
            sendInitialItemsViewedEvents()
        }
        listViewModel.pageState.observe(viewLifecycleOwner) {
            when (it) {
                PageState.LOADING -> binding.loadingView.playAnimation()
                PageState.SUCCESS -> binding.loadingView.stopAnimation()
                // The error sheet's retry calls fetchClassList again, so the next LOADING and
                // SUCCESS or ERROR states reach this same observer.
                PageState.ERROR -> {
                    showErrorBottomSheet()
                    binding.loadingView.stopAnimation()
                }
                else -> Unit
            }
        }
        listViewModel.hasNoResults.observe(viewLifecycleOwner) {
            if (it) {
                binding.emptyStateView.show()
            } else {
                binding.emptyStateView.hide()
            }
        }
        // A null or empty selection hides the filter bar. Otherwise the chips are rebuilt from the
        // selected filters in their list order, so a chip's index is the filter index passed to
        // onChipClick.
        listViewModel.selectedFilters.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding.filterView.hide()
            } else {
                with(binding.filterView) {
                    val data = it.map {
                        // Every selected filter needs a label; a null label throws here.
                        it.label!!
                    }
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(dimen8, 0, 0, 0)
                    }
                    // Old chips are removed first so repeated emissions do not stack duplicate
                    // chips.
                    llParent.removeAllViews()
                    data.forEachIndexed { index, label ->
                        llParent.addView(
                            UnChipView(context).apply {
                                this.layoutParams = layoutParams
                                setChipClickListener {
                                    onChipClick?.invoke(index, isChecked)
                                }
                                // Each chip is drawn unselected and shows the chosen value's
                                // label.
                                setSelectedState(false, label)
                            }
                        )
                    }
                    setBackgroundColor(
                        MaterialColors.getColor(this, com.quadator.designsystem.platform.R.attr.colorBase1)
                    )
                    show()
                }
            }
        }
        listViewModel.enrolledCourseIds.observe(viewLifecycleOwner) {
            controller.enrolledCoursesUid = it
        }
        // Null or blank course ids are ignored, so only a real enrollment shows the toast and
        // posts the event.
        listViewModel.onCourseEnrolled.observe(viewLifecycleOwner) {
            if (!it.isNullOrBlank()) {
                showNotifyMeEnrollToast()
                sendCourseEnrollEvent(it)
            }
        }
    }

    fun initEmptyStateView() {
        val emptyStateViewData = UnEmptyStateView.Data(
            title = context?.getString(R.string.sc_no_classes_found),
            subText = "",
            buttonLabel = null,
            image = ImageSource.DrawableSource(R.drawable.empty_state)
        )
        binding.emptyStateView.setData(emptyStateViewData)
    }

    fun showNotifyMeEnrollToast() {
        Toast.makeText(
            requireContext(),
            R.string.sc_course_notify_me_message,
            Toast.LENGTH_SHORT
        ).show()
    }

    fun showErrorBottomSheet() {
        ErrorBottomSheet.show(parentFragmentManager, tryAgainCallback = { listViewModel.fetchClassList() })
    }

    fun onFilterClick(filterIndex: Int, isSelected: Boolean) {
        // Clicks are ignored while the view model reports a filter change request in flight.
        if (listViewModel.isFilterChangeApiCallInProgress) return
        val allFilters = listViewModel.filters.value
        // filterIndex is used both in the filters list and in the selectedFilters list, so both
        // must be in the same order. Each option must have a non-null value and label.
        val filterValues =
            allFilters?.get(filterIndex)?.values?.map { SelectionItem.Small(it.value!!, it.label!!) }.orEmpty()
        val filterName = allFilters?.get(filterIndex)?.filterLabel.orEmpty()
        val selectedFilter = listViewModel.selectedFilters.value?.get(filterIndex)
        val selectedFilterItem = selectedFilter?.let {
            SelectionItem.Small(it.value!!, it.label!!)
        }
        val bottomSheet = SelectionBottomSheetDialogFragment.make(
            SelectionBottomSheetDialogFragment.Data.Single(
                title = filterName,
                items = filterValues,
                preSelection = selectedFilterItem
            )
        )
        bottomSheet.setEndButtonClickListener {
            // The sheet is built as single selection, so the first returned item is the chosen
            // value and its id is passed on as the new filter value.
            val item = it[0]
            listViewModel.onFilterValueSelected(filterIndex, item.id)
        }
        bottomSheet.show(parentFragmentManager, null)
    }

    fun onClassClick(index: Int, singleClass: Datum) {
        listViewModel.sendCourseClickEvent(singleClass)
        // For example, with isLive true, isOffline true and isStreamingEnabled false, the
        // condition holds and the session sheet opens. A null streaming flag counts as true
        // through orTrue, so that class goes to the detail screen instead.
        if (singleClass.isLive.orFalse() && singleClass.isOffline.orFalse() &&
            !singleClass.offlineClassDetails?.centreDetails?.isStreamingEnabled.orTrue()
        ) {
            listViewModel.openSessionBS(childFragmentManager, singleClass.toInitialSessionDetails())
        } else {
            // The clicked position is sent as carouselNumber, together with fixed card and content
            // types for analytics.
            specialClassDetailNavigation.goToSpecialClassDetailScreen(
                context = requireContext(),
                classId = singleClass.uid,
                shouldReinitReact = shouldReInitReact,
                watchClassEventData = SpecialClassDetailWatchClassEventData(
                    carouselNumber = index,
                    cardType = "see_all_page",
                    entityContentType = "class"
                )
            )
        }
    }

    fun onNotifyMeClick(singleClass: Datum) {
        listViewModel.enrollToCourse(singleClass)
    }

    fun sendCourseEnrollEvent(courseId: String) {
        // Posted on the default bus; this fragment is subscribed too, so it gets its own event
        // back through onEvent.
        EventBus.getDefault().post(CourseEnrollEvent(courseId))
    }

    fun sendInitialItemsViewedEvents() {
        // Waits for the list to lay out before reporting the visible items
        viewLifecycleOwner.lifecycleScope.launch {
            delay(SEND_VIEWED_ITEM_DELAY)
            val linearLayoutManager = binding.listView.layoutManager as? LinearLayoutManager
            val lastItemPosition =
                linearLayoutManager?.findLastCompletelyVisibleItemPosition() ?: -1
            listViewModel.sendVisibleItemsEvent(lastItemPosition)
        }
    }

    /**
     * With the default thread mode, EventBus delivers the event on the thread that posted it.
     */
    @Subscribe
    fun onEvent(courseEnrollEvent: CourseEnrollEvent) {
        listViewModel.onCourseEnrollmentEvent(courseEnrollEvent.courseId)
    }

    /**
     * Set in onAttach from the arguments and passed on to the detail screen.
     */
    private var shouldReInitReact = false

    /**
     * Returns the same label as the screen name.
     */
    override fun getLPSForFragment(): String {
        return "Special Class See All"
    }

    override fun getScreenNameForFragment(): String {
        return "Special Class See All"
    }

    companion object {
        /**
         * The delay is in milliseconds and gives the list time to lay out before the visible items
         * are counted.
         */
        private const val SEND_VIEWED_ITEM_DELAY = 800L
        /**
         * Argument keys that callers use to fill the fragment's bundle; onAttach and setPageTitle
         * read them back.
         */
        const val CLASS_LIST_PAGE_URL = "CLASS_LIST_PAGE_URL"
        const val CLASS_LIST_PAGE_TITLE = "CLASS_LIST_PAGE_TITLE"
        const val SHOULD_REINIT_REACT = "SHOULD_REINIT_REACT"
        const val CLASS_LIST_EVENT_PROPS = "CLASS_LIST_EVENT_PROPS"
    }
}
