/*
 * Shows a recap list of the user's preferences held by the injected view model, and opens a bottom
 * sheet for whichever preference is tapped. The view binding exists only between onCreateView and
 * onDestroyView. renderAllPreferences connects a preference controller to the recycler and
 * rebuilds it each time the view model's preference LiveData emits.
 */
package com.quadator.consumption.setup.glo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.GloRecapFragmentBinding
import com.quadator.consumption.setup.glo.viewmodels.GLOViewModel
import javax.inject.Inject

class GLORecapFragment: UnAnalyticsFragment() {

    @Inject
    lateinit var viewModel: GLOViewModel
    private var _gloQuestionBinding: GloRecapFragmentBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    val gloQuestionBinding: GloRecapFragmentBinding get() = _gloQuestionBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View {
        _gloQuestionBinding = GloRecapFragmentBinding.inflate(inflater, container, false)
        return gloQuestionBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses the binding to clear the recycler before the field is nulled on the next line, so
        // this order must stay.
        gloQuestionBinding.optionsRecycler.clear()
        _gloQuestionBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderAllPreferences()
    }

    fun renderAllPreferences() {
        gloQuestionBinding.question.text = getString(R.string.setup_recap_preferences)
        val controller = GLOPreferenceController()

        // Each tap creates a new bottom sheet for the tapped preference and shows it in the child
        // fragment manager under a fixed tag.
        controller.onPreferenceClick = { preference ->
            GLOQuestionBottomSheet.newInstance(preference)
                .show(childFragmentManager, "glo_bs_tag")
        }

        // Observing with viewLifecycleOwner stops updates after the view is destroyed; each
        // emission replaces the whole list, and a null value throws at the !!.
        viewModel.allPreferenceLiveData.observe(viewLifecycleOwner) { data ->
            controller.preferences = data!!
            controller.requestModelBuild()
        }

        gloQuestionBinding.optionsRecycler.setControllerAndBuildModels(controller)
    }

    override fun getScreenNameForFragment(): String {
        return "Recap Preferences"
    }

    companion object {
        fun newInstance() = GLORecapFragment()
    }
}
