/*
 * Shows the planner's days step. The view model supplies the available days and the selected days,
 * which go into an epoxy controller in a recycler view. Taps are reported back to the view model.
 * While the view model reports loading, a loader replaces the list. The title and heading are set
 * the same way as on the other planner pages.
 */
package com.quadator.planner.addcoursestoplanner.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.planner.addcoursestoplanner.epoxy.controller.DaysController
import com.quadator.planner.addcoursestoplanner.viewmodel.AddCoursePlannerViewModel
import com.quadator.planner.databinding.FragmentAddCoursePlannerBinding
import javax.inject.Inject

class AddCoursePlannerDaysFragment : UnAnalyticsFragment() {

    private lateinit var binding: FragmentAddCoursePlannerBinding

    @Inject
    lateinit var viewModel: AddCoursePlannerViewModel

    @Inject
    lateinit var controller: DaysController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept across view recreations; detach it from the old parent before reuse
        if (!::binding.isInitialized) {
            binding = FragmentAddCoursePlannerBinding.inflate(inflater, container, false)
        } else {
            container?.removeView(binding.root)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        setData()
    }

    fun setData() {
        // The observers use viewLifecycleOwner, so they are registered again for each view that is
        // created.
        viewModel.daysLiveData.observeFreshly(viewLifecycleOwner) {
            controller.setDays(it)
        }
        viewModel.selectedDaysLiveData.observeFreshly(viewLifecycleOwner) {
            // A null selection is ignored, so the controller keeps whatever selectedDays it
            // already had.
            it ?: return@observeFreshly
            controller.selectedDays = it
        }
        // requireContext is valid here because this runs from onViewCreated, while the fragment is
        // attached. The days are requested before the selected days.
        viewModel.provideDays(requireContext())
        viewModel.provideSelectedDays()
        // While isLoading is true, the list is hidden and the loader runs. When it is false, the
        // loader stops and the list shows again.
        viewModel.detailLoadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.loader.startLoader()
                binding.rvContent.hide()
            } else {
                binding.loader.stopLoader()
                binding.rvContent.show()
            }
        }
    }

    fun initUi() {
        viewModel.flowTitleLiveData.observe(viewLifecycleOwner) { rsx ->
            binding.tvTitle.setText(rsx)
        }
        arguments?.let {
            binding.tvHeading.setText(it.getInt("planner_page_heading", 0))
        }
        binding.rvContent.setController(controller)
        binding.rvContent.margin(top = 40f)

        // Each tap passes the item's option to onSelectDeselectDay. The controller's selectedDays
        // is updated only when selectedDaysLiveData emits a non-null list.
        controller.onSelect = {
            viewModel.onSelectDeselectDay(it.option)
        }
    }

    /**
     * This is the screen name the base fragment asks for, and it is distinct from the date page's
     * name.
     */
    override fun getScreenNameForFragment(): String = "Add Course Planner Days"
}
