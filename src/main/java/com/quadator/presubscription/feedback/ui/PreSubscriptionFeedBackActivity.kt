/*
 * Hosts the feedback navigation graph and chooses its start screen from an intent extra: the
 * report-an-issue screen when the flag is true, otherwise the pre-subscription feedback screen.
 * The graph is inflated and its start destination set before it is handed to the controller.
 */
package com.quadator.presubscription.feedback.ui

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.ActivityPreSubscriptionFeedBackBinding
import dagger.android.support.DaggerAppCompatActivity

class PreSubscriptionFeedBackActivity : DaggerAppCompatActivity() {

    private var _binding: ActivityPreSubscriptionFeedBackBinding? = null

    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPreSubscriptionFeedBackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpNavigation()
    }

    fun setUpNavigation() {
        val bundle = intent.extras
        // A missing extras bundle, or a missing key, both give false, so the feedback screen is
        // the default.
        val isReportIssueFlow = bundle?.getBoolean(IS_REPORT_ISSUE_FLOW) ?: false
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navInflater = navHostFragment.navController.navInflater
        val graph = navInflater.inflate(R.navigation.navigation_feedback)
        val navController = navHostFragment.navController
        // Must happen before the graph is assigned, because assigning a graph navigates to its
        // start destination.
        graph.setStartDestination(
            if (isReportIssueFlow) R.id.reportAnIssueFragment else R.id.preSubFeedbackFragment
        )
        navController.graph = graph
    }


    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    companion object {
        /**
         * Extras key that callers set to true to open the report-an-issue screen first.
         */
        const val IS_REPORT_ISSUE_FLOW = "is_report_issue_flow"
    }
}
