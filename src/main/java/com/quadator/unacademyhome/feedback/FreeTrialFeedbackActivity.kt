/*
 * Hosts the free trial feedback flow by inflating a layout with a navigation host and installing
 * the feedback navigation graph in it, and builds the intent that starts it with a boolean extra.
 */
package com.quadator.unacademyhome.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.ActivityFreeTrialFeedbackBinding
import dagger.android.support.DaggerAppCompatActivity

class FreeTrialFeedbackActivity : DaggerAppCompatActivity() {
    private lateinit var binding: ActivityFreeTrialFeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFreeTrialFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navController = findNavController(R.id.nav_host_fragment)
        // Passing intent.extras here hands the extra set in getIntent to the graph's start
        // destination as its arguments, so the boolean reaches the first screen without any extra
        // plumbing.
        navController.setGraph(R.navigation.free_trial_feedback_nav_graph, intent.extras)
    }

    companion object {
        fun getIntent(context: Context, isLMPFreeTrialFeedback: Boolean): Intent {
            val intent = Intent(context, FreeTrialFeedbackActivity::class.java)
            // This key string must match the argument name the graph's start destination reads, or
            // the value is silently dropped.
            intent.putExtra("EXTRA_IS_LMP_FREE_TRIAL_FEEDBACK", isLMPFreeTrialFeedback)
            return intent
        }
    }
}
