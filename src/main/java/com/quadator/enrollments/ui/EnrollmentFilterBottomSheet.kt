/*
 * Shows the filter options of the enrollments course list in a bottom sheet. Dependencies are
 * injected in onAttach; the view binding is inflated once and returned again if the view is
 * recreated. Every onViewCreated registers an observer that copies the view model's FilterData
 * into the controller and sets the title and dividers, while attaching the controller and click
 * listeners runs only once, guarded by isUiRendered. Save reads the controller's current
 * filterData and either removes or applies the filter through the view model before dismissing.
 */
package com.quadator.enrollments.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.databinding.FragFilterBottomSheetBinding
import com.quadator.consumption.basestylemodule.epoxy.FilterData
import com.quadator.consumption.basestylemodule.epoxy.FilterDataItem.FilterDataAvatarItem
import com.quadator.consumption.basestylemodule.epoxy.controller.FilterBSController
import com.quadator.consumption.basestylemodule.epoxy.models.FilterMode
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.enrollments.viewmodel.EnrollmentsCourseViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class EnrollmentFilterBottomSheet : BaseBottomSheetDialogFragment() {
    private var _binding: FragFilterBottomSheetBinding? = null
    private var isUiRendered = false
    /**
     * Throws if read before onCreateView has inflated the binding.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var viewModel: EnrollmentsCourseViewModel

    @Inject
    lateinit var controller: FilterBSController


    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so viewModel and controller are set before any
        // later callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (_binding == null) {
            _binding = FragFilterBottomSheetBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered on every view creation against viewLifecycleOwner, so each observer ends with
        // its own view lifecycle.
        setupObservers()

        // isUiRendered stays true for the life of the fragment, so the controller is set on the
        // recycler and the listeners are attached only once.
        if (!isUiRendered) {
            isUiRendered = true
            renderUi()
            setUpClickListeners()
        }
    }

    fun setUpClickListeners() {
        binding.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.saveButton.setOnClickListener {
            // Only a SELECTED mode reaches the view model; a null or any other mode just closes
            // the sheet.
            when (controller.filterData?.filterMode) {
                is FilterMode.SELECTED -> {
                    // With key "status", a selected id of "status_all" removes the filter, while
                    // any other id such as "status_open" applies the selection.
                    if ("${controller.filterData?.key}_all" == ((controller.filterData?.filterMode) as FilterMode.SELECTED).id) viewModel.removeFilter(
                        controller.filterData
                    ) else viewModel.onFilterOptionSelected(
                        controller.filterData
                    )
                    dismissAllowingStateLoss()
                }
                else -> dismissAllowingStateLoss()
            }
        }
    }

    fun renderUi() {
        binding.optionsRecycler.setController(controller)

    }

    fun setupObservers() {
        viewModel.filterBSLiveData.observe(viewLifecycleOwner) {
            setTitle(it)
            // The controller gets a shallow copy made with the data class copy, not the same
            // FilterData instance the LiveData holds.
            controller.filterData = it.copy()
            // The dividers are hidden when the items list is null or empty, when its last item is
            // not an avatar item, or when that item's avatar is null.
            if ((it.items?.lastOrNull() as? FilterDataAvatarItem)?.avatar == null) {
                binding.divider.hide()
                binding.divider2.hide()
            } else {
                binding.divider.show()
                binding.divider2.show()
            }
        }
    }

    fun setTitle(data: FilterData?) {
        // A null title leaves the label's previous text in place.
        data?.title?.let {
            binding.label.text = it
        }
    }


}
