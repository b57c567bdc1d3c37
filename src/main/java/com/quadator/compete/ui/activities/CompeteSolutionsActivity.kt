/*
 * Hosts the solutions flow. startSolutionsActivity stores a CompeteSolutionsIntentData under
 * INTENT_EXTRA_SOLUTIONS_DATA, and onCreate sets the layout and then loads the solutions
 * navigation graph into its NavHostFragment. setNavGraph must run after setContentView, because
 * the host fragment is found by id in that layout.
 */
package com.quadator.compete.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.quadator.compete.R
import com.quadator.compete.api.data.CompeteSolutionsIntentData
import com.quadator.compete.databinding.ActivityCompeteSolutionsBinding
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity

class CompeteSolutionsActivity : UnAnalyticsAppCompatActivity() {

    companion object {
        /**
         * Key under which the launcher stores the solutions data in the intent extras.
         */
        const val INTENT_EXTRA_SOLUTIONS_DATA = "intent_extra_solutions_data"

        fun startSolutionsActivity(context: Context, data: CompeteSolutionsIntentData) {
            val intent = Intent(context, CompeteSolutionsActivity::class.java)
            intent.putExtra(INTENT_EXTRA_SOLUTIONS_DATA, data)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityCompeteSolutionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCompeteSolutionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setNavGraph()
    }

    fun setNavGraph() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.compete_solutions_navigation)
        // The whole extras bundle, including the solutions data, is handed to the start
        // destination as its arguments.
        navController.setGraph(graph, intent?.extras)
    }
}
