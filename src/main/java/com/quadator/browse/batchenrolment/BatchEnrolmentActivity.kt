/*
 * Hosts the batch enrolment flow: getIntent puts goal_uid in the intent, and onCreate inflates the
 * layout and passes the intent's extras to the enrolment nav graph as its start arguments.
 */
package com.quadator.browse.batchenrolment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.fragment.NavHostFragment

import com.quadator.browse.R
import com.quadator.browse.databinding.ActivityBatchEnrolmentBinding
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity

class BatchEnrolmentActivity : UnAnalyticsAppCompatActivity() {

    companion object {
        fun getIntent(
            context: Context,
            goalUid: String?
        ): Intent = Intent(context, BatchEnrolmentActivity::class.java).apply {
            // A null goalUid is stored as null, which BatchEnrolmentFragmentArgs.fromBundle
            // rejects.
            putExtra("goal_uid", goalUid)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = ActivityBatchEnrolmentBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setupNavigation()
    }

    fun setupNavigation() {
        // Must run after setContentView, since the NavHostFragment is looked up by id in the
        // inflated layout; the cast throws if that id holds anything else.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.enrolment_frag_contaniner) as NavHostFragment
        navHostFragment.navController.setGraph(R.navigation.nav_graph_batch_enrolment, intent.extras)
    }
}
