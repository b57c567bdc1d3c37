/*
 * Shows the current goal's enrolled batch groups in an Epoxy list, driven by LiveData from an
 * injected view model. initUi attaches the controller and registers observers for loading, goal,
 * list, error and user data. List data is handed to the controller, which then rebuilds its
 * models. Goal and user values are cached in fields so click events and error retries can use them
 * later. Clicks on Datum items send an analytics event and open the detail screen, and on first
 * launch the end of loading triggers an onboarding tooltip after a delay.
 */
package com.quadator.platformbatches.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.batchescommon.extension.showError
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.showAndEnable
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.home.api.HomeCallback
import com.quadator.platformbatches.api.BatchGroupEventsApi
import com.quadator.platformbatches.controller.UaPlatformPaidHomeController
import com.quadator.platformbatches.databinding.FragmentUaPlatformPaidHomeBinding
import com.quadator.platformbatches.interfaces.BatchesItemClickListener
import com.quadator.platformbatches.interfaces.ClickTypes
import com.quadator.platformbatches.viewmodel.UaPlatformPaidHomeViewModel
import javax.inject.Inject

class UaPlatformPaidHomeFragment :
    UnAnalyticsFragment(),
    BatchesItemClickListener {
    private var _binding: FragmentUaPlatformPaidHomeBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    val binding get() = _binding!!
    @Inject
    lateinit var viewModel: UaPlatformPaidHomeViewModel
    /**
     * Stays null until a goal with a non-empty uid arrives, so setGoalName shows "Goal" and an
     * error retry fetches with null.
     */
    private var currentGoal: CurrentGoal? = null
    @Inject
    lateinit var controller: UaPlatformPaidHomeController
    private var privateUserData: PrivateUser? = null
    @Inject
    lateinit var batchGroupEvents: BatchGroupEventsApi
    @Inject
    lateinit var navigation: NavigationInterface

    companion object {
        fun newInstance() = UaPlatformPaidHomeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentUaPlatformPaidHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    fun initUi() {
        binding.epoxyBatchesList.setController(controller)
        binding.epoxyBatchesList.showAndEnable()
        // Each observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and
        // a recreated view registers a fresh set.
        observeLoading()
        observeCurrentGoal()
        observeBatchGroupList()
        observeErrorData()
        observePrivateUser()
    }

    fun observeLoading() {
        viewModel.isBatchGroupListDataLoading.observe(
            viewLifecycleOwner,
        ) { isLoading ->
            if (isLoading) binding.progressBarContainer.playAnimation() else binding.progressBarContainer.stopAnimation()
            binding.progressBarContainer.showIf(isLoading)

            // For onboarding
            if (viewModel.isFirstTime()) {
                // On first use, the loading flag is passed to showPlatformGoalLoading. When
                // loading ends, the onboarding check runs 500 ms later on the root view.
                if (isLoading) {
                    viewModel.showPlatformGoalLoading(true)
                } else {
                    viewModel.showPlatformGoalLoading(false)
                    binding.root.postDelayed({ checkAndStartOnboardingFlow() }, 500)
                }
            }
        }
    }

    fun observePrivateUser() {
        viewModel.privateUserData.observe(
            viewLifecycleOwner,
        ) {
            privateUserData = it
        }
    }

    fun observeCurrentGoal() {
        viewModel.currentGoalLiveData.observe(
            viewLifecycleOwner,
        ) {
            // A null goal or an empty or null uid is skipped, so any earlier goal and header text
            // stay in place.
            if (it?.uid.isNullOrEmpty()) return@observe
            currentGoal = it
            setGoalName()
        }
    }

    fun setGoalName() {
        binding.header.goalHeader.text = currentGoal?.name ?: "Goal"
        // Clears drawables and the click listener, so the header is plain text with no action.
        binding.header.goalHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.header.goalHeader.setOnClickListener(null)
    }

    fun observeBatchGroupList() {
        viewModel.batchGroupListLiveData.observe(
            viewLifecycleOwner,
        ) { data ->
            controller.batchGroupListData = data
            // The controller reads batchGroupListData while building, so the field is set before
            // the build is requested.
            controller.requestModelBuild()

            // Every list emission, like every error emission, reports the screen as loaded.
            trackScreenAsLoaded()
        }
    }

    fun observeErrorData() {
        viewModel.errorLiveData.observeFreshly(
            viewLifecycleOwner,
        ) {
            // Only the first element of the pair is used. When it is null, no error is shown, but
            // the screen is still reported as loaded.
            it.first?.let { error ->
                showError(
                    error,
                    onClick = {
                        viewModel.isBatchGroupListDataLoading.value = true
                        viewModel.fetchEnrolledData(currentGoal)
                    },
                )
            }
            trackScreenAsLoaded()
        }
    }

    /**
     * clickTypes is ignored, so every click type leads to the detail screen.
     */
    override fun <T> onClicked(
        clickTypes: ClickTypes,
        item: T,
    ) {
        goToBatchGroupDetail(item)
    }

    fun <T> goToBatchGroupDetail(item: T) {
        // Items that are not Datum are ignored. The click event is sent even when uid is null, but
        // navigation needs a uid.
        if (item is Datum) {
            sendBatchClickedEvent(item)
            item.uid?.let { batchGroupId ->
                navigation.batchGroupNavigation.goToBatchGroupDetail(requireContext(), batchGroupId)
            }
        }
    }

    fun sendBatchClickedEvent(item: Datum) {
        // isEnrolled is true only when trialInfo has non-empty text and a non-null type. A
        // non-empty text with a null type gives false.
        batchGroupEvents.batchClicked(
            goal = currentGoal,
            item = item,
            user = privateUserData,
            isEnrolled = item.trialInfo?.text != null && item.trialInfo?.text?.isNotEmpty() == true && item.trialInfo?.type != null,
            null,
            "Batch Group - Enrollments",
        )
    }

    fun checkAndStartOnboardingFlow() {
        // Called after a delay, so the first-time check is repeated here. The host activity must
        // implement HomeCallback, or this cast throws.
        if (viewModel.isFirstTime()) {
            // A fragment with no activity returns here without doing anything.
            val homeCallback = activity as HomeCallback? ?: return
            // Ends any running onboarding before starting the tooltip.
            homeCallback.killOnboarding()
            homeCallback.startOnboardingTooltip()
        }
    }

    /**
     * Uses the same screen name as getScreenNameForFragment and the click event.
     */
    override fun getLPSForFragment() = "Batch Group - Enrollments"

    override fun getScreenNameForFragment() = "Batch Group - Enrollments"
}
