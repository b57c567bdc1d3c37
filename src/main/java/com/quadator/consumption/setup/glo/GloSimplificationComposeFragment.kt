/*
 * Hosts the GloQuestions composable inside a ComposeView. It shares the injected GLOViewModel and
 * clears that view model's local preference selection when the view is torn down.
 */
package com.quadator.consumption.setup.glo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.setup.glo.composables.GloQuestions
import com.quadator.consumption.setup.glo.viewmodels.GLOViewModel
import javax.inject.Inject

class GloSimplificationComposeFragment: UnAnalyticsFragment() {

    @Inject
    lateinit var gloViewModel: GLOViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View {
        // requireContext throws unless the fragment is attached, which holds during onCreateView.
        return ComposeView(requireContext()).apply {
            setContent {
                GloQuestions()
            }
        }
    }

    fun handleBackPress() {
        // Does nothing if the fragment is detached and activity is null.
        activity?.onBackPressed()
    }

    override fun onDestroyView() {
        // Clears the local selection before super runs, so the next view starts with nothing
        // selected.
        gloViewModel.localSelectedPreference.clear()
        super.onDestroyView()
    }

    override fun getScreenNameForFragment(): String {
        return "GLO Preference Selection"
    }

    companion object {
        fun newInstance() = GloSimplificationComposeFragment()
    }
}
