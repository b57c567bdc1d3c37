/*
 * Asks the user to pick feedback reasons before joining or leaving a batch, then submits the
 * choice and moves on to the confirmation screen. When the view is created, the header and submit
 * button are set up according to the confirmation type, the view model observers are attached, and
 * only then are the options requested. The controller holds the selected items and the
 * other-reason text. The submit handler reads them, and onFeedbackToggled uses them to decide
 * whether the free-text field tied to the last option is shown or focused. The enrollment result
 * observer fires the analytics event and navigates.
 */
package com.quadator.batch.primarybatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.batch.R as BatchR
import com.quadator.batch.api.batches.BatchFeedbackOptionCheckedListener
import com.quadator.batch.controllers.BatchFeedbackController
import com.quadator.batch.databinding.FragmentBatchFeedbackBinding
import com.quadator.batch.events.BatchEvents
import com.quadator.batch.viewModel.BatchViewModel
import com.quadator.batch.viewModel.sendFeedbackClickedEvent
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
import javax.inject.Inject

class BatchFeedbackFragment :
    UnAnalyticsFragment(),
    BatchFeedbackOptionCheckedListener {

    /**
     * Read lazily from the fragment's arguments. Its confimationType chooses the screen name,
     * header icon, title, button label and enroll direction.
     */
    val args: BatchFeedbackFragmentArgs by navArgs()

    // Confirmation type 1 means leaving the batch, anything else joining it
    override fun getScreenNameForFragment(): String {
        return if (args.confimationType == 1) {
            "Batch - Leave Batch Feedback"
        } else {
            "Batch - Join Batch Feedback"
        }
    }

    @Inject
    lateinit var events: BatchEvents

    /**
     * Valid only between onCreateView and onDestroyView. Every access uses safe calls, so binding
     * work after the view is destroyed does nothing.
     */
    private var binding: FragmentBatchFeedbackBinding? = null

    @Inject
    lateinit var viewModel: BatchViewModel

    @Inject
    lateinit var controller: BatchFeedbackController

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
        // The request is made after initObservers, so the observer that renders the options is
        // already attached.
        viewModel.getFeedbackOptions(args.confimationType)
    }

    fun setupUi() {
        binding?.apply {
            recyclerView.setController(controller)
            submitButton.setData(
                UnComboButtonData.Single(
                    buttonStart = UnButtonData(
                        text = getString(com.quadator.batch.R.string.continue_text),
                        type = UnButtonNew.ButtonType.PRIMARY
                    )
                )
            )
            submitButton.showDivider()

        }
        // Type 1 gets the back arrow and the leave title. Any other value, including the default
        // 0, gets the close icon and the join title.
        if (args.confimationType != 1) {
            binding?.root?.apply {
                setNavigationIconType(NavigationIconType.CROSS)
                setTitle(getString(BatchR.string.batch_feedback_join_title))
            }
        } else {
            binding?.root?.apply {
                setNavigationIconType(NavigationIconType.BACK)
                setTitle(getString(BatchR.string.batch_feedback_leave_title))
            }
        }
        binding?.apply {
            recyclerView.setController(controller)
            submitButton.setData(
                UnComboButtonData.Single(
                    buttonStart = UnButtonData(
                        text = getString(
                            if (args.confimationType == 1) com.quadator.batch.R.string.leave_batch else com.quadator.batch.R.string.continue_text
                        ),
                        type = UnButtonNew.ButtonType.PRIMARY
                    )
                )
            )
            submitButton.showDivider()
            submitButton.setStartButtonClickListener {

                binding?.apply { root.hideKeyboard() }
                // With nothing selected, the button shows an error and nothing is sent. The error
                // is cleared on a valid submit, or in onFeedbackToggled once at least one item is
                // selected.
                if (controller.selectedItems.isEmpty()) {
                    binding?.submitButton?.showError(getString(BatchR.string.batch_feedback_select_error))
                } else {
                    val confimationType = args.confimationType
                    // The analytics event fires before the enrollment and feedback requests, using
                    // the same selections and other-reason text.
                    viewModel.sendFeedbackClickedEvent(
                        controller.selectedItems,
                        controller.otherReasonText,
                        confimationType,
                        events
                    )
                    binding?.submitButton?.hideError()
                    // Type 1 passes false and any other type passes true. The outcome arrives
                    // later through isEnrollUpdate.
                    viewModel.enrollOrUnenrollInBatch(confimationType != 1)
                    viewModel.postFeedback(controller.selectedItems, controller.otherReasonText)
                }

            }
        }
    }

    fun initObservers() {
        viewModel.feedbackOptionData.observeFreshly(viewLifecycleOwner, { data ->
            when (data) {
                is ApiState.Success -> {
                    binding?.submitButton?.show()
                    // Only the options of the first choice group are shown. A null or empty
                    // choices list, or null options, leaves an empty list.
                    controller.options = data.data.choices?.firstOrNull()?.options ?: emptyList()
                    binding?.root?.setLoading(false)
                }
                is ApiState.Error -> {
                    binding?.root?.setLoading(false)
                    // The retry lambda requests the options again with the same confirmation type.
                    showError(data.error, { viewModel.getFeedbackOptions(args.confimationType) })
                }
                else -> {
                    // Any state other than Success or Error turns on the loading indicator.
                    binding?.root?.setLoading(true)
                }
            }
        })
        viewModel.isEnrollUpdate.observeFreshly(viewLifecycleOwner, { success ->
            if (findNavController().currentDestination?.id == com.quadator.batch.R.id.batchFeedbackFragment) {
                // true logs batchEnrolled and navigates with confirmation type 2. false logs
                // batchUnenrolled and passes 1.
                if (success) {
                    events.batchEnrolled(
                        viewModel.currentGoal.value,
                        viewModel.batchDetails.value,
                        viewModel.privateUser
                    )
                    findNavController()
                        .navigate(
                            BatchFeedbackFragmentDirections.actionBatchFeedbackFragmentToBatchConfirmationFragment(
                                2
                            )
                        )
                } else if (!success) {
                    events.batchUnenrolled(
                        viewModel.currentGoal.value,
                        viewModel.batchDetails.value,
                        viewModel.privateUser
                    )
                    findNavController()
                        .navigate(
                            BatchFeedbackFragmentDirections.actionBatchFeedbackFragmentToBatchConfirmationFragment(
                                1
                            )
                        )
                }
            }

        })
    }

    override fun onFeedbackToggled(position: Int) {
        // This is true when the last option's id is among the selections. For example, with
        // options [a, b, other] and "other" checked, the text field is shown.
        val isCheckboxSelected = controller.selectedItems.contains(controller.options.lastOrNull()?.id)
        controller.showTextField = isCheckboxSelected
        // Focus and scroll happen only when the toggled row is the last option and it is now
        // selected. For example, with 3 options, lastIndex is 2, so toggling position 2 on focuses
        // the field. Toggling any other row clears focus, even though the field stays visible.
        if (position == controller.options.lastIndex && isCheckboxSelected) {
            controller.focusTextField = true
            // Scrolls to the adapter's final row, itemCount - 1.
            binding?.recyclerView?.scrollToPosition(controller.adapter.itemCount - 1)
        } else {
            controller.focusTextField = false
        }

        if (controller.selectedItems.isNotEmpty()) {
            binding?.submitButton?.hideError()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The recycler view is cleared while the binding still exists, because after the next line
        // it can no longer be reached.
        binding?.recyclerView?.clear()
        binding = null
    }
}
