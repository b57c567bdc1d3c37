/*
 * Shows a warning before the user joins a batch and moves on to the feedback screen only after
 * they tick a consent toggle. onViewCreated first wires the views and click handlers, then
 * observes the view model's current goal; each goal change swaps the headline and the toggle label
 * between recorded-goal wording and multi-batch wording. The binding exists only between
 * onCreateView and onDestroyView, so every use goes through null-safe calls. The start button
 * either logs an enroll event and navigates, or marks the toggle label and checkbox as an error.
 */
package com.quadator.batch.primarybatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.color.MaterialColors
import com.quadator.batch.R
import com.quadator.batch.databinding.FragmentJoinBatchWarningBinding
import com.quadator.batch.events.BatchEvents
import com.quadator.batch.viewModel.BatchViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.designsystem.platform.widget.toggle.UnToggleType
import javax.inject.Inject

class JoinBatchWarningFragment : UnAnalyticsFragment() {

    @Inject
    lateinit var viewModel: BatchViewModel

    @Inject
    lateinit var events: BatchEvents

    /**
     * Nullable so the view tree can be released in onDestroyView while the fragment instance stays
     * alive.
     */
    private var binding: FragmentJoinBatchWarningBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentJoinBatchWarningBinding.inflate(inflater)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
        setupObservers()
    }

    fun setUpUI() = binding?.run {
        // Makes the animation view square: height copies the width read from dp_120, and the
        // params are assigned back so the view applies the new size.
        emptyStateView.lottieView.layoutParams.apply {
            width = requireContext().resources.getDimensionPixelSize(R.dimen.dp_120)
            height = width
        }.run {
            emptyStateView.lottieView.layoutParams = this
        }

        emptyStateView.findViewById<View>(R.id.tv_subtext).margin(
            context=requireContext(),
            top = R.dimen.dp_8
        )

        // Tapping either the toggle or its label clears any earlier error look (red text, error
        // drawable) before flipping the toggle.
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
            // When the toggle is unchecked, the user stays on this screen and sees the error look
            // until the next tap on the toggle or its label clears it.
            if (toggleButton.isChecked()) {
                // Sends the current goal, batch details and privateUser flag as they are at tap
                // time; any of these values may still be null.
                events.batchEnrollPopupClicked(viewModel.currentGoal.value, viewModel.batchDetails.value, viewModel.privateUser)
                goToFeedbackScreen()
            } else {
                tvToggleText.setTextColor(MaterialColors.getColor(root, R.attr.colorRed))
                toggleButton.setToggleDrawable(R.drawable.ic_checkbox_unselected_error_24)
            }
        }
    }

    fun setupObservers() {
        viewModel.currentGoal.observe(viewLifecycleOwner, ::handleCurrentGoalChange)
    }

    fun handleCurrentGoalChange(currentGoal: CurrentGoal?) {
        // A null goal leaves the empty state and the toggle label as they are.
        if (currentGoal != null) {
            // A null isRecordedGoal counts as false, which picks the multi-batch wording. For
            // example, true gives the enroll-to-this-batch texts.
            val isRecordedGoal = currentGoal.isRecordedGoal.orFalse()
            val text = when (isRecordedGoal) {
                true -> getString(R.string.this_selection_will_enroll_you_to_the_batch)
                else -> getString(R.string.joining_more_than_1_batches_will_clutter_your_planner_with_a_lot_of_classes)
            }

            UnEmptyStateView.Data(
                getString(R.string.we_recommend_learning_from_only_1_batch),
                text,
                null,
                ImageSource.DrawableSource(R.drawable.ic_recommend_1_batch),
            ).run {
                binding?.emptyStateView?.setData(this)
            }

            binding?.tvToggleText?.text = when (isRecordedGoal) {
                true -> getString(R.string.i_m_okay_enrolling_to_this_batch)
                else -> getString(R.string.i_m_okay_adding_more_classes_to_my_planner)
            }
        }
    }

    fun goToFeedbackScreen() {
        // Passes 0 as confimationType to the feedback screen.
        JoinBatchWarningFragmentDirections.actionJoinBatchWarningFragmentToBatchFeedbackFragment(0)
            .run {
                findNavController().navigate(this)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed views.
        binding = null
    }

    /**
     * Screen name that the analytics base fragment reports for this screen.
     */
    override fun getScreenNameForFragment(): String {
        return "Batch - Join Batch Warning"
    }
}
