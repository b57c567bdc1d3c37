/*
 * Bottom sheet showing a title over a list of tappable actions. make() stores the title, the items
 * and a click handler in plain fields, not in arguments; onViewCreated then hands them to the
 * layout and to a new ActionAdapter. Each tap dismisses the sheet and then forwards the tapped
 * item to the caller's function.
 */
package com.quadator.designsystem.platform.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.designsystem.platform.databinding.FragmentActionBottomSheetBinding
import com.quadator.designsystem.platform.widget.list.ListItem

class ActionBottomSheetDialogFragment: UnBaseBottomSheetFragment() {
    companion object {
        fun make(
            title: String,
            actionItemList: List<ListItem.Small>,
            function: ((ListItem.Small) -> Unit)?
        ): ActionBottomSheetDialogFragment {
            return ActionBottomSheetDialogFragment().apply {
                this.title = title
                this.actionItemList = actionItemList
                // Dismissal comes first, so the sheet closes on a tap even when function is null.
                setOnActionItemClick {
                    dismiss()
                    function?.invoke(it)
                }
            }
        }

        const val TAG = "ActionBottomSheetDialogFragment"
    }

    private var binding: FragmentActionBottomSheetBinding? = null
    private var onActionItemClick: ((ListItem.Small) -> Unit)? = null
    private var title: String? = null
    private var actionItemList: List<ListItem.Small> = emptyList()

    fun setOnActionItemClick(function: ((ListItem.Small) -> Unit)?) {
        onActionItemClick = function
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentActionBottomSheetBinding.inflate(inflater).apply {
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // A null title is shown as an empty string.
            root.title = title ?: ""
            rvSelection.adapter = ActionAdapter(actionItemList, onActionItemClick)
        }
    }

    override fun onDestroyView() {
        binding = null
        // The handler is cleared with the view, so a view created again later gets an adapter with
        // no click handler.
        onActionItemClick = null
        super.onDestroyView()
    }

    /**
     * Null before onCreateView and after onDestroyView.
     */
    override fun getRoot(): UnBottomSheetLayout? = binding?.root
}
