/*
 * Hosts the free trial feedback navigation graph and hands the launching intent's extras to that
 * graph as its start arguments. The companion builds the intent and sets the LMP flag that those
 * extras carry.
 */
package com.quadator.feedback.freetrial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import com.quadator.feedback.R
import com.quadator.feedback.databinding.ActivityFreeTrialFeedbackBinding
import dagger.android.support.DaggerAppCompatActivity

class FreeTrialFeedbackActivity : DaggerAppCompatActivity() {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityFreeTrialFeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFreeTrialFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The content view must already be set, because the nav host fragment is looked up in the
        // inflated layout.
        val navController = findNavController(R.id.nav_host_fragment)
        // Passing intent.extras hands the flag set by getIntent to the graph's start destination.
        // A launch without extras passes null.
        navController.setGraph(
            R.navigation.free_trial_feedback_nav_graph,
            intent.extras
        )
    }

    companion object {
        private const val EXTRA_IS_LMP_FREE_TRIAL_FEEDBACK = "EXTRA_IS_LMP_FREE_TRIAL_FEEDBACK"

        fun getIntent(
            context: Context,
            isLmpFreeTrialFeedback: Boolean
        ): Intent {
            val intent = Intent(context, FreeTrialFeedbackActivity::class.java)
            intent.putExtra(EXTRA_IS_LMP_FREE_TRIAL_FEEDBACK, isLmpFreeTrialFeedback)
            return intent
        }
    }
}
