/*
 * Shows a batch enrolment screen that first lists recommended batches for a goal and switches to a
 * filtered, paged batch list whenever any filter is set. onViewCreated reads the goal from the
 * hosting activity's extras, starts the recommended-batches load, attaches the Epoxy controller,
 * posts an all-empty filter triple and then observes filter changes. Each filter emission either
 * resets the controller back to the recommended list or requests filtered batches and observes the
 * paged network status. That status drives the controller's loading and end-of-list flags, the
 * empty state view and an error bottom sheet. Screen-loaded tracking fires once the list has been
 * laid out after data arrives.
 */
package com.quadator.browse.batchenrolment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import com.quadator.browse.R
import com.quadator.browse.data.remote.BatchCourseData
import com.quadator.browse.data.remote.BrowseCourseResult
import com.quadator.browse.data.remote.ExtraBlockInfo
import com.quadator.browse.databinding.FragmentBrowseBatchEnrolmentBinding
import com.quadator.browse.epoxy.controller.BatchesController
import com.quadator.browse.event.BrowseEvents
import com.quadator.browse.utils.BatchesListener
import com.quadator.browse.viewmodel.BatchEnrolmentViewModel
import com.quadator.browse.viewmodel.BatchesViewModel
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.invisibleAndDisable
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.Filter
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import javax.inject.Inject

class BatchEnrolmentFragment : UnAnalyticsFragment(), BatchesListener {

    companion object {
        /**
         * Positions in the filter list: setInitialFilter adds educator, status and time in this
         * order, and filterAppliedEvent reads titles back by these indexes.
         */
        const val INDEX_FILTER_EDUCATOR : Int = 0
        const val INDEX_FILTER_STATUS : Int = 1
        const val INDEX_FILTER_TIME : Int = 2

        private const val STATUS_FILTER_BS = "StatusFilterBottomSheet"

        /**
         * A status or time value of 0 means that filter is unset; observeFilters treats both
         * values at 0 together with an empty educator uid list as no filtering.
         */
        const val NO_FILTER_VALUE : Int = 0
    }

    var binding: FragmentBrowseBatchEnrolmentBinding? = null
    private var args: BatchEnrolmentFragmentArgs? = null
    private var appliedFilters : MutableList<Filter> = mutableListOf()
    var batchCount : Int = 0
    @Inject
    internal lateinit var enrolmentViewModel: BatchEnrolmentViewModel
    @Inject
    lateinit var batchesViewModel: BatchesViewModel
    @Inject
    lateinit var controller: BatchesController
    @Inject
    lateinit var navigationHelper: NavigationInterface
    @Inject
    lateinit var browseEvent: BrowseEvents
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBrowseBatchEnrolmentBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Args come from the activity's intent extras rather than fragment arguments; when there
        // are no extras, an empty bundle is passed instead of null.
        val bundle = requireActivity().intent?.extras ?: bundleOf()
        args = BatchEnrolmentFragmentArgs.fromBundle(bundle)

