/*
 * Hosts the landing page navigation graph and builds the intent that opens it. The factory writes
 * the goal uid, the syllabus flag and an optional scroll target as extras. setNavGraph then passes
 * every extra to the graph as start arguments, so these keys are what the start destination
 * receives.
 */
package com.quadator.compete

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.quadator.compete.R
import com.quadator.compete.databinding.ActivityCompeteLandingPageBinding
import com.quadator.compete.viewmodels.CompeteLandingPageViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import javax.inject.Inject

class CompeteLandingPageActivity : UnAnalyticsAppCompatActivity() {
    private lateinit var binding: ActivityCompeteLandingPageBinding

    @Inject
    lateinit var viewModel: CompeteLandingPageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompeteLandingPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setNavGraph()
    }

    fun setNavGraph() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.compete_landing_page_navigation)
        navController.setGraph(navGraph, intent?.extras)
    }

    companion object {
        private const val EXTRA_SHOW_SYLLABUS = "showSyllabus"

        /**
         * Unlike CompeteActivity.startCompete, this only returns the intent and adds no flags, so
         * the caller decides how to start it.
         */
        fun getLandingPageActivityIntent(context: Context, goalUid: String, shouldOpenSyllabus: Boolean, scrollToBlock: String?): Intent {
            val intent = Intent(context, CompeteLandingPageActivity::class.java)
            intent.putExtra(EXTRA_SHOW_SYLLABUS, shouldOpenSyllabus)
            intent.putExtra("goal_uid", goalUid)
            // A null scrollToBlock is still written, as an extra whose value is null.
            intent.putExtra("scroll_to_block", scrollToBlock)
            return intent
        }
    }
}
