/*
 * Shows a blocker screen at the start of setup, with an illustration and two buttons. Skip opens
 * the skip-setup bottom sheet marked as coming from the blocker. Begin first handles a recorded
 * goal, then clears the navigator container and starts the view model's initial calls. The
 * injected fields must be set before either button is tapped, and the binding is only usable after
 * onCreateView has inflated it.
 */
package com.quadator.consumption.setup.recommendation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.GlideLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.databinding.RecommendationBlockerFragmentBinding
import com.quadator.consumption.setup.recommendation.analytics.RecommendationEvents
import com.quadator.consumption.setup.recommendation.ui.SkipSetupBottomSheet
import com.quadator.consumption.setup.recommendation.ui.SkipSetupBottomSheet.Companion.Source.FromBlocker
import com.quadator.consumption.setup.recommendation.viewmodel.RecommendationViewModel
import javax.inject.Inject

class BlockerFragment : UnAnalyticsFragment() {
    private var _binding: RecommendationBlockerFragmentBinding? = null
    /**
     * The non-null accessor throws if it is read before onCreateView assigns _binding.
     */
    val binding: RecommendationBlockerFragmentBinding
        get() = _binding!!

    @Inject
    lateinit var viewModel: RecommendationViewModel
    @Inject
    lateinit var navigator: RecommendationNavigator
    @Inject
    lateinit var recommendationEvents: RecommendationEvents

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RecommendationBlockerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        GlideLoader.load(
            Source.DrawableSource(R.drawable.ic_img_setup_v2), binding.image
        )

        binding.skipSetupBtn.setOnClickListener {
            SkipSetupBottomSheet.newInstance(FromBlocker).show(childFragmentManager, "skip_setup_bs_tag")
        }

        binding.beginSetupBtn.setOnClickListener {
            // This runs before the container is cleared and the init calls start, so a recorded
            // goal is marked as skipped and completed first.
            handleRecordedGoalFlow()
            navigator.clearContainer()
            viewModel.makeInitCalls()
        }
    }

    fun handleRecordedGoalFlow() {
        // The safe cast gives null for any value that is not a CurrentGoal. The check below is
        // then false, and nothing happens.
        val goal = viewModel.currentGoal.value as? CurrentGoal
        if (goal?.isRecordedGoal == true) {
            viewModel.onboardingSkipped()
            viewModel.enrollmentCompleted.postValue(true)
        }
    }

    override fun getScreenNameForFragment(): String {
        return "Setup Blocker"
    }

    override fun getLPSForFragment(): String {
        return "Recommendations"
    }

    companion object {
        fun newInstance() = BlockerFragment()
    }
}
