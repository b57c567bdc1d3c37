package com.quadator.batch

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quadator.batch.api.batches.BatchClickListener
import com.quadator.batch.viewModel.BatchViewModel
import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData
import com.quadator.consumption.entitiesModule.batchTopicTopologyModel.Child
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BatchDetailsFragment :
    UnAnalyticsFragment(), BatchClickListener {

    companion object

    lateinit var viewModel: BatchViewModel

    private var currentGoal: CurrentGoal? = null

    private var mediator: TabLayoutMediator? = null

    private var tabLayout: TabLayout? = null

    private var batchDetailData: BatchDetailData? = null

    private var privateUserData: PrivateUser? = null

    private var batchGoalUid: String? = null

    private var originalStatusBarColor: Int = 0
    private var originalSystemUiVisibility: Int = 0

    private var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    fun autoPlayPreviewIfFromHeroBatch() {
        val previewVideoId = batchDetailsActivity.intent.getStringExtra("play_preview")
        if (!previewVideoId.isNullOrEmpty() && !viewModel.isPreviewRedirectionHandled) {
            // The flag is set before playing so a later onViewCreated with the same viewModel does
            // not start the preview again.
            viewModel.isPreviewRedirectionHandled = true
            playPreviewFromIntent(previewVideoId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        autoPlayPreviewIfFromHeroBatch()
        viewModel.redirectToWebView.observe(viewLifecycleOwner, Observer {
            if (it) {
                gotoBatchWebView(viewModel.batchUid)
            }
        })
        viewModel.privateUserData.observe(viewLifecycleOwner, Observer {
            privateUserData = it
            // These observers are registered only after the first private user emission.
            viewModel.batchDetails.observe(viewLifecycleOwner, Observer { })
            viewModel.educatorLevelsConfig.observe(
                viewLifecycleOwner,
                Observer { }
            )
            viewModel.dstData.observe(viewLifecycleOwner, Observer { })
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view lifecycle is at least STARTED and
            // restarts collection when it returns to that state.
            viewModel.batchReferralData.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { }
        }
        observeFreshly(viewModel.isEnrollUpdate, viewLifecycleOwner) { isEnrolled ->
            viewModel.batchEnrolled = isEnrolled
            // With the experiment on, there is no navigation and no view update, but the enrol and
            // unenrol events below still fire.
            if (!viewModel.isPrimaryBatchExperimentEnabled) {
                val navController = findNavController()

                // Navigate from BatchDetailsFragment to the batch confirmation fragment
                if (navController.currentDestination?.id == R.id.batchDetailsFragment
                                && isEnrolled && viewModel.isOnlyBatch
                ) {
                    navController.navigate(
                            BatchDetailsFragmentDirections
                                    .actionBatchDetailsFragmentToBatchConfirmationFragment(
                                            0
                                    )
                    )
                }
                updateViewOnEnrollmentStatus(isEnrolled)
            }
            if (isEnrolled) {
                batchEvents.batchEnrolled(currentGoal, batchDetailData, privateUserData)
            } else {
                batchEvents.batchUnenrolled(currentGoal, batchDetailData, privateUserData)
            }
        }
        viewModel.isBatchDetailsDataLoading.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.progressBarContainer.startLoader()
            } else {
                binding.progressBarContainer.stopLoader()
            }
        })
        observeFreshly(viewModel.errorData, viewLifecycleOwner) {
            val errorAction = it.second
            val errorMessages = it.first
            // Show error bottom sheet
            ErrorBottomSheet.show(
                requireActivity().supportFragmentManager,
                errorMessages?.errorMessage,
                errorMessages?.errorMessageDesc,
                errorAction
            )
            // The screen is marked as loaded even when loading failed, so the error path also ends
            // the load tracking.
            trackScreenAsLoaded()
        }

        setupBackButton()
        syllabusController.gotoTopicGroupFragment = { child: Child ->
            findNavController().apply {
                // The same destination check as for enrolment, so a tap after leaving this screen
                // does not throw.
                if (currentDestination?.id == R.id.batchDetailsFragment) {
                    navigate(
                        BatchDetailsFragmentDirections.actionBatchDetailsFragmentToTopicGroupFragment(
                            child.uid,
                            child.name,
                            batchGoalUid
                        )
                    )
                }
            }
        }

        storeBatchInfoController.gotoTopicGroupFragment = { child: Child ->
            findNavController().apply {
                // Same guard as the syllabus callback. Both routes open the topic group with
                // batchGoalUid, which may still be null here.
                if (currentDestination?.id == R.id.batchDetailsFragment) {
                    navigate(
                        BatchDetailsFragmentDirections.actionBatchDetailsFragmentToTopicGroupFragment(
                            child.uid,
                            child.name,
                            batchGoalUid
                        )
                    )
                }
            }
        }

        viewModel.enrollmentCompleted.observe(viewLifecycleOwner, Observer {
            batchEvents.batchAdditionCompleted(viewModel.currentGoal.value, 1)
            // A null value counts as false, so only an explicit true goes home. The addition event
            // is sent for every emission.
            if (it.orFalse()) {
                viewModel.goToHome(batchDetailsActivity)
            }
        })

        if (viewModel.isPlusBatch) {
            // These are read before the window is changed below. If there is no window, 0 is
            // stored.
            originalStatusBarColor = batchDetailsActivity?.window?.statusBarColor ?: 0
            originalSystemUiVisibility = batchDetailsActivity?.window?.decorView?.systemUiVisibility ?: 0

            batchDetailsActivity?.window?.apply {
                statusBarColor = Color.TRANSPARENT

                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }

        viewModel.batchTimeTableData.observe(
            viewLifecycleOwner
        ) {
            // An empty timetable is stored as null, and loading is cleared in both cases.
            if (it.isNotEmpty()) {
                scheduleController.scheduleData = it
            } else {
                scheduleController.scheduleData = null
            }
            scheduleController.scheduleDataLoading = false
        }

        lifecycleScope.launchWhenStarted {
            viewModel.ttuCMSDataFlow.collectLatest { }
        }
    }

    fun clearTabsLayout() {
        mediator?.detach()
        mediator = null

        // Scroll state is saved while the adapter is still attached; it is cleared at the end.
        batchDetailsAdapter.saveScrollState()

        batchTestimonialController.viewPager = null
        scheduleController.viewPager = null
        batchesAboutController.viewPager = null

        // Unregistered so the pager keeps no reference to a callback tied to the old tabs.
        onPageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        onPageChangeCallback = null

        tabLayout = null

        binding.viewPager.adapter = null
    }

}
