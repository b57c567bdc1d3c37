/*
 * A bottom sheet for goal selection: tapping its search container dismisses the sheet and asks the
 * host GoalSelectionActivity to add a goal search fragment. The binding lives in a nullable field
 * that is set in onCreateView and cleared in onDestroyView, so viewBinding is only usable between
 * those two calls.
 */
package com.quadator.consumption.setup.glo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.setup.databinding.GoalSelectionBsLayoutBinding

class GoalSelectionBottomsheet : BaseBottomSheetDialogFragment() {
    private var _viewBinding: GoalSelectionBsLayoutBinding? = null
    /**
     * The non-null assertion throws if this is read before onCreateView or after onDestroyView.
     */
    val viewBinding: GoalSelectionBsLayoutBinding get() = _viewBinding!!

    /**
     * The cast runs on first access, so showing this sheet from any other host fails with
     * ClassCastException on the first tap.
     */
    val goalSelectionActivity: GoalSelectionActivity by lazy {
        activity as GoalSelectionActivity
    }

    companion object {
        const val GOAL_BS_TAG = "goal_bs_tag"
        fun getInstance() = GoalSelectionBottomsheet()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = GoalSelectionBsLayoutBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.goalSelectBsSearchContainer.setOnClickListener {
            dismiss()
            goalSelectionActivity.addGoalSearchFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it holding the
        // destroyed view hierarchy.
        _viewBinding = null
    }
}
