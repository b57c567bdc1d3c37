/*
 * Bottom sheet that lists filter options from the injected SavedViewModel through a
 * FilterBSController and sends the user's choice back to that view model. Injection happens in
 * onAttach, and the binding is inflated in onCreateView only if none exists. Observers are
 * registered on every view creation, while controller wiring and click listeners run only once per
 * fragment instance, guarded by isUiRendered. Save clears the filter, applies it, or only closes
 * the sheet, depending on the selected mode.
 */
package com.quadator.saved.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.consumption.basestylemodule.databinding.FragFilterBottomSheetBinding
import com.quadator.consumption.basestylemodule.epoxy.FilterData
import com.quadator.consumption.basestylemodule.epoxy.controller.FilterBSController
import com.quadator.consumption.basestylemodule.epoxy.models.FilterMode
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.saved.viewmodel.SavedViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class SavedFilterBottomSheet : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModel: SavedViewModel

    @Inject
    lateinit var controller: FilterBSController

    /**
     * Nulled in onDestroyView, so the binding getter throws if it is read before onCreateView or
     * after the view is destroyed.
     */
    private var _binding: FragFilterBottomSheetBinding? = null
    val binding: FragFilterBottomSheetBinding
        get() = _binding!!

    /**
     * Never reset, so it stays true for the rest of this fragment instance's life.
     */
    private var isUiRendered = false

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so viewModel and controller are set before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (_binding == null) {
            _binding = FragFilterBottomSheetBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so each new view gets a fresh observer and the old one is
        // dropped with the old view.
        setupObservers()
        if (!isUiRendered) {
            isUiRendered = true
            renderUi()
            setUpClickListeners()
            showFullBottomSheetContent()
        }
    }

    fun setUpClickListeners() {
        binding.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.saveButton.setOnClickListener {
            // Only a SELECTED mode reaches the view model; in every other mode, Save behaves like
            // Cancel.
            if (controller.filterData?.filterMode is FilterMode.SELECTED) {
                // Picking the "<key>_all" option clears the filter instead of applying it
                if (("${controller.filterData?.key}_all" ==
                            (controller.filterData?.filterMode as FilterMode.SELECTED).id)
                ) {
                    // For example, key "topic" with selected id "topic_all" comes here, while id
                    // "topic_5" goes to onFilterOptionSelected.
                    viewModel.removeFilter(controller.filterData)
                } else {
                    viewModel.onFilterOptionSelected(controller.filterData)
                }
                dismissAllowingStateLoss()
            } else {
                dismissAllowingStateLoss()
            }
        }
    }

    fun renderUi() {
        binding.optionsRecycler.setController(controller)
    }

    fun setupObservers() {
        viewModel.filterBSLiveData
            .observe(viewLifecycleOwner, Observer {
                setTitle(it)
                // The controller works on a copy() of the emitted FilterData, not on the object
                // held by the LiveData.
                controller.filterData = it.copy()
                // The dividers show only when the last item has an avatar; null data, a null list
                // or an empty list hides both.
                if (it?.items?.lastOrNull()?.avatar == null) {
                    binding.divider.hide()
                    binding.divider2.hide()
                } else {
                    binding.divider.show()
                    binding.divider2.show()
                }
            })
    }

    fun setTitle(data: FilterData?) {
        // If the data or its title is null, the label keeps its previous text.
        data?.title?.let {
            binding.label.text = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs while the binding is still valid, because _binding is nulled on the next line.
        binding.optionsRecycler.clear()
        _binding = null
    }
}
