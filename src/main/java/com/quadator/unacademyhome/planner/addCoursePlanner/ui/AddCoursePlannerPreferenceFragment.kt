/*
 * Fragment that shows the planner's course-adding preferences as a list and records which one the
 * user picks. When its view is created it sets the title and heading, attaches the preference
 * controller to the list and installs a click handler. That handler writes a flow title and the
 * chosen preference's type into the injected view model. It then subscribes to the view model's
 * preference list and asks it to load, so loaded preferences are handed to the controller. The
 * binding is kept between view recreations, so the same root view is returned again.
 */
package com.quadator.unacademyhome.planner.addCoursePlanner.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.FragmentAddCoursePlannerBinding
import com.quadator.unacademyhome.planner.addCoursePlanner.epoxy.controller.PreferenceController
import com.quadator.unacademyhome.planner.addCoursePlanner.epoxy.model.Preference
import com.quadator.unacademyhome.planner.addCoursePlanner.viewmodel.AddCoursePlannerViewModel
import javax.inject.Inject

class AddCoursePlannerPreferenceFragment : UnAnalyticsFragment() {
    /**
     * Kept after the view is destroyed and never reset here, so later onCreateView calls return
     * this same root.
     */
    private var binding: FragmentAddCoursePlannerBinding? = null
    @Inject
    lateinit var viewModel: AddCoursePlannerViewModel

    @Inject
    lateinit var controller: PreferenceController

    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuse the already inflated view, detaching it from its previous parent
        if (binding == null) {
            binding = FragmentAddCoursePlannerBinding.inflate(inflater, container, false)
        } else container?.removeView(binding?.root)
        // Non-null here because the branch above either inflated it or found it already set.
        return binding!!.root
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        // initUi runs first so the controller is attached to the list before setData feeds it
        // preferences.
        setData()
    }

    fun setData() {
        viewModel.preferencesLiveData.observeFreshly(
            viewLifecycleOwner,
            object : Observer<List<Preference>> {
                override fun onChanged(it: List<Preference>) {
                    controller.setPreferences(it)
                }
            }
        )
        // Requested only after the observer is registered, so the loaded list reaches the
        // controller.
        viewModel.getPreferences(requireContext())
    }

    fun initUi() {
        binding?.tvTitle?.setText(R.string.adding_a_course)
        arguments?.let {
            binding?.tvHeading?.setText(it.getInt("planner_page_heading", 0))
        }
        binding?.rvContent?.setController(controller)
        binding?.rvContent?.margin(top = 32f)
        controller.setOnClick {
            // A true type picks the all-sessions title and a false type picks the
            // unwatched-sessions title.
            if (it.type) {
                viewModel.flowTitleLiveData.value = R.string.adding_all_sessions
            } else {
                viewModel.flowTitleLiveData.value = R.string.adding_unwatched_sessions
            }
            // Unlike the title above, which is set at once, this is posted, so observers receive
            // it on a later main-thread pass.
            viewModel.selectedPreferenceLiveData.postValue(it.type)
        }
    }

    @Override
    override fun getScreenNameForFragment(): String {
        return "Add Course Planner Preference"
    }
}
