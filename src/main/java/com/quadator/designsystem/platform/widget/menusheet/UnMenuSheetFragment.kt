/*
 * Dialog that lists menu rows from a Data argument placed in its Bundle by make. onCreateView
 * inflates the binding and anchors the window to the bottom. onViewCreated builds a
 * MenuListAdapter with itemClickListener, submits the list and can scroll to the first selected
 * row. onStart widens the window to full width.
 */
package com.quadator.designsystem.platform.widget.menusheet

import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnMenuSheetFragmentBinding
import kotlinx.parcelize.Parcelize

class UnMenuSheetFragment : DialogFragment() {

    private var binding: UnMenuSheetFragmentBinding? = null
    /**
     * Read only when the view is created, so it must be set before then for the adapter to receive
     * it.
     */
    var itemClickListener: ((Int) -> Unit?)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = UnMenuSheetFragmentBinding.inflate(layoutInflater)
        dialog!!.window!!.setGravity(Gravity.BOTTOM or Gravity.CENTER)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adaptor = MenuListAdapter(itemClickListener)
        // Stops if the view binding was not created.
        val binding = binding ?: return
        binding.rvList.adapter = adaptor
        // If the argument is missing or of another type, the cast gives null and no list is
        // submitted.
        val data = arguments?.get(DATA) as? Data
        data?.run {
            adaptor.submitList(menuSheetList)
            if (scrollToSelectedPosition) {
                // indexOfFirst gives the first selected index, e.g. 2 for five rows where the
                // third is selected, or -1 when none is selected.
                val selectedPosition = menuSheetList.indexOfFirst { it.isSelected == true }
                scrollToAdaptorPosition(selectedPosition)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Does nothing when there is no binding or layout manager.
     */
    fun scrollToAdaptorPosition(position: Int) {
        val layoutManager = binding?.rvList?.layoutManager
        layoutManager?.scrollToPosition(position)
    }

    override fun getTheme(): Int {
        return R.style.UnMenuSheetFragmentStyle
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment holds no views after they are destroyed.
        binding = null
        super.onDestroyView()
    }

    @Parcelize
    data class Data(val menuSheetList: List<MenuSheetItemData>, val scrollToSelectedPosition: Boolean = false): Parcelable

    companion object {
        const val TAG = "UnMenuSheetFragment"
        private const val DATA = "data"

        /**
         * Stores data in the arguments Bundle so it is restored with the fragment and read in
         * onViewCreated.
         */
        fun make(data: Data): UnMenuSheetFragment {
            return UnMenuSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DATA, data)
                }
            }
        }
    }

}
