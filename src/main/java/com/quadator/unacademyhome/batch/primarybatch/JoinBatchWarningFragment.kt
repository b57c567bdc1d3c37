/*
 * Shows a warning screen before the user joins a batch and makes them tick a confirmation box
 * first. onViewCreated wires the click handlers, then observes the view model's current goal to
 * fill in the headline, subtext and checkbox label, which change for recorded goals. Pressing the
 * start button with the box ticked logs an enrolment event and opens the feedback screen. With the
 * box unticked, the label and box switch to an error style instead. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.quadator.unacademyhome.batch.primarybatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.navigation.fragment.findNavController
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.toggle.UnToggleType
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.batch.events.BatchEvents
import com.quadator.unacademyhome.batch.viewModel.BatchViewModel
import com.quadator.unacademyhome.databinding.FragmentJoinBatchWarningBinding

class JoinBatchWarningFragment :
    UnAnalyticsFragment() {
    private var binding: FragmentJoinBatchWarningBinding? = null

    /**
     * Whoever creates this fragment must assign both before its view is created. setUpUI and
     * setupObservers read them, and an unassigned one throws at first use.
     */
    lateinit var events: BatchEvents
    lateinit var viewModel: BatchViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        FragmentJoinBatchWarningBinding.inflate(inflater).let {
            binding = it
            return it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
        setupObservers()
    }

    /**
     * Runs only while a binding exists, so it returns null instead of Unit once the view is gone.
     */
    fun setUpUI(): Unit? = binding?.run {
        emptyStateView.lottieView.updateLayoutParams<ViewGroup.LayoutParams> {
            width = requireContext().resources.getDimensionPixelSize(R.dimen.dp_120)
            height = width
        }
        emptyStateView.findViewById<TextView>(R.id.tv_subtext).margin(
            context = requireContext(),
            top = R.dimen.dp_8
        )
        // A tap on either the box or its label sets the normal checkbox style and restores the
        // primary text colour. This clears any error style left by an earlier unticked submit.
        toggleButton.setOnClickListener {
            tvToggleText.setTextColor(MaterialColors.getColor(root, R.attr.colorTextPrimary))
            toggleButton.setToggleType(UnToggleType.CHECK_BOX)
            toggleButton.toggle()
        }
        tvToggleText.setOnClickListener {
            tvToggleText.setTextColor(MaterialColors.getColor(root, R.attr.colorTextPrimary))
            toggleButton.setToggleType(UnToggleType.CHECK_BOX)
            toggleButton.toggle()
        }
        btnCombo.setStartButtonClickListener {
            // The event captures the goal, the batch details and the private-user value as they
            // are at the moment of the tap.
            if (toggleButton.isChecked) {
                events.batchEnrollPopupClicked(
                    viewModel.currentGoal.value,
                    viewModel.batchDetails.value,
                    viewModel.getPrivateUser()
                )
                goToFeedbackScreen()
            } else {
                // Highlight the unchecked confirmation as an error
                tvToggleText.setTextColor(MaterialColors.getColor(root, R.attr.colorRed))
                toggleButton.setToggleDrawable(R.drawable.ic_checkbox_unselected_error_24)
            }
        }
    }

    fun setupObservers() {
        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.currentGoal.observe(viewLifecycleOwner, ::handleCurrentGoalChange)
    }

    fun handleCurrentGoalChange(currentGoal: CurrentGoal?) {
        // A null goal leaves the screen unchanged. A null isRecordedGoal counts as not recorded
        // and selects the planner-clutter texts.
        currentGoal?.apply {
            val isRecorded = isRecordedGoal.orFalse()
            val subtext = if (isRecorded) {
                getString(R.string.this_selection_will_enroll_you_to_the_batch)
            } else {
                getString(R.string.joining_more_than_1_batches_will_clutter_your_planner_with_a_lot_of_classes)
            }
            val emptyViewData = UnEmptyStateView.Data(
                getString(R.string.we_recommend_learning_from_only_1_batch),
                subtext,
                null,
                ImageSource.DrawableSource(R.drawable.ic_recommend_1_batch)
            )
            val checkBoxText = if (isRecorded == true) {
                getString(R.string.i_m_okay_enrolling_to_this_batch)
            } else {
                getString(R.string.i_m_okay_adding_more_classes_to_my_planner)
            }
            binding?.emptyStateView?.setData(emptyViewData)
            binding?.tvToggleText?.text = checkBoxText
        }
    }

    fun goToFeedbackScreen() {
        // The confirmation type passed here is always 0.
        findNavController().navigate(
            JoinBatchWarningFragmentDirections.actionJoinBatchWarningFragmentToBatchFeedbackFragment(0)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the old view tree. Later calls through binding
        // then do nothing.
        binding = null
    }

    override fun getScreenNameForFragment(): String? {
        return "Batch - Join Batch Warning"
    }
}
