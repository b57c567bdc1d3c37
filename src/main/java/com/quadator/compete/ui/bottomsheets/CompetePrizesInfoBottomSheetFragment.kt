/*
 * Shows a bottom sheet with a title and a list of prize instructions, all passed in as a
 * Parcelable argument. newInstance stores the Data under a private key. onCreateView inflates the
 * binding, and onViewCreated then wires the dismiss button and reads the argument back to fill the
 * title and one row per instruction. The binding field must be set in onCreateView before any
 * other method touches it.
 */
package com.quadator.compete.ui.bottomsheets

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.compete.databinding.FragmentCompetePrizesInfoBottomSheetBinding
import com.quadator.compete.databinding.ItemCompetePrizeInfoItemBinding
import com.quadator.compete.utils.setOnSingleClickListener
import com.quadator.designsystem.platform.bottomsheet.UnBaseBottomSheetFragment
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout
import kotlinx.parcelize.Parcelize

class CompetePrizesInfoBottomSheetFragment : UnBaseBottomSheetFragment() {

    @Parcelize
    data class Data(
        val title: String?,
        val instructions: List<String>?
    ) : Parcelable

    private lateinit var binding: FragmentCompetePrizesInfoBottomSheetBinding

    /**
     * Supplies no UnBottomSheetLayout; this fragment's content is built in onCreateView instead.
     */
    override fun getRoot(): UnBottomSheetLayout? {
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCompetePrizesInfoBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onClicks()
        setInstructions()
    }

    fun setInstructions() {
        // If the arguments or the Data are missing, nothing is set and the layout keeps its
        // inflated defaults.
        arguments?.getParcelable<Data>(ARGS_DATA)?.let { data ->
            binding.title.text = data.title
            addInstructions(data.instructions)
        }
    }

    fun addInstructions(items: List<String>?) {
        with(binding.layoutInstructions) {
            // Clearing first makes a repeated call replace the rows instead of appending
            // duplicates, and a null list leaves the container empty.
            removeAllViews()
            items?.forEach { item ->
                val view = ItemCompetePrizeInfoItemBinding.inflate(LayoutInflater.from(context), this, false)
                view.tvTitle.text = item
                addView(view.root)
            }
        }
    }

    fun onClicks() {
        binding.btnGotIt.setOnSingleClickListener {
            // Allowing state loss lets the tap close the sheet even after the host's state was
            // saved.
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val TAG = "CompetePrizesInfoBottomSheetFragment"
        private const val ARGS_DATA = "args_data"

        fun newInstance(data: Data): CompetePrizesInfoBottomSheetFragment {
            val fragment = CompetePrizesInfoBottomSheetFragment()
            fragment.arguments = Bundle().apply { putParcelable(ARGS_DATA, data) }
            return fragment
        }
    }
}
