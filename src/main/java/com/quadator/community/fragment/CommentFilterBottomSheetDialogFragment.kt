/*
 * Shows a bottom sheet with a title and a list of selectable actions. make fills the fields,
 * onCreateView inflates the binding, and onViewCreated sets the title and attaches an
 * ActionAdapter. Tapping an action dismisses the sheet first and then hands the item to the
 * caller's callback. The dismiss callback fires at most once, from dismiss or onDestroyView,
 * whichever runs first, because each one clears it after calling it.
 */
package com.quadator.community.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import com.quadator.designsystem.platform.databinding.FragmentActionBottomSheetBinding
import com.quadator.designsystem.platform.widget.list.ListItem

class CommentFilterBottomSheetDialogFragment : UnBaseBottomSheetFragment() {

    private var title: String? = null
    private var onActionItemClick: ((ListItem.Small) -> Unit)? = null
    private var ondismissCallback: (() -> Unit)? = null
    private var actionItemList = listOf<ListItem.Small>()
    private var binding: FragmentActionBottomSheetBinding? = null

    /**
     * Returns null before onCreateView and after onDestroyView.
     */
    override fun getRoot(): UnBottomSheetLayout? =
        binding?.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentActionBottomSheetBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.root.setTitle(title.orEmpty())
            // The fields read here must be set, through make, before the view is created.
            it.rvSelection.adapter = ActionAdapter(actionItemList, onActionItemClick)
        }
    }

    override fun dismiss() {
        // The dismiss callback runs here and is cleared, so onDestroyView does not run it again.
        ondismissCallback?.invoke()
        ondismissCallback = null
        super.dismiss()
    }

    override fun onDestroyView() {
        binding = null
        ondismissCallback?.invoke()
        ondismissCallback = null
        // Dropping the wrapper lambda also releases its reference to the caller's click callback.
        onActionItemClick = null
        super.onDestroyView()
    }

    companion object {
        const val TAG = "ActionBottomSheetDialogFragment"
        fun make(
            title: String,
            actionItemList:List<ListItem.Small>,
            onActionClick: ((ListItem.Small) -> Unit)?,
            onDismissCallback: (() -> Unit)?
        ): CommentFilterBottomSheetDialogFragment {
            return CommentFilterBottomSheetDialogFragment().apply {
                this@apply.title = title
                this@apply.actionItemList = actionItemList
                // Because the wrapper calls dismiss first, the caller's dismiss callback runs
                // before onActionClick receives the item.
                this@apply.onActionItemClick = {
                    dismiss()
                    onActionClick?.invoke(it)
                }
                this@apply.ondismissCallback = onDismissCallback
            }
        }
    }
}
