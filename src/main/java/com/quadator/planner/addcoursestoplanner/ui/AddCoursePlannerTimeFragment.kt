/*
 * Time step of the add-course-to-planner flow: a TimerView edits the chosen time held in the view
 * model's selectedTimeLiveData. The view model supplies the initial time through
 * provideSelectedTime after the observer is attached. Each change from the timer is written back
 * to the same LiveData, and the observer then pushes that value into the timer again. The title
 * follows flowTitleLiveData, which the preference step's click handler sets.
 */
package com.quadator.planner.addcoursestoplanner.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.timerview.TimerView
import com.quadator.planner.addcoursestoplanner.viewmodel.AddCoursePlannerViewModel
import com.quadator.planner.databinding.FragmentAddCoursePlannerTimeBinding
import java.util.Calendar
import javax.inject.Inject

class AddCoursePlannerTimeFragment: UnAnalyticsFragment() {
    private var binding: FragmentAddCoursePlannerTimeBinding? = null


    @Inject
    lateinit var viewModel: AddCoursePlannerViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding outlives the view, so a second onCreateView reuses the layout and first
        // detaches it from the container.
        if(binding == null) {
            binding = FragmentAddCoursePlannerTimeBinding.inflate(inflater, container, false)
        }else {
            container?.removeView(binding!!.root)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        setData()
    }

    fun setData() {
        viewModel.selectedTimeLiveData.observe(viewLifecycleOwner) {
            binding?.timer?.setData(it!!, false)
        }
        viewModel.provideSelectedTime()
    }

    fun initUi() {
        viewModel.flowTitleLiveData.observe(viewLifecycleOwner) {
            binding?.tvTitle?.setText(it!!)
        }
        // The heading's string resource id comes from the "planner_page_heading" argument.
        arguments?.let {
            binding?.tvHeading?.setText(it.getInt("planner_page_heading", 0))
        }
        binding?.timer?.setListener(object : TimerView.OnTimeChangeListener {
            override fun onTimeChange(calendar: Calendar) {
                viewModel.selectedTimeLiveData.value = calendar
            }
        })
    }

    override fun getScreenNameForFragment(): String {
        return "Add Course Planner Time"
    }

}
