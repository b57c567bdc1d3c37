/*
 * Shows the planner step where the learning days are chosen, with several days selectable. As in
 * the date step, the binding is inflated once and reused, and onViewCreated runs initUi before
 * setData. setData routes the days list and the selected days from the injected ViewModel into the
 * controller, then asks the ViewModel to provide both. It also swaps rvContent for a loader while
 * detailLoadingLiveData is true. Each tap goes to viewModel.onSelectDeselectDay, and the
 * controller's selection changes only when selectedDaysLiveData emits.
 */
package com.quadator.unacademyhome.planner.addCoursePlanner.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.unacademyhome.databinding.FragmentAddCoursePlannerBinding
import com.quadator.unacademyhome.planner.addCoursePlanner.epoxy.controller.DaysController
import com.quadator.unacademyhome.planner.addCoursePlanner.viewmodel.AddCoursePlannerViewModel
import javax.inject.Inject

class AddCoursePlannerDaysFragment : UnAnalyticsFragment() {

    private lateinit var binding: FragmentAddCoursePlannerBinding

    override fun getScreenNameForFragment() = "Add Course Planner Days"

    @Inject
    lateinit var controller: DaysController

    @Inject
    lateinit var viewModel: AddCoursePlannerViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The first call inflates the view; later calls hand back the same root, so the list and
        // loader views keep their state.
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
        // The controller must be attached and its callback set before the data calls below feed
        // it.
        initUi()
        setData()
    }

    fun setData() {
        viewModel.daysLiveData.observeFreshly(
            viewLifecycleOwner,
            {
                controller.setDays(it)
            }
        )
        viewModel.selectedDaysLiveData.observeFreshly(
            viewLifecycleOwner,
            {
                // A null emission is ignored, so the controller keeps whatever selection it last
                // showed.
                it?.let { controller.setSelectedDays(it) }
            }
        )

        // provideDays needs a Context, so it can only run once the fragment is attached. It is
        // called before provideSelectedDays, and the results arrive through the two observers
        // above.
        viewModel.provideDays(requireContext())
        viewModel.provideSelectedDays()

        // This observer is registered after the provide calls. LiveData still delivers its latest
        // value on registration, so a loading state set by those calls is shown.
        viewModel.detailLoadingLiveData.observe(
            viewLifecycleOwner,
            {
                // While loading, only the loader is visible; once loading ends, it stops and the
                // list reappears.
                if (it) {
                    binding.loader.startLoader()
                    binding.rvContent.hide()
                } else {
                    binding.loader.stopLoader()
                    binding.rvContent.show()
                }
            }
        )
    }

    fun initUi() {
        viewModel.flowTitleLiveData.observe(
            viewLifecycleOwner,
            {
                binding.tvTitle.setText(it)
            }
        )

        arguments?.apply {
            // The heading id comes from the adapter's arguments; 0 is used only when the key is
            // absent.
            binding.tvHeading.setText(getInt("planner_page_heading", 0))
        }

        binding.rvContent.setController(controller)
        binding.rvContent.margin(top = 40f)
        controller.setOnSelect {
            // The fragment does not touch the controller's selection here; the ViewModel's
            // selectedDaysLiveData drives it.
            viewModel.onSelectDeselectDay(it.option)
        }
    }
}
