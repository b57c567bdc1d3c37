/*
 * Shows a bottom sheet that asks the user to confirm removing a goal, with the goal details passed
 * in as a parcelable argument by newInstance. Tapping remove reads goalId from those details, asks
 * the injected view model to remove it and puts the button into a loading state. The view model's
 * isRemoved result then clears the loading state and either dismisses the sheet on true or shows
 * an error toast on false. Injection in onAttach must finish before onViewCreated first uses
 * viewModel.
 */
package com.quadator.profile.goalremoval

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.profile.R
import com.quadator.profile.api.data.local.GoalRemovalConfirmationDetails
import com.quadator.profile.databinding.GoalRemovalConfirmationBottomsheetBinding

import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ProfileGoalRemovalConfirmationBottomSheet : BaseBottomSheetDialogFragment() {

    private lateinit var viewBinding: GoalRemovalConfirmationBottomsheetBinding

    /**
     * Read from arguments once, on first access; it is null if the sheet was built without
     * newInstance, and then the remove button does nothing.
     */
    val data by lazy {
        arguments?.getParcelable<GoalRemovalConfirmationDetails>(
            GOAL_REMOVAL_CONFIRMATION_DETAILS
        )
    }

    @Inject
    lateinit var viewModel: ProfileGoalRemovalViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // viewModel is lateinit and first used in onViewCreated, so it has to be injected here,
        // before the view exists.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached to container here because the fragment attaches the returned
        // view itself.
        viewBinding = GoalRemovalConfirmationBottomsheetBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        // Loading is cleared on both outcomes, so the button returns to normal when the removal
        // fails and the sheet stays open.
        viewModel.isRemoved().observeFreshly(viewLifecycleOwner) { result ->
            viewBinding.goalRemovalRemoveButton.setLoadingState(false)
            when (result) {
                true -> dismiss()
                false -> showToast(R.string.something_went_wrong)
            }
        }
    }

    fun setupListeners() {
        viewBinding.goalRemovalCancelButton.setOnClickListener {
            dismiss()
        }
        viewBinding.goalRemovalRemoveButton.setOnClickListener {
            // If data or goalId is null, nothing is removed and no loading state is shown.
            data?.goalId?.let {
                viewModel.removePinnedGoal(it)
                viewBinding.goalRemovalRemoveButton.setLoadingState(true)
            }
        }
    }

    companion object {
        /**
         * The same key is used to write in newInstance and to read in data, so the two must match.
         */
        const val GOAL_REMOVAL_CONFIRMATION_DETAILS = "goal_removal_confirmation_details"
        const val TAG = "gaol_removal_bs"

        fun newInstance(goalRemovalConfirmationDetails: GoalRemovalConfirmationDetails) =
            ProfileGoalRemovalConfirmationBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        GOAL_REMOVAL_CONFIRMATION_DETAILS,
                        goalRemovalConfirmationDetails
                    )
                }
            }
    }
}
