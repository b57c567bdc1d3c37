/*
 * Shows the planner's date step. The view model supplies the list of dates and the current
 * selection, which go into an epoxy controller in a recycler view. A tap goes back to the view
 * model rather than to the controller. The page title comes from the view model, and the heading
 * comes from the pager's argument.
 */
package com.quadator.planner.addcoursestoplanner.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.planner.addcoursestoplanner.epoxy.controller.DateController
import com.quadator.planner.addcoursestoplanner.viewmodel.AddCoursePlannerViewModel
import com.quadator.planner.databinding.FragmentAddCoursePlannerBinding
import javax.inject.Inject

class AddCoursePlannerDateFragment : UnAnalyticsFragment() {

    private lateinit var binding: FragmentAddCoursePlannerBinding

    @Inject
    lateinit var viewModel: AddCoursePlannerViewModel

    @Inject
    lateinit var controller: DateController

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
        // initUi runs first so that the controller is attached to the recycler view and its
        // onSelect handler is set before any dates are pushed in.
        initUi()
        setData()
    }

    fun setData() {
        // The observers use viewLifecycleOwner, so they are registered again for each new view and
        // are dropped when that view is destroyed.
        viewModel.datesLiveData.observeFreshly(viewLifecycleOwner) {
            controller.setDates(it)
        }
        viewModel.selectedDateLiveData.observe(viewLifecycleOwner) {
            controller.selectedDate = it
        }
        // The observers are registered first, and then the view model is asked to load the dates.
        viewModel.provideDates()
    }

    fun initUi() {
        viewModel.flowTitleLiveData.observe(viewLifecycleOwner) { rsx ->
            binding.tvTitle.setText(rsx)
        }
        arguments?.let {
            // The heading string resource id is set by the pager adapter under
            // "planner_page_heading". A missing key yields 0.
            binding.tvHeading.setText(it.getInt("planner_page_heading", 0))
        }
        binding.rvContent.setController(controller)
        binding.rvContent.margin(top = 40f)

        // A tap only reports item.option to the view model. The controller's selectedDate changes
        // only through the selectedDateLiveData observer above.
        controller.onSelect = {
            viewModel.setSelectedDate(it.option)
        }
    }

    override fun getScreenNameForFragment(): String = "Add Course Planner Date"
}
