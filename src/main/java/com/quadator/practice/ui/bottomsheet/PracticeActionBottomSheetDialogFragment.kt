/*
 * Bottom sheet that lists action rows through PracticeActionAdapter. make stores the items and a
 * wrapped callback on a new instance in memory rather than in arguments. onViewCreated builds the
 * adapter from them, and onDestroyView drops the binding.
 */
package com.quadator.practice.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.practice.databinding.FragmentPracticeFeatureActionBottomSheetBinding

class PracticeActionBottomSheetDialogFragment : UnBaseBottomSheetFragment() {
    override fun getRoot(): Nothing? {
        return null
    }

    private var binding: FragmentPracticeFeatureActionBottomSheetBinding? = null
    /**
     * Empty until make sets it; an empty list shows an empty sheet.
     */
    private var actionItemList: List<ListItem.Small> = listOf()
    private var onActionItemClick: ((value: ListItem.Small) -> Unit)? = null

    /**
     * Only takes effect before onViewCreated, which hands the current value to the adapter.
     * Calling it on a sheet built by make also replaces the wrapper that dismisses the sheet.
     */
    fun setOnActionItemClick(onActionItemClick: ((value: ListItem.Small) -> Unit)?) {
        this.onActionItemClick = onActionItemClick
    }

    companion object {

        const val TAG = "PracticeActionBottomSheetDialogFragment"

        fun make(
            actionItemList: List<ListItem.Small>,
            function: ((value: ListItem.Small) -> Unit)?
        ) = PracticeActionBottomSheetDialogFragment().also { bottomSheet ->
            bottomSheet.actionItemList = actionItemList

            // Dismiss the sheet before forwarding the selected action
            bottomSheet.setOnActionItemClick { value ->
                bottomSheet.dismiss()
                // A null function still dismisses the sheet.
                function?.invoke(value)
            }


        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPracticeFeatureActionBottomSheetBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.rvSelection?.adapter =
            PracticeActionAdapter(list = actionItemList, onActionItemClick)
    }

    override fun onDestroyView() {
        // Cleared before super so the sheet does not hold the view tree after the view is
        // destroyed.
        binding = null
        super.onDestroyView()
    }
}
