/*
 * Fragment where the user picks a time for the planner with a TimerView kept in sync with the view
 * model's selected time. Timer edits are written to selectedTimeLiveData, and each change to that
 * value is pushed back into the timer. The title follows flowTitleLiveData, which the preference
 * fragment writes on a click, and the heading comes from a string resource id in the arguments.
 * Like the preference screen, it keeps its binding across view recreations and returns the same
 * root.
 */
package com.quadator.unacademyhome.planner.addCoursePlanner.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.timerview.TimerView
import com.quadator.unacademyhome.databinding.FragmentAddCoursePlannerTimeBinding
import com.quadator.unacademyhome.planner.addCoursePlanner.viewmodel.AddCoursePlannerViewModel
import java.util.Calendar
import javax.inject.Inject

class AddCoursePlannerTimeFragment: UnAnalyticsFragment() {

    /**
     * Never cleared here, so a recreated view reuses this inflated layout.
     */
    private var binding: FragmentAddCoursePlannerTimeBinding? = null
    @Inject
    lateinit var viewModel: AddCoursePlannerViewModel


    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuse the already inflated view, detaching it from its previous parent
        if (binding == null) {
            binding = FragmentAddCoursePlannerTimeBinding.inflate(inflater, container, false)
        } else container?.removeView(binding?.root)
        // Non-null because the branch above inflated it or it was already set.
        return binding!!.root
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        setData()
    }

    fun setData() {
        viewModel.selectedTimeLiveData.observe(viewLifecycleOwner, object : Observer<Calendar> {
            override fun onChanged(it: Calendar) {
                binding?.timer?.setData(it, false)
            }
        })
        // Called after the observer is registered, so the time it provides is pushed into the
        // timer.
        viewModel.provideSelectedTime()
    }

    fun initUi() {
        // Observed rather than read once, so the title changes whenever the flow title is set.
        viewModel.flowTitleLiveData.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(it: Int) {
                binding?.tvTitle?.setText(it)
            }
        })
        arguments?.let {
            binding?.tvHeading?.setText(it.getInt("planner_page_heading", 0))
        }
        binding?.timer?.setListener(object : TimerView.OnTimeChangeListener {
            override fun onTimeChange(calendar: Calendar) {
                // Set through value, which dispatches to observers at once and must run on the
                // main thread.
                viewModel.selectedTimeLiveData.value = calendar
            }
        })
    }

    @Override
    override fun getScreenNameForFragment(): String {
        return "Add Course Planner Time"
    }
}
