/*
 * Opens the rating screen as a navigation host. openCompeteRatingScreen sets the screen name,
 * origin and goal uid extras. onCreate inflates the layout before setNavGraph finds the
 * NavHostFragment in it and loads the rating graph. The intent extras become the start
 * destination's arguments, so the keys set here are the ones that destination receives.
 */
package com.quadator.compete.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.quadator.compete.R
import com.quadator.compete.databinding.ActivityCompeteRatingBinding
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity

class CompeteRatingActivity : UnAnalyticsAppCompatActivity() {


    companion object {
        fun openCompeteRatingScreen(context: Context, goalId: String, comingFrom: String?) {
            val intent = Intent(context, CompeteRatingActivity::class.java)
            intent.putExtra("screen_name",  "Compete - Rating Screen")
            intent.putExtra("coming_from", comingFrom)
            intent.putExtra("goal_uid", goalId)
            // The new task flag lets this start from a context that is not an activity. Assigning
            // flags replaces any flags set before.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private lateinit var _binding: ActivityCompeteRatingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCompeteRatingBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        setNavGraph()
    }

    fun setNavGraph() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.compete_rating_navigation)

        navController.setGraph(graph, intent?.extras)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
