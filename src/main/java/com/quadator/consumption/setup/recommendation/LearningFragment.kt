/*
 * Shows a heading that names the current goal, a list built by LearningsEpoxyController, and a
 * continue button whose label and action depend on batch enrolment and on whether discovery is
 * enabled. The injected RecommendationViewModel supplies all of these values, and the injected
 * navigator carries out the chosen step. The view binding is created in onCreateView and filled in
 * onViewCreated, so it must not be touched before onCreateView runs.
 */
package com.quadator.consumption.setup.recommendation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.LearningFragmentBinding
import com.quadator.consumption.setup.recommendation.epoxyController.LearningsEpoxyController
import com.quadator.consumption.setup.recommendation.viewmodel.RecommendationViewModel
import javax.inject.Inject

class LearningFragment : UnAnalyticsFragment() {
    lateinit var binding : LearningFragmentBinding
    @Inject
    lateinit var viewModel: RecommendationViewModel
    @Inject
    lateinit var navigator: RecommendationNavigator
    /**
     * Built on first use, which is in onViewCreated. It captures the context and goal name at that
     * moment, so a later change to currentGoal is not picked up here. viewModel must already be
     * injected by then.
     */
    val proxyController : LearningsEpoxyController by lazy {
        LearningsEpoxyController(context, viewModel.currentGoal.value?.name)
    }

    override fun getLPSForFragment() = "Recommendations"

    override fun getScreenNameForFragment() = "Setup Batch Addition Start"

    companion object {
        fun getInstance(): LearningFragment {
            return LearningFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LearningFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When there is no current goal, null is passed to format.
        binding.heading.text =
            requireContext().getString(R.string.get_started_with_batches_for_course)
                .format(viewModel.currentGoal.value?.name)

        binding.continueButton.apply {
            // Without a batch enrolment and with discovery off, the user goes on to pick batches
            text = resources.getString(
                if (viewModel.batchEnrolmentLiveData.value != true && !viewModel.isDiscoveryEnabled())
                    R.string.see_batches
                else
                    R.string.get_started
            )
            // The condition is checked again at click time, so the action follows the current
            // values even if they changed after the label was set.
            setOnClickListener {
                if (viewModel.batchEnrolmentLiveData.value != true && !viewModel.isDiscoveryEnabled()) {
                    navigator.openRecommendationFragment(false)
                } else {
                    // The skip is recorded before home is opened.
                    viewModel.onboardingSkipped()
                    navigator.openHomeActivity()
                }
            }
        }
        binding.userLearningRv.setControllerAndBuildModels(proxyController)
    }
}
