/*
 * Hosts the feedback flow in a navigation host. Callers start it through one of the two companion
 * helpers, which put a CompeteFeedbackIntentData under INTENT_EXTRA. onCreate inflates the layout,
 * then loads the feedback navigation graph with the intent extras as start arguments, then colors
 * the status bar. The layout must be set before setNavGraph, because the NavHostFragment is looked
 * up by id in it.
 */
package com.quadator.compete.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.fragment.NavHostFragment
import com.quadator.compete.R
import com.quadator.compete.api.data.CompeteFeedbackIntentData
import com.quadator.compete.databinding.ActivityCompeteFeedbackBinding
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity

class CompeteFeedbackActivity : UnAnalyticsAppCompatActivity() {

    companion object {
        const val INTENT_EXTRA = "intent_compete_feedback_extra"

        fun startCompeteFeedback(context: Context, data: CompeteFeedbackIntentData) {
            val intent = Intent(context, CompeteFeedbackActivity::class.java)
            intent.putExtra(INTENT_EXTRA, data)
            context.startActivity(intent)
        }

        /**
         * Unlike startCompeteFeedback, the result comes back through the caller's launcher
         * callback, and context is used only to build the intent.
         */
        fun startWithActivityResult(context: Context, data: CompeteFeedbackIntentData, resultLauncher: ActivityResultLauncher<Intent>) {
            val intent = Intent(context, CompeteFeedbackActivity::class.java)
            intent.putExtra(INTENT_EXTRA, data)
            resultLauncher.launch(intent)
        }
    }

    private lateinit var binding: ActivityCompeteFeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCompeteFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setNavGraph()

        setStatusBarColor()
    }

    fun setNavGraph() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.compete_feedback_navigation)
        // Passing the extras bundle makes the INTENT_EXTRA data available as the start
        // destination's arguments.
        navController.setGraph(graph, intent?.extras)
    }

    fun setStatusBarColor() {
        val window = window
        window?.let {
            // The status bar color set below only takes effect when the window draws the system
            // bar backgrounds.
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.statusBarColor =
                ContextCompat.getColor(this, R.color.compete_feedback_background)
            // False keeps the status bar icons light against the feedback background color.
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
                false
        }
    }
}
