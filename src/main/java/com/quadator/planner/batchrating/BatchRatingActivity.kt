/*
 * Hosts a batch-rating flow in a navigation host. The caller builds the launch intent with
 * getIntent, and onCreate inflates the layout and then installs the navigation graph. The intent's
 * extras become the arguments of the graph's start destination.
 */
package com.quadator.planner.batchrating

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.planner.R
import com.quadator.planner.databinding.ActivityBatchRatingBinding

class BatchRatingActivity : UnAnalyticsAppCompatActivity() {
    companion object {
        private const val BATCH_UID = "batch_uid"
        /**
         * Puts the goal id under "goal_uid" and the batch id under BATCH_UID, so the start
         * destination can read both from its arguments.
         */
        fun getIntent(context: Context, goalId: String, batchUid: String): Intent =
            Intent(context, BatchRatingActivity::class.java).apply {
                putExtra("goal_uid", goalId)
                putExtra(BATCH_UID, batchUid)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityBatchRatingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupNavigation()
    }

    fun setupNavigation() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Setting the graph here, with intent.extras, is what starts navigation, and it must run
        // after setContentView so that nav_host_fragment can be found.
        navHostFragment.navController.setGraph(R.navigation.nav_graph_batch_rating, intent.extras)
    }
}
