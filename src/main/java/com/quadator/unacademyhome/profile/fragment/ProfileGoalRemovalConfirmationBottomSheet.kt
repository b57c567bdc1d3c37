/*
 * Asks the user to confirm removing one pinned goal and carries out the removal. The goal id and
 * name arrive in the arguments bundle set by newInstance. Tapping Remove calls removePinnedGoal
 * and shows a loading state. The Boolean from pinnedGoalRemoved ends the loading state. On success
 * the sheet writes the removed id to removeGoalFromList, refetches the user's goals and dismisses;
 * on failure it shows a toast.
 */
package com.quadator.unacademyhome.profile.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.GoalRemovalConfirmationBottomsheetBinding
import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel
import com.quadator.unacademyhome.showToast
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileGoalRemovalConfirmationBottomSheet : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModel: ProfileViewModel

    /**
     * Assigned in onCreateView and never cleared, so it still points to the old view after
     * onDestroyView.
     */
    private lateinit var viewBinding: GoalRemovalConfirmationBottomsheetBinding

    /**
     * Reads the arguments once on first use; it is null if the sheet was not created through
     * newInstance.
     */
    val data by lazy {
        this@ProfileGoalRemovalConfirmationBottomSheet.arguments?.getParcelable<GoalRemovalConfirmationDetails>(
            GOAL_REMOVAL_CONFIRMATION_DETAILS,
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = GoalRemovalConfirmationBottomsheetBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeFreshly(
            viewModel.pinnedGoalRemoved,
            viewLifecycleOwner,
            object : Observer<Boolean> {
                override fun onChanged(t: Boolean) {
                    // The loading state is reset on both success and failure.
                    viewBinding.goalRemovalRemoveButton.setLoadingState(false)
                    if (t) {
                        // Sends an empty id when the details are missing.
                        viewModel.removeGoalFromList.value = data?.goalId ?: ""
                        // Runs in a scope not tied to this fragment, so the refetch keeps going
                        // after the dismiss on the next step.
                        CoroutineScope(Dispatchers.IO).launch {
                            viewModel.fetchUserGoals(viewModel.privateUser)
                        }
                        dismiss()
                    } else {
                        requireContext().showToast(requireContext().getString(R.string.something_went_wrong))
                    }
                }
            },
        )
    }

    fun setupListeners() {
        viewBinding.apply {
            goalRemovalCancelButton.setOnClickListener {
                dismiss()
            }
            goalRemovalRemoveButton.setOnClickListener {
                // Without a goalId the click does nothing, and the loading state is never shown.
                data?.goalId?.let {
                    viewModel.removePinnedGoal(it)
                    viewBinding.goalRemovalRemoveButton.setLoadingState(true)
                }
            }
        }
    }

    companion object {
        const val GOAL_REMOVAL_CONFIRMATION_DETAILS = "goal_removal_confirmation_details"
        /**
         * This is the only place that stores the details under GOAL_REMOVAL_CONFIRMATION_DETAILS,
         * which data later reads as a Parcelable.
         */
        fun newInstance(goalRemovalConfirmationDetails: GoalRemovalConfirmationDetails): ProfileGoalRemovalConfirmationBottomSheet {
            return ProfileGoalRemovalConfirmationBottomSheet().apply {
                arguments = bundleOf(
                    GOAL_REMOVAL_CONFIRMATION_DETAILS to goalRemovalConfirmationDetails,
                )
            }
        }
    }
}
