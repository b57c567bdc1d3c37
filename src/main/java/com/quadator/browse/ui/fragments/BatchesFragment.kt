/*
 * Shows a paged, filterable list of batches in an Epoxy controller and, on a tap, opens either a
 * batch's details screen or an upcoming-batches sheet. Once the current goal emits, the fragment
 * builds filters from the navigation argument and posts them into the batch view model's filter
 * LiveData. Each filter emission requests batches, submits them to the controller and starts
 * watching the paging network state. That state drives the header loading indicator, the
 * controller's loading and end-of-list flags, the empty-state view and an error bottom sheet. The
 * view binding exists only between onCreateView and onDestroyView, so every view access is a
 * null-safe call.
 */
package com.quadator.browse.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quadator.browse.R
import com.quadator.browse.data.remote.BatchCourseData
import com.quadator.browse.data.remote.ExtraBlockInfo
import com.quadator.browse.databinding.FragmentBatchCourseListBinding
import com.quadator.browse.epoxy.controller.BatchesController
import com.quadator.browse.event.BrowseEvents
import com.quadator.browse.utils.BatchesListener
import com.quadator.browse.viewmodel.BatchesViewModel
import com.quadator.browse.viewmodel.BrowseViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.invisibleAndDisable
import com.quadator.consumption.basestylemodule.extensions.showAndEnable
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.navigation.BatchDetailsNavigationInterface
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.observeOnce
import com.quadator.consumption.basestylemodule.utils.Filter
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.canVerticallyScrollDown
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import javax.inject.Inject

class BatchesFragment : UnAnalyticsFragment(), BatchesListener {

    @Inject lateinit var navigationHelper: NavigationInterface

    @Inject lateinit var controller: BatchesController

    @Inject lateinit var browseEvent: BrowseEvents

    @Inject lateinit var browseViewModel: BrowseViewModel

    @Inject lateinit var viewModel: BatchesViewModel

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * Supplies sourceScreen, used in onAttach, and type, which picks the preselected status
     * filter.
     */
    val args: BatchesFragmentArgs by navArgs()

    /**
     * Null whenever no view exists, so scroll, LiveData and sheet callbacks that fire late do
     * nothing instead of touching a destroyed view.
     */
    internal var binding: FragmentBatchCourseListBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs in onAttach, before any view exists, and needs the injected viewModel to be
        // ready; reading a lateinit before injection throws.
        viewModel.setBatchPageSourceScreen(args.sourceScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBatchCourseListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.header?.setTitle(getString(R.string.all_batches))
        // The injected controller outlives the view, so its count is reset on each view creation
        // before any list is submitted.
        controller.batchCount = 0
        setUpObservers()
        initUi()
        setListeners()
    }

    override fun shouldAutoTrace(): Boolean {
        // Returns the remote config boolean for this key; when the key is not set, the library's
        // default false is returned.
        return firebaseRemoteConfig.getBoolean("browse_screen_load_trace")
    }

