/*
 * Shows the planner step where a start date is picked from a list. onViewCreated runs initUi and
 * then setData. initUi sets the title, reads the heading from arguments and attaches the injected
 * controller to rvContent. setData feeds the dates and the current selection from the injected
 * ViewModel into the controller, then asks the ViewModel to provide the dates. A tap goes from the
 * controller's callback to viewModel.setSelectedDate. The ViewModel then republishes the value
 * through selectedDateLiveData, which updates the controller, so the ViewModel stays the only
 * source of the selection.
 */
package com.quadator.unacademyhome.planner.addCoursePlanner.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.unacademyhome.databinding.FragmentAddCoursePlannerBinding
import com.quadator.unacademyhome.planner.addCoursePlanner.epoxy.controller.DateController
import com.quadator.unacademyhome.planner.addCoursePlanner.viewmodel.AddCoursePlannerViewModel
import javax.inject.Inject

class AddCoursePlannerDateFragment : UnAnalyticsFragment() {

    private lateinit var binding: FragmentAddCoursePlannerBinding

    @Inject
    lateinit var controller: DateController

    @Inject
    lateinit var viewModel: AddCoursePlannerViewModel

    override fun getScreenNameForFragment() = "Add Course Planner Date"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated only on the first call; later view creations return the same
        // root, so view state carries over. attachToRoot is false because the returned view is
        // added by the fragment framework.
        if (!this::binding.isInitialized) {
            binding = FragmentAddCoursePlannerBinding.inflate(inflater, container, false)
        } else {
            // Reuse the existing view, detaching it from the container first
            container?.removeView(binding.root)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The wiring runs before setData, so the controller is already on rvContent and has its
        // select callback when data is pushed into it.
        initUi()
        setData()
    }

    fun setData() {
        viewModel.datesLiveData.observeFreshly(
            viewLifecycleOwner,
            {
                controller.setDates(it)
            }
        )
        // The controller's selection is never set straight from a tap; it changes only when this
        // LiveData emits.
        viewModel.selectedDateLiveData.observe(
            viewLifecycleOwner,
            {
                controller.setSelectedDate(it)
            }
        )
        // Called after both observers are registered; the dates it produces arrive through
        // datesLiveData above.
        viewModel.provideDates()
    }

    fun initUi() {
        viewModel.flowTitleLiveData.observe(
            viewLifecycleOwner,
            {
                binding.tvTitle.setText(it)
            }
        )

        arguments?.apply {
            // The heading resource id is put here by the pager adapter, which sets this key for
            // each fragment it builds.
            binding.tvHeading.setText(getInt("planner_page_heading", 0))
        }

        binding.rvContent.setController(controller)
        binding.rvContent.margin(top = 40f)
        controller.setOnSelect {
            // Only the chosen option is forwarded.
            viewModel.setSelectedDate(it.option)
        }
    }
}
