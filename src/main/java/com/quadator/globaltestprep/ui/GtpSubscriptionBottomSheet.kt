/*
 * Shows a bottom sheet that prompts for a subscription to one goal and offers two choices: close
 * it, or open plan selection for that goal. The goal uid comes in through the fragment arguments
 * set by newInstance. onViewCreated hands the uid to the view model and then observes currentGoal
 * to fill the header. The subscribe click reads currentGoal's latest value, so it does nothing
 * until the view model has published a goal with a uid. Injection runs in onAttach, so viewModel
 * and navigationInterface are ready before any view callback uses them.
 */
package com.quadator.globaltestprep.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.globaltestprep.databinding.BottomsheetGtpSubscriptionBinding
import com.quadator.globaltestprep.viewmodel.GtpSubscriptionBottomSheetViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class GtpSubscriptionBottomSheet : UnBaseBottomSheetFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws through the !! in the getter.
     */
    private var _binding: BottomsheetGtpSubscriptionBinding? = null

    val binding: BottomsheetGtpSubscriptionBinding
        get() = _binding!!

    @Inject
    lateinit var navigationInterface: NavigationInterface

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    /**
     * Read lazily on first use and then cached. It is null when the sheet was built without
     * GOAL_UID in its arguments, and that null is passed on to setGoal unchanged.
     */
    val goalUid by lazy { arguments?.getString(GOAL_UID) }

    override fun getRoot(): UnBottomSheetLayout? = null

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so the lateinit fields are set before any later lifecycle
        // step touches them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    @Inject
    lateinit var viewModel: GtpSubscriptionBottomSheetViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            com.quadator.globaltestprep.databinding.BottomsheetGtpSubscriptionBinding.inflate(
                inflater
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setGoal runs before the observer is registered. LiveData still delivers its latest value
        // to a new active observer, so an already-set goal reaches the header.
        fetchData()
        setupUi()
        setupObservers()
    }

    fun fetchData() {
        viewModel.setGoal(goalUid)
    }

    fun setupUi() {
        binding.btnCombo.setStartButtonClickListener {
            handleLaterClick()
        }
        binding.btnCombo.setEndButtonClickListener {
            handleGetSubscriptionClick()
        }
    }

    fun setupObservers() {
        viewModel.currentGoal.observe(this) {
            it ?: return@observe
            // The header changes only when both the goal and its name are non-null. A goal named
            // "Physics" gives "Physics subscription".
            val text = it.name ?: return@observe
            binding.tvHeader.text = "$text subscription"
        }
    }

    fun handleLaterClick() {
        dismiss()
    }

    fun handleGetSubscriptionClick() {
        // If no goal is loaded yet or it has no uid, the click is ignored and the sheet stays
        // open.
        val goal = viewModel.currentGoal.value ?: return
        val goalUid = goal.uid ?: return
        navigationInterface.reactNativeNavigation.goToPlanSelectionScreen(
            this.requireContext(),
            goalUid
        )
        dismiss()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding does not outlive the destroyed view.
        _binding = null
    }


    companion object {
        const val TAG = "GtpSubscriptionBottomSheet"
        const val GOAL_UID = "goal_uid"
        /**
         * Use this to create the sheet so that goalUid can find GOAL_UID in the arguments.
         */
        fun newInstance(goalUid: String): GtpSubscriptionBottomSheet {
            return GtpSubscriptionBottomSheet().apply {
                arguments = bundleOf(GOAL_UID to goalUid)
            }
        }
    }
}
