/*
 * Screen that hosts the enrollment batch-group navigation graph and passes it the goal uid and
 * name from its launching intent. startActivity builds that intent with the same keys that
 * onCreate reads, and onCreate forwards the values as the graph's start arguments.
 */
package com.quadator.platformbatches.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.platformbatches.R
import com.quadator.platformbatches.viewmodel.EnrollmentViewModel
import javax.inject.Inject

@WebDeepLink
class EnrollmentBatchGroupActivity : UnAnalyticsAppCompatActivity() {

    @Inject
    lateinit var viewModel: EnrollmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras become empty strings, so the graph always receives both arguments,
        // possibly empty.
        val goalUid = intent.getStringExtra(EXTRA_GOAL_UID).orEmpty()
        val goalName = intent.getStringExtra(EXTRA_GOAL_NAME).orEmpty()
        setContentView(R.layout.activity_batch_group)
        // The cast requires the layout to hold a NavHostFragment with this id; it must run after
        // setContentView, when that fragment exists.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = host.navController
        val inflater = navController.navInflater
        val navGraph = inflater.inflate(R.navigation.nav_enrollment_batch_group)
        navController.setGraph(
            navGraph,
            bundleOf(EXTRA_GOAL_UID to goalUid, EXTRA_GOAL_NAME to goalName)
        )
    }

    companion object {
        /**
         * The same keys name the intent extras and the graph arguments, so destinations read them
         * under these names.
         */
        const val EXTRA_GOAL_UID = "goalUID"
        const val EXTRA_GOAL_NAME = "goalName"

        fun startActivity(context: Context, goalUid: String, goalName: String) {
            val intent = Intent(context, EnrollmentBatchGroupActivity::class.java)
            intent.putExtra(EXTRA_GOAL_UID, goalUid)
            intent.putExtra(EXTRA_GOAL_NAME, goalName)
            context.startActivity(intent)
        }
    }
}
