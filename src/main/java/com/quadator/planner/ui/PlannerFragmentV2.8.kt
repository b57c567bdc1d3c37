package com.quadator.planner.ui

import androidx.lifecycle.lifecycleScope
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.LazyLoadFragment
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.planner.api.IsPlannerEnabledForFreeLearnerUseCase
import com.quadator.planner.declutterbottomsheet.DeclutterCallbackListener

class PlannerFragmentV2 :
    LazyLoadFragment(),
    PlannerItemClickListener,
    PlannerItemVisibilityChangedListener,
    DeclutterCallbackListener {

    lateinit var isPlannerEnabledForFreeLearnerUseCase: IsPlannerEnabledForFreeLearnerUseCase
    lateinit var viewModel: PlannerViewModelV2
    private var currentGoal: String = ""

    // Opens the D7 feature-activation flow for plus learners coming from the normal flow
    // when the planner is not enabled for them as free learners.
    fun fetchAndOpenFeatureActivationD7Flow() = lifecycleScope.launchWhenResumed {
        // The nested ifs act as one AND, and the use case is invoked only after every cheaper
        // check passes. The flow opens only when the planner is not enabled for free learners.
        if (SubscriptionType.isPlusUser(viewModel.getSubscriptionType()) && viewModel.isComingFromNormalFlow) if (!viewModel.getIsFirstTime()) if (!viewModel.isOfflineCentreLearner()) if (!viewModel.isDiscoveryEnabled()) if (
            !isPlannerEnabledForFreeLearnerUseCase
                .invoke(
                    viewModel.getCurrentGoalUid(),
                    viewModel
                        .privateUser
                        ?.getSubscriptionType(viewModel.getCurrentGoalUid())
                        ?.type,
                    viewModel.privateUser
                )
        ) {
            viewModel.fetchAndOpenFeatureActivationD7Flow(requireContext(), viewModel.getCurrentGoal())
        }
    }

    /**
     * Runs only once the fragment is resumed, and skips first-time users and those with discovery
     * enabled.
     */
    fun fetchAndOpenFeatureActivationFormFLow() = lifecycleScope.launchWhenResumed {
        if ((!viewModel.getIsFirstTime()) && (!viewModel.isDiscoveryEnabled())) {
            viewModel.fetchAndOpenFeatureActivationFormFLow(requireContext())
        }
    }

    fun observeFeatureActivationPriorityData() {
        // Bound to viewLifecycleOwner, so call this only once the view exists. The observer is
        // dropped when the view is destroyed.
        viewModel.getFeaturePriority().observe(viewLifecycleOwner) {
            it?.let {
                // Priority 1 opens the form flow and 2 opens the D7 flow. Null or any other value
                // opens nothing.
                when (it.toInt()) {
                    1 -> {
                        fetchAndOpenFeatureActivationFormFLow()
                    }

                    2 -> {
                        fetchAndOpenFeatureActivationD7Flow()
                    }
                }
            }
        }
    }

    override fun getLPSForFragment(): String {
        return "Planner"
    }

    override fun getScreenNameForFragment(): String {
        return "Planner"
    }

    companion object {
        fun newInstance(): PlannerFragmentV2 {
            return PlannerFragmentV2()
        }
    }
}
