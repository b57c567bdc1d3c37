/*
 * Lets the user pick one age group from a list built at runtime, then confirm it. newInstance
 * parcels an AgeSelectionBottomSheetData into the arguments. onViewCreated adds one
 * AgeSelectionItemView per group to the container, tags each row with its group id, and sets up
 * the submit button. Tapping a row records that group and rechecks every row against its id.
 * Submit dismisses and passes the group to onConfirmationClick, or shows a toast if nothing has
 * been chosen yet.
 */
package com.quadator.auth.login.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import com.quadator.auth.R
import com.quadator.auth.databinding.AgeSelectionBottomSheetBinding
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.oldNetworkingModule.models.AgeGroup

class AgeSelectionBottomSheet : BaseBottomSheetDialogFragment() {

    private var _binding: AgeSelectionBottomSheetBinding? = null
    val binding get() = _binding!!
    /**
     * Stays null until a row is tapped; while null, submit shows a toast instead of confirming.
     */
    private var selectedAgeGroup: AgeGroup? = null
    /**
     * Keeps the rows added to the container so setSelectedAgeGroup can update their check state
     * without searching the layout.
     */
    private val ageGroupsView = mutableListOf<AgeSelectionItemView>()
    /**
     * Assigned by the caller. It is read at click time, so a later assignment still takes effect,
     * and it is called only with a non-null group.
     */
    var onConfirmationClick: ((ageGroup: AgeGroup) -> Unit)? = null
    private var onItemSelected: (() -> Unit)? = null

    companion object {
        private const val DATA = "data"

        fun newInstance(data: AgeSelectionBottomSheetData): AgeSelectionBottomSheet {
            return AgeSelectionBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(DATA, data)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AgeSelectionBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAgeSelectionList()
        initConfirmationBtn()
    }

    override fun onDestroyView() {
        _binding = null
        // Cleared with the binding so a recreated view does not keep stale rows that
        // setSelectedAgeGroup would still update.
        ageGroupsView.clear()
        super.onDestroyView()
    }

    fun initAgeSelectionList() {
        // A missing argument, a value of another type, or a null ageGroups list all leave the
        // container empty.
        val data = arguments?.get(DATA) as? AgeSelectionBottomSheetData
        data?.ageGroups?.forEach { ageGroup ->
            val view = AgeSelectionItemView(requireContext())
            val layoutParam = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            view.setData(
                isChecked = false,
                title = ageGroup.label,
                subTitle = ageGroup.subLabel,
                icon = ageGroup.icon
            )
            view.layoutParams = layoutParam
            view.setOnClickListener {
                setSelectedAgeGroup(ageGroup)
                onItemSelected?.invoke()
            }
            // setSelectedAgeGroup matches rows through this tag. For example, tapping the group
            // with id 3 checks every row tagged 3 and unchecks all the others.
            view.tag = ageGroup.id
            ageGroupsView.add(view)
            binding.ageSelectionContainer.addView(view)
        }
    }

    fun setSelectedAgeGroup(selectedAgeGroup: AgeGroup) {
        this.selectedAgeGroup = selectedAgeGroup
        // Every row is updated, so the previously checked row is cleared in the same pass.
        ageGroupsView.forEach { view ->
            view.setIsChecked(view.tag == selectedAgeGroup.id)
        }
    }

    fun initConfirmationBtn() {
        binding.btnAgeSelectionSubmit.setOnClickListener {
            val ageGroup = selectedAgeGroup
            if (ageGroup != null) {
                // The sheet is dismissed before the callback runs, and only when a group is
                // selected.
                dismiss()
            }
            val callback = onConfirmationClick
            if (ageGroup != null) {
                callback?.invoke(ageGroup)
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.auth_no_age_group_selected),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
