/*
 * Shows a bottom sheet with one selectable row per age group, taken from the fragment arguments,
 * and lets the user confirm one choice. newInstance puts the data in the arguments. onViewCreated
 * then builds the rows and sets up the submit button. Tapping a row stores that group, checks only
 * the row whose tag matches the group's id, and calls onItemSelected. Submit dismisses the sheet
 * and passes the stored group to the confirmation callback, so both callbacks must be set by the
 * caller beforehand.
 */
package com.quadator.consumption.unacademyapp.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.oldNetworkingModule.models.AgeGroup
import com.quadator.consumption.unacademyapp.R
import com.quadator.consumption.unacademyapp.databinding.AgeSelectionBottomSheetBinding

import java.util.ArrayList

class AgeSelectionBottomSheet : BaseBottomSheetDialogFragment(){
    private var _binding: AgeSelectionBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    val binding get() = _binding!!
    /**
     * Holds the built rows so selection can update every row's check state; cleared with the view
     * so recreated views start empty.
     */
    private val ageGroupsView = ArrayList<AgeSelectionItemView>()
    private var selectedAgeGroup: AgeGroup? = null
    private var onConfirmationClick : ((AgeGroup)-> Unit)?=null
    private var onItemSelected : (() -> Unit) ?= null

    fun setOnItemSelected(onItemSelected: (() -> Unit)?) {
        this.onItemSelected = onItemSelected
    }

    fun setOnConfirmationClick(onConfirmationClick: ((AgeGroup) -> Unit)?) {
        this.onConfirmationClick = onConfirmationClick
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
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
        ageGroupsView.clear()
        super.onDestroyView()
    }

    fun initAgeSelectionList() {
        // Returns without adding rows when arguments are missing or hold another type; a null
        // ageGroups list also leaves the container empty.
        val data = arguments?.get(DATA) as? AgeSelectionBottomSheetData ?: return
        data.ageGroups?.forEach {
            val ageItem = AgeSelectionItemView(requireContext())
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            ageItem.setData(false, it.label, it.subLabel, it.icon)
            ageItem.layoutParams = lp
            // The lambda parameter is ignored so `it` still refers to this row's AgeGroup rather
            // than the clicked View.
            ageItem.setOnClickListener { _ ->
                setSelectedAgeGroup(it)
                onItemSelected?.invoke()
            }
            // The tag holds the group id, which setSelectedAgeGroup compares against to decide
            // which row is checked.
            ageItem.tag = it.id
            ageGroupsView.add(ageItem)
            binding.ageSelectionContainer.addView(ageItem)
        }
    }

    fun setSelectedAgeGroup(ageGroup: AgeGroup) {
        selectedAgeGroup = ageGroup
        ageGroupsView.forEach {
            // Uses equals on the tag, so rows sharing an id are all checked together and every
            // other row is unchecked.
            it.setIsChecked(it.tag == ageGroup.id)
        }
    }

    fun initConfirmationBtn() {
        binding.btnAgeSelectionSubmit.setOnClickListener {
            // True only when a group is selected and a confirmation callback is set; otherwise the
            // toast is shown.
            val isClickSuccessful = selectedAgeGroup?.let { ageGroup ->
                dismiss()
                onConfirmationClick?.invoke(ageGroup) != null
            } ?: false
            if(!isClickSuccessful){
                Toast.makeText(requireContext(), getString(R.string.no_age_group_selected), Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object{
        private const val DATA = "data"
        fun newInstance(data: AgeSelectionBottomSheetData): AgeSelectionBottomSheet {
            val fragment = AgeSelectionBottomSheet()
            val bundle = Bundle()
            bundle.putParcelable(DATA, data)
            fragment.arguments = bundle
            return fragment
        }
    }
}
