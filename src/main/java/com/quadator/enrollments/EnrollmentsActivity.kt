/*
 * Screen that lists enrollments for a goal. onCreate copies the launching intent's extras into the
 * injected view model, which picks the goal, the starting tab and the batch flow. It then shows
 * the inflated layout.
 */
package com.quadator.enrollments

import android.os.Bundle
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.enrollments.databinding.ActivityEnrollmentsBinding
import javax.inject.Inject

@WebDeepLink
class EnrollmentsActivity : UnAnalyticsAppCompatActivity() {
    private lateinit var binding: ActivityEnrollmentsBinding

    @Inject
    lateinit var viewModel: EnrollmentsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnrollmentsBinding.inflate(layoutInflater)
        viewModel.setGoal(intent.getStringExtra("goalId"))
        // When the caller sent no tab, the screen falls back to the course tab (0).
        // goToEnrollmentBatchTab sends TAB_BATCH instead.
        viewModel.defaultTab = intent.getIntExtra(DEFAULT_TAB, TAB_COURSE)
        viewModel.batchFlowName = intent.getStringExtra("batch_flow_type") ?: "default"
        viewModel.shouldShowTooltipForBatch = viewModel.batchFlowName == "manage_batch"
        setContentView(binding.root)
    }

    companion object {
        const val DEFAULT_TAB = "default_tab"
        const val TAB_COURSE = 0
        const val TAB_BATCH = 1
    }
}
