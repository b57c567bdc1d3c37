/*
 * Shows a list of feedback reasons before a user joins or leaves a batch, then submits the chosen
 * reasons. onViewCreated sets up the UI, attaches the view-model observers and only then requests
 * options for the confirmation type, so the controller and button are in place before the first
 * options state arrives. The controller holds the selected option ids and the free text. The
 * submit button reads them, sends an analytics event, asks the view model to enroll or unenroll,
 * and posts the feedback. When the view model reports the enrollment outcome, the fragment logs it
 * and navigates to the confirmation screen with 2 for joined or 1 for left.
 */
package com.quadator.unacademyhome.batch.primarybatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.batchescommon.extension.showError
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.utils.hideKeyboard
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.designsystem.platform.widget.header.NavigationIconType
import com.quadator.home.api.batches.BatchFeedbackOptionCheckedListener
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.batch.controllers.BatchFeedbackController
import com.quadator.unacademyhome.batch.events.BatchEvents
import com.quadator.unacademyhome.batch.viewModel.BatchViewModel
import com.quadator.unacademyhome.databinding.FragmentBatchFeedbackBinding
import javax.inject.Inject

class BatchFeedbackFragment : UnAnalyticsFragment(), BatchFeedbackOptionCheckedListener {

    @Inject
    lateinit var viewModel: BatchViewModel

    @Inject
    lateinit var controller: BatchFeedbackController

    @Inject
    lateinit var events: BatchEvents

    /**
     * Exists only between onCreateView and onDestroyView; every use goes through ?. so late
     * callbacks do nothing once it is cleared.
     */
    private var binding: FragmentBatchFeedbackBinding? = null
    /**
     * Parsed lazily from the fragment arguments; a missing key gives 0, which every branch below
     * treats as join, since only 1 selects leave.
     */
    val args: BatchFeedbackFragmentArgs by navArgs()

    // Confirmation type 1 means leaving the batch, 2 means joining it
    override fun getScreenNameForFragment(): String {
        // Any value other than 1, including the default 0, gets the join screen name.
        return if (args.confimationType == 1) {
            "Batch - Leave Batch Feedback"
        } else {
            "Batch - Join Batch Feedback"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBatchFeedbackBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        initObservers()
        viewModel.getFeedbackOptions(args.confimationType)
    }

    fun setupUi() {
        binding?.recyclerView?.setController(controller)
        val primaryButtonData =
            UnButtonData(getString(R.string.continue_text), UnButtonNew.ButtonType.PRIMARY)
        binding?.submitButton?.setData(UnComboButtonData.Single(primaryButtonData))
        binding?.submitButton?.showDivider()

        // Join uses a close icon and the join title; leave (type 1) uses a back arrow and the
        // leave title.
        if (args.confimationType != 1) {
            binding?.root?.setNavigationIconType(NavigationIconType.CROSS)
            binding?.root?.setTitle(getString(R.string.batch_feedback_join_title))
        } else {
            binding?.root?.setNavigationIconType(NavigationIconType.BACK)
            binding?.root?.setTitle(getString(R.string.batch_feedback_leave_title))
        }

        binding?.recyclerView?.setController(controller)
        // For type 1 the label reads as leaving the batch, otherwise continue; this setData
        // replaces the button set a few lines above.
        val primaryButtonText =
            if (args.confimationType == 1) {
                getString(R.string.leave_batch)
            } else {
                getString(R.string.continue_text)
            }
        val button = UnButtonData(primaryButtonText, UnButtonNew.ButtonType.PRIMARY)
        binding?.submitButton?.setData(UnComboButtonData.Single(button))
        binding?.submitButton?.showDivider()

        binding?.submitButton?.setStartButtonClickListener {
            binding?.root?.hideKeyboard()
            // With nothing selected the user stays on the screen with an inline error and nothing
            // is sent.
            val shouldShowError = controller.selectedItems.isEmpty()
            if (shouldShowError) {
                binding?.submitButton?.showError(getString(R.string.batch_feedback_select_error))
            } else {
                val confirmationType = args.confimationType
                viewModel.sendFeedbackClickedEvent(
                    events,
                    controller.selectedItems,
                    controller.otherReasonText,
                    confirmationType
                )
                binding?.submitButton?.hideError()
                // Type 1 gives false (unenroll); 2 or 0 gives true. The outcome comes back through
                // isEnrollUpdate, observed in initObservers.
                val isEnroll = confirmationType != 1
                viewModel.enrollOrUnenrollInBatch(isEnroll)
                viewModel.postFeedback(controller.selectedItems, controller.otherReasonText)
            }
        }
    }

    fun initObservers() {
        viewModel.feedbackOptionData.observeFreshly(viewLifecycleOwner) { response ->
            when (response) {
                is ApiState.Success -> {
                    binding?.submitButton?.show()
                    // Only the first choice group's options are shown; null choices, an empty list
                    // or null options all give an empty list instead of failing.
                    val options = response.data.choices?.firstOrNull()?.options ?: emptyList()
                    controller.setOptions(options)
                    binding?.root?.setLoading(false)
                }
                is ApiState.Error -> {
                    binding?.root?.setLoading(false)
                    // Retry repeats the same request with the original confirmation type.
                    showError(response.error, retry = {
                        viewModel.getFeedbackOptions(args.confimationType)
                    })
                }
                else -> {
                    // Any state other than success or error shows the loading indicator.
                    binding?.root?.setLoading(true)
                }
            }
        }

        viewModel.isEnrollUpdate.observeFreshly(viewLifecycleOwner) {
            val navController = findNavController()
            // Navigation happens only while this fragment is still the current destination, so its
            // action is not used from another screen.
            when (navController.currentDestination?.id) {
                R.id.batchFeedbackFragment -> {
                    if (it) {
                        events.batchEnrolled(
                            viewModel.currentGoal.value,
                            viewModel.batchDetails.value,
                            viewModel.privateUser
                        )
                        // 2 tells the confirmation screen the user joined.
                        navController.navigate(
                            BatchFeedbackFragmentDirections.actionBatchFeedbackFragmentToBatchConfirmationFragment(
                                2
                            )
                        )
                    } else if (it == false) {
                        events.batchUnenrolled(
                            viewModel.currentGoal.value,
                            viewModel.batchDetails.value,
                            viewModel.privateUser
                        )
                        // 1 tells the confirmation screen the user left.
                        navController.navigate(
                            BatchFeedbackFragmentDirections.actionBatchFeedbackFragmentToBatchConfirmationFragment(
                                1
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onFeedbackToggled(index: Int) {
        // The last option acts as the free-text reason: the text field shows only while its id is
        // selected. With no options the lookup id is null.
        val isOtherSelected = controller.selectedItems.contains(controller.options.lastOrNull()?.id)
        controller.setShowTextField(isOtherSelected)
        // Focus and scroll happen only when the toggled item is that last option and it is now on.
        // For example, with 4 options, turning on index 3 focuses the field, while toggling index
        // 1 with index 3 selected keeps the field visible but unfocused.
        if (index == controller.options.lastIndex && isOtherSelected) {
            controller.focusTextField = true
            // itemCount - 1 is the last adapter row.
            binding?.recyclerView?.scrollToPosition(controller.getAdapter().itemCount - 1)
        } else {
            controller.focusTextField = false
        }
        // The error is cleared as soon as at least one reason is selected.
        if (controller.selectedItems.isNotEmpty())
            binding?.submitButton?.hideError()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The list is cleared while the binding still exists, then the binding is dropped.
        binding?.recyclerView?.clear()
        binding = null
    }
}