    fun setListeners() {
        binding?.epoxy?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                binding?.run {
                    // Called on every scroll event, so the divider follows the list's position:
                    // shown while more content lies below, hidden once the bottom is reached.
                    header.showDividerIf(epoxy?.canVerticallyScrollDown() ?: false)
                }
            }
        })
    }

    fun initUi() {
        // Runs on every goal emission, so a goal change reattaches the controller, rebuilds the
        // filters and recomputes the free-user flag.
        browseViewModel.currentGoalLiveData.observe(viewLifecycleOwner) {
            binding?.epoxy?.setController(controller)
            setInitialFilter()
            controller.showEducatorFilter = browseViewModel.batchEnrolmentEnabled
            // When there is no private user, the user is treated as not free.
            controller.isFreeUser = browseViewModel.privateUser?.isFreeLearner(viewModel.currentGoal?.uid) ?: false
        }
    }

    fun setInitialFilter() {
        val type = args.type
        val filterList = mutableListOf<Filter>()
        // The order educator, status, time is fixed, because setInitialFilter and the posted
        // Triple read the filters by index 0, 1 and 2.
        filterList.add(Filter(getString(R.string.educator), false, 0))
        // The batch page type preselects the matching status filter
        val statusFilter = when (type) {
            "upcoming_batches" -> BatchStatusFilter.UPCOMING.run {
                Filter(getString(title), true, this.filterInt)
            }
            "popular_batches" -> BatchStatusFilter.COMPLETED.run {
                Filter(getString(title), true, this.filterInt)
            }
            "recently_started_batches" -> BatchStatusFilter.ONGOING.run {
                Filter(getString(title), true, this.filterInt)
            }
            else -> Filter(getString(R.string.status), false, 0)
        }
        // For example, type "recently_started_batches" gives a selected ONGOING filter carrying
        // its filterInt, while any unmatched type gives an unselected placeholder with 0.
        filterList.add(statusFilter)
        filterList.add(Filter(getString(R.string.time), false, 0))
        controller.setFilters(filterList)
        // This posts only on the next goal emission after the call, and postValue delivers on the
        // main thread later, so observeFilters sees the filters asynchronously.
        browseViewModel.currentGoalLiveData.observeOnce(viewLifecycleOwner) {
            // status, time and educator uids
            viewModel.filterLiveData.postValue(
                Triple(
                    filterList[1].value,
                    filterList[2].value,
                    filterList.getOrNull(0)?.filterUids ?: emptyList()
                )
            )
        }
    }

    fun setUpObservers() {
        observeFilters()
    }

    fun startObservingList() {
        // If networkStatus is null when this runs, no observer is attached and the paging state
        // never reaches the UI.
        viewModel.networkStatus?.observe(viewLifecycleOwner) {
            when (it) {
                is ApiStatePaged.FirstPageLoading -> {
                    binding?.header?.setLoading(true)
                    // The first page shows its progress in the header, so the controller's inline
                    // loader stays off; next pages use the controller's loader instead.
                    controller.isLoading = (false)
                    controller.noMorePage = (false)
                }
                is ApiStatePaged.NextPageLoading -> {
                    controller.isLoading = (true)
                    controller.noMorePage = (false)
                }
                is ApiStatePaged.NoMorePage -> {
                    binding?.run {
                        header.setLoading(false)
                        epoxy.showAndEnable()
                        emptyStateView.hide()
                    }
                    controller.isLoading = (false)
                    controller.noMorePage = (true)
                }
                is ApiStatePaged.Success -> {
                    binding?.run {
                        header.setLoading(false)
                        epoxy.showAndEnable()
                        emptyStateView.hide()
                    }
                    controller.isLoading = (false)
                    controller.noMorePage = (false)
                }
                is ApiStatePaged.Error -> {
                    // The end-of-list flag is left as it was, and the error sheet's button
                    // finishes the whole activity.
                    binding?.run {
                        header.setLoading(false)
                    }
                    controller.isLoading = (false)
                    showError(it.error)
                }
                is ApiStatePaged.EmptyData -> {
                    // Unlike EmptyDataFilter, this case only hides and disables the list and does
                    // not show the empty-state view.
                    binding?.run {
                        header.setLoading(false)
                        controller.isLoading = (false)
                        epoxy.invisibleAndDisable()
                    }
                }
                is ApiStatePaged.EmptyDataFilter -> {
                    binding?.run {
                        header.setLoading(false)
                    }
                    controller.isLoading = (false)
                    this.handleEmptyState()
                }
            }
        }
    }

    fun handleEmptyState() {
        binding?.emptyStateView?.run {
            show()
            // This message tells the user to change filters, which is why it is used only for the
            // EmptyDataFilter state.
            setData(
                UnEmptyStateView.Data(
                    getString(R.string.no_results_found),
                    getString(R.string.browse_try_changing_filter),
                    null,
                    ImageSource.DrawableSource(R.drawable.ic_no_result)
                )
            )
        }
    }

    fun observeFilters() {
        viewModel.filterLiveData.observe(viewLifecycleOwner) { filters ->
            viewModel.getBatches(
                goalId = filters.first,
                eventsCount = filters.second,
                goal = browseViewModel.currentGoalLiveData.value,
                version = "v2",
                educator = filters.third
            ).observeFreshly(viewLifecycleOwner) { batches ->
                controller.submitList(batches)
            }

            // Started after getBatches, so it reads networkStatus as it stands after that call;
            // each filter emission runs it again.
            startObservingList()
        }
    }

    fun showError(errorData: NetworkResponse.ErrorData?) {
        // A null errorData fails this comparison, so it gets the generic icon with an empty title
        // and subtitle.
        val icon = if (errorData?.errorMessage == NetworkResponse.NO_INTERNET_ERROR_MSG) {
            R.drawable.ic_error_bs_icon
        } else {
            R.drawable.ic_spot_bs_something_went_wrong
        }

        // The single button closes the host activity rather than just dismissing the sheet.
        showBottomSheet(
            infoBottomSheetFragmentData = InfoBottomSheetFragment.Data(
                title = errorData?.errorMessage ?: "",
                subTitle = errorData?.errorMessageDesc ?: "",
                iconImage = ImageSource.DrawableSource(icon),
                comboButtonData = UnComboButtonData.Single(
                    UnButtonData(
                        text = getString(R.string.got_it),
                        type = UnButtonNew.ButtonType.PRIMARY
                    )
                )
            ),
            startButtonClickListener = {
                activity?.finish()
            }
        )
    }

    override fun onDestroyView() {
        // The list is cleared while the binding still exists; nulling the binding afterwards
        // releases the view, which the fragment can outlive.
        binding?.epoxy?.clear()
        binding = null
        super.onDestroyView()
    }

    override fun getScreenNameForFragment(): String = "Batch List Page"
    override fun getLPSForFragment(): String = "See All"

    override fun onItemClick(batchData: BatchCourseData, extraBlockInfo: ExtraBlockInfo?, openUpcomingBatches: Boolean, position: Int) {

        // An upcoming-batches tap opens the sheet and sends its events through the view model,
        // then returns without the batch-card event or any navigation.
        if (openUpcomingBatches) {
            viewModel.run {
                openTTUBS(requireContext(), childFragmentManager)
                sendTTUEvents(batchData, position)
            }
            return
        }

        browseEvent.batchCardClicked(browseViewModel.currentGoalLiveData.value, batchData)
        // A batch without a uid still navigates, passing an empty string as the id.
        val intent = navigationHelper.batchesNavigation.gotoBatchDetails(requireContext(), batchData.uid ?: "")
        startActivity(intent)
    }
}
