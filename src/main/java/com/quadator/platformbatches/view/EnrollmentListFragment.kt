/*
 * Shows the enrolled batch groups for one goal in an Epoxy list whose controller is injected. When
 * the view is created, the fragment attaches the controller to the recycler view and logs an
 * enrollment-viewed event. It then requests the groups for the goal uid taken from the fragment
 * arguments. Each list result is handed to the controller on Epoxy's background handler. A
 * separate network-status stream drives the loader, the controller's paging flags, the error retry
 * and the empty state. The user and the current goal from the view model are cached so that
 * item-click analytics can include them.
 */
package com.quadator.platformbatches.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.quadator.batchescommon.extension.showError
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.invisibleAndDisable
import com.quadator.consumption.basestylemodule.extensions.showAndEnable
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiStatePaged
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.platformbatches.BatchesGroupListener
import com.quadator.platformbatches.R
import com.quadator.platformbatches.api.BatchGroupEventsApi
import com.quadator.platformbatches.controller.BatchesGroupController
import com.quadator.platformbatches.databinding.FragmentBatchEnrollmentBinding
import com.quadator.platformbatches.util.FilterBatch
import com.quadator.platformbatches.utils.BatchGroupHelper
import com.quadator.platformbatches.viewmodel.EnrollmentViewModel
import javax.inject.Inject

class EnrollmentListFragment : UnAnalyticsFragment(), BatchesGroupListener {

    private var _binding: FragmentBatchEnrollmentBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, because
     * _binding is null outside that window.
     */
    val binding get() = checkNotNull(_binding)

    @Inject
    lateinit var batchGroupEvents: BatchGroupEventsApi
    @Inject
    lateinit var navigationHelper: NavigationInterface
    @Inject
    lateinit var controller: BatchesGroupController
    /**
     * Stays null until the view model's live data emits, and is passed as-is to click events.
     */
    private var privateUserData: PrivateUser? = null
    @Inject
    lateinit var viewModel: EnrollmentViewModel
    private var currentGoal: CurrentGoal? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBatchEnrollmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        observePrivateUser()
    }

    fun observePrivateUser() {
        viewModel.privateUserData.observe(viewLifecycleOwner) {
            privateUserData = it
        }
        viewModel.currentGoalLiveData.observeFreshly(viewLifecycleOwner) {
            currentGoal = it
        }
    }

    fun initUi() {
        binding.recyclerView.setController(controller)
        binding.rootUn.setOnBackPress { handleBackClick() }
        // Runs on every view creation, so returning to this fragment with a new view logs the
        // event again.
        batchGroupEvents.sendEnrollmentViewed(goalUid, goalName)
        binding.rootUn.setSubTitle(getString(R.string.enrollment_batches_body))
        fetchEnrolledBatchGroup()
    }

    fun fetchEnrolledBatchGroup() {
        // The list observer clears the loader on its own, independent of the status stream below.
        viewModel.getEnrollmentBatchesGroup("platform", goalUid)
            .observeFreshly(viewLifecycleOwner) {
                binding.rootUn.setLoading(false)
                // Epoxy builds models on its background handler
                EpoxyAsyncUtil.getAsyncBackgroundHandler().post { controller.submitList(it) }
            }
        startObservingList()
    }

    /**
     * A missing argument yields an empty string rather than null, so the request and events
     * receive "".
     */
    val goalUid get() = arguments?.getString("goalUID") ?: ""
    val goalName get() = arguments?.getString("goalName") ?: ""

    fun startObservingList() {
        // If getNetworkStatus returns null, no state handling happens and only a list emission
        // clears the loader.
        viewModel.getNetworkStatus()?.observe(viewLifecycleOwner) {
            when (it) {
                ApiStatePaged.FirstPageLoading -> {
                    binding.rootUn.setLoading(true)
                    // The full-screen loader covers the first page, so the controller's own
                    // loading flag is used only for later pages.
                    controller.isLoading = false
                    controller.noMorePage = false
                }
                ApiStatePaged.NextPageLoading -> {
                    controller.isLoading = true
                    controller.noMorePage = false
                }
                ApiStatePaged.NoMorePage -> {
                    binding.rootUn.setLoading(false)
                    binding.recyclerView.showAndEnable()
                    controller.isLoading = false
                    // This is the only branch that sets noMorePage to true. FirstPageLoading,
                    // NextPageLoading and Success reset it, while Error and the empty states leave
                    // it unchanged.
                    controller.noMorePage = true
                }
                ApiStatePaged.Success -> {
                    binding.rootUn.setLoading(false)
                    binding.recyclerView.showAndEnable()
                    controller.isLoading = false
                    controller.noMorePage = false
                    trackScreenAsLoaded()
                }
                is ApiStatePaged.Error -> {
                    binding.rootUn.setLoading(false)
                    controller.isLoading = false
                    // Retry calls fetchEnrolledBatchGroup again, which issues a new request and
                    // registers its observers again.
                    showError(it.error, this::fetchEnrolledBatchGroup)
                    trackScreenAsLoaded()
                }
                ApiStatePaged.EmptyDataFilter, ApiStatePaged.EmptyData -> {
                    binding.rootUn.setLoading(false)
                    controller.isLoading = false
                    // The list is hidden so the empty state takes its place, and only NoMorePage
                    // or Success shows it again.
                    binding.recyclerView.invisibleAndDisable()
                    setEmptyData()
                    trackScreenAsLoaded()
                }
                else -> {}
            }
        }
    }

    override fun getScreenNameForFragment(): String {
        return "Batch Group - Enrollments"
    }

    /**
     * The same label is sent as the last argument of the batch-click event.
     */
    override fun getLPSForFragment(): String {
        return "Batch Group - Enrollments"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are destroyed; binding access after
        // this point throws.
        _binding = null
    }

    override fun onItemClick(data: Datum) {
        // The event is sent before the checks below, so it is logged even when no navigation
        // follows.
        sendBatchClickedEvent(data)
        // Nothing opens if the fragment has no context or the item has no uid.
        context?.let { ctx ->
            data.uid?.let {
                navigationHelper.batchGroupNavigation.goToBatchGroupDetail(ctx, it)
            }
        }
    }

    override fun onFilterClick(filterNumber: Int, selectedFilter: FilterBatch) {
    }

    fun sendBatchClickedEvent(datum: Datum) {
        // Both conditions must hold, so trial text "" with a non-null type gives false.
        val isTrialBatch = (datum.trialInfo?.text?.isNotEmpty() == true) && (datum.trialInfo?.type != null)
        batchGroupEvents.batchClicked(currentGoal, datum, privateUserData, isTrialBatch, null, this.getLPSForFragment())
    }

    fun onEmptyClick() {
        navigationHelper.batchGroupNavigation.goToBatchGroup(requireContext(), goalUid)
    }

    fun handleBackClick() {
        // popBackStack returns false when there is nothing to pop, so the hosting activity is
        // closed instead.
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    fun setEmptyData() {
        binding.dividerEmpty.show()
        binding.emptyStateView.show()
        binding.emptyStateView.apply {
            setData(BatchGroupHelper.getEnrollmentBatchEmpty(context))
            // A new listener replaces the previous one each time the empty state is shown, so it
            // opens the batch group screen for the same goal.
            setListener(object : UnEmptyStateView.EmptyStateViewListener {
                override fun onRetryClicked() {
                    onEmptyClick()
                }
            })
        }
    }
}
