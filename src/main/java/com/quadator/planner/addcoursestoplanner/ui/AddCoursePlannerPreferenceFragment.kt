/*
 * Preference step of the add-course-to-planner flow: it lists learning preferences through an
 * Epoxy controller and reports the user's pick to the injected view model. The preferences arrive
 * through preferencesLiveData once getPreferences is requested. A click updates flowTitleLiveData,
 * which the time step shows as its title, and selectedPreferenceLiveData.
 */
package com.quadator.planner.addcoursestoplanner.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.planner.R
import com.quadator.planner.addcoursestoplanner.epoxy.controller.PreferenceController
import com.quadator.planner.addcoursestoplanner.viewmodel.AddCoursePlannerViewModel
import com.quadator.planner.databinding.FragmentAddCoursePlannerBinding
import javax.inject.Inject

class AddCoursePlannerPreferenceFragment: UnAnalyticsFragment() {
    /**
     * The binding is kept across view recreation, so a second onCreateView reuses the already
     * inflated layout.
     */
    private var binding: FragmentAddCoursePlannerBinding? = null

    @Inject lateinit var controller: PreferenceController
    @Inject
    lateinit var viewModel: AddCoursePlannerViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if(binding == null) {
            binding = FragmentAddCoursePlannerBinding.inflate(inflater, container, false)
        }else {
            // The retained root is detached from the container before it is returned, so that it
            // can be attached again.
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
        // The observer is registered before getPreferences runs, so the loaded list reaches the
        // controller.
        viewModel.preferencesLiveData.observeFreshly(viewLifecycleOwner) {
            controller.setPreferences(it)
        }
        viewModel.getPreferences(requireContext())
    }

    fun initUi() {
        binding?.tvTitle?.setText(R.string.adding_a_course)
        arguments?.let {
            binding?.tvHeading?.setText(it.getInt("planner_page_heading", 0))
        }
        binding?.rvContent?.setController(controller)
        binding?.rvContent?.margin(top = 32f)
        controller.onClick = {
            if(it.type) {
                viewModel.flowTitleLiveData.value = R.string.adding_all_sessions
            }else {
                viewModel.flowTitleLiveData.value = R.string.adding_unwatched_sessions
            }
            viewModel.selectedPreferenceLiveData.postValue(it.type)
        }
    }

    override fun getScreenNameForFragment(): String {
        return "Add Course Planner Preference"
    }

}