        initHome()
        initController()
        // postValue delivers on a later main-loop pass, and LiveData hands its latest value to
        // observers attached afterwards, so observeFilters registered on the next line still
        // receives this initial triple.
        setInitialFilter()
        observeFilters()
    }


    fun initController() {
        binding?.recyclerView?.setController(controller)
        controller.showCTAOnCard = true
        controller.showEndModel = true
        // The controller starts without filtered batches, so the recommended block set by
        // startObservingHomeList is what it shows.
        controller.resetBatches()
    }

    fun initHome() {
        // A missing goalUid requests recommendations with an empty string.
        val goalUid = args?.goalUid ?: ""

        enrolmentViewModel.getRecommendedBatches(goalUid)
        startObservingHomeList()
    }

    fun observeFilters() {
        batchesViewModel.filterLiveData.observe(viewLifecycleOwner) {
            // Undoes invisibleAndDisable from the EmptyData branch, so every new filter choice
            // makes the list usable again.
            binding?.recyclerView?.apply { show(); isEnabled = true }
            // The triple holds (status value, time value, educator uids). For example, (0, 0, [])
            // hides the empty state and resets to recommendations, while (1, 0, []) or (0, 0, [x])
            // fetches filtered batches.
            if (it.first == NO_FILTER_VALUE && it.second == NO_FILTER_VALUE && it.third.isEmpty()) {
                binding?.emptyStateView?.hide()
                controller.resetBatches()
            } else {
                batchesViewModel.getBatches(
                    it.first,
                    it.second,
                    enrolmentViewModel.currentGoalLiveData.value,
                    "v2",
                    it.third
                ).observeFreshly(viewLifecycleOwner) {
                    // doOnLayout runs the tracking once, after the next layout or immediately if
                    // the list is already laid out with no pending layout.
                    binding?.recyclerView?.doOnLayout { trackScreenAsLoaded() }
                }
                // networkStatus is nullable; when it is null, no paged state is observed and the
                // controller flags are left unchanged.
                startObservingList()
            }
        }
    }

    fun filterAppliedEvent() {
        browseEvent.sendFilterAppliedEvent(
            currentGoal = enrolmentViewModel.currentGoalLiveData.value,
            educatorId = appliedFilters.getOrNull(INDEX_FILTER_EDUCATOR)?.title,
            batchState = appliedFilters.getOrNull(INDEX_FILTER_STATUS)?.title,
            batchTiming = appliedFilters.getOrNull(INDEX_FILTER_TIME)?.title,
            batchCount = batchCount,
            defaultFilter = batchesViewModel.filteredEducator?.second == true,
            lastPrimarySource = "Batch Enrolment"
        )

    }

    fun startObservingHomeList() {
        enrolmentViewModel.mutableRecommendedLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ApiState.Loading -> {
                    binding?.root?.loading = true
                    controller.isLoading = true
                }
                is ApiState.Success -> {
                    val fragment = this

                    // Report the screen as loaded once the list has been laid out
                    binding?.recyclerView?.apply {
                        // If the list is already laid out with no layout pending, the screen is
                        // reported at once; otherwise the report waits for the next layout pass.
                        if (isLaidOut && !isLayoutRequested) {
                            fragment.trackScreenAsLoaded()
                        } else {
                            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                                override fun onLayoutChange(
                                    v: View,
                                    left: Int,
                                    top: Int,
                                    right: Int,
                                    bottom: Int,
                                    oldLeft: Int,
                                    oldTop: Int,
                                    oldRight: Int,
                                    oldBottom: Int
                                ) {
                                    // The listener removes itself before reporting, so each
                                    // Success reports once instead of on every later relayout.
                                    v.removeOnLayoutChangeListener(this)
                                    fragment.trackScreenAsLoaded()
                                }
                            })
                        }
                    }

                    binding?.root?.loading = false
                    // All recommended results go into a single block labelled with the for_you
                    // string.
                    controller.homeBatches = (
                        listOf(
                            BrowseCourseResult(
                                state.data.results,
                                ExtraBlockInfo(
                                    getString(R.string.for_you),
                                )
                            )
                        )
                    )
                }
                is ApiState.Error -> {
                    // Only the root loading indicator is cleared here; no error UI is shown for
                    // the recommended list.
                    binding?.root?.loading = false
                }
            }
        }
    }

    fun startObservingList() {
        batchesViewModel.networkStatus?.observe(viewLifecycleOwner) {
            // NextPageLoading is the only state that sets isLoading to true, and NoMorePage is the
            // only one that sets noMorePage to true.
            when {
                it == ApiStatePaged.FirstPageLoading -> {
                    controller.isLoading = false
                    controller.noMorePage = false
                }
                it == ApiStatePaged.NextPageLoading -> {
                    controller.isLoading = true
                    controller.noMorePage = false
                }
                it == ApiStatePaged.NoMorePage -> {
                    binding?.emptyStateView?.hide()
                    controller.isLoading = false
                    controller.noMorePage = true
                }
                it == ApiStatePaged.Success -> {
                    binding?.emptyStateView?.hide()
                    controller.isLoading = false
                    controller.noMorePage = false
                }
                it is ApiStatePaged.Error -> {
                    controller.isLoading = false
                    showError(it.error)
                }
                // The list is hidden and disabled without showing the empty state view; only
                // EmptyDataFilter shows the no-results message.
                it == ApiStatePaged.EmptyData -> {
                    binding?.recyclerView?.invisibleAndDisable()
                    controller.isLoading = false
                }
                it == ApiStatePaged.EmptyDataFilter -> {
                    controller.isLoading = false
                    handleEmptyState()
                }
            }
        }
    }

    fun showError(error: NetworkResponse.ErrorData?) {
        // No-internet errors get their own artwork
        val drawableRes = if (error?.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG) {
            R.drawable.ic_error_bs_icon
        } else {
            R.drawable.ic_spot_bs_something_went_wrong
        }
        showBottomSheet(
            InfoBottomSheetFragment.Data(
                title = error?.errorMessage ?: "",
                subTitle = error?.errorMessageDesc ?: "",
                iconImage = ImageSource.DrawableSource(drawableRes),
                comboButtonData = UnComboButtonData.Single(
                    UnButtonData(
                        text = getString(R.string.got_it),
                        type = UnButtonNew.ButtonType.PRIMARY
                    )
                )
            )
        ) { }
    }

    fun handleEmptyState() {
        binding?.emptyStateView?.apply {
            show()
            // Arguments are positional: title, subtitle, a null third field and the no-result
            // image.
            setData(UnEmptyStateView.Data(
                getString(R.string.no_results_found),
                getString(R.string.browse_try_changing_filter),
                null,
                ImageSource.DrawableSource(R.drawable.ic_no_result)
            ))
        }
    }

    override fun getScreenNameForFragment() = "Batch Enrolment Fragment"

    override fun onItemClick(data: BatchCourseData, info: ExtraBlockInfo?, isWaiting: Boolean, position: Int) {
        browseEvent.batchCardClicked(enrolmentViewModel.currentGoalLiveData.value, data, info?.label)
        // A batch without a uid still navigates, passing an empty string as the uid.
        startActivity(navigationHelper.batchesNavigation.gotoBatchDetails(requireContext(), data.uid ?: ""))
    }

    override fun onSeeAllClick(key: String, data: ExtraBlockInfo?) {
        // Only the inherited BatchesListener behaviour runs; this screen adds nothing to See All.
        super.onSeeAllClick(key, data)
    }

    fun setInitialFilter() {
        val filters: MutableList<Filter> = mutableListOf()
        val educatorTitle = getString(R.string.educator)
        // Every filter starts unselected with value NO_FILTER_VALUE, so the first emission takes
        // the reset path in observeFilters.
        filters.add(Filter(educatorTitle, false, NO_FILTER_VALUE))

        val statusTitle = getString(R.string.status)
        filters.add(Filter(statusTitle, false, NO_FILTER_VALUE))

        val timeTitle = getString(R.string.time)
        filters.add(Filter(timeTitle, false, NO_FILTER_VALUE))
        // The controller receives the same three filters, in index order, that the posted triple
        // is built from.
        controller.setFilters(filters)

        // Status and time values and educator uids are read by index, which gives the (status,
        // time, educators) order that observeFilters passes into getBatches.
        batchesViewModel.filterLiveData.postValue(Triple(filters[INDEX_FILTER_STATUS].value, filters[INDEX_FILTER_TIME].value, filters[INDEX_FILTER_EDUCATOR].filterUids))
    }
}
