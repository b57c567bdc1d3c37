/*
 * Activity that shows the group layout and polls learner status. Each emission of
 * groupLearnerStatusInfo starts an IO coroutine that waits two minutes and then asks the view
 * model to fetch the status again. If that fetch changes the observed value, the cycle repeats.
 * onDestroy clears GroupAssets after the super call.
 */
package com.quadator.groups

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity
import com.quadator.groups.databinding.ActivityGroupBinding
import com.quadator.groups.utils.GroupAssets
import com.quadator.groups.viewmodel.GroupViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GroupActivity : UnAnalyticsAppCompatActivity() {
    @Inject
    lateinit var groupViewModel: GroupViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var binding: ActivityGroupBinding = ActivityGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each call adds another observer, so calling it twice doubles every delayed fetch.
        subscribeToObserver()
    }

    fun subscribeToObserver() {
        groupViewModel.groupLearnerStatusInfo.observe(this) {
            updateLearnerStatus()
        }
    }

    /**
     * Each emission launches its own job, so several emissions within two minutes queue several
     * fetches.
     */
    fun updateLearnerStatus(): Job = lifecycleScope.launch(Dispatchers.IO) {
        // 2 * 60 * 1000 = 120000 ms. lifecycleScope cancels this wait when the activity is
        // destroyed.
        delay(2 * 60 * 1000) // 2 minutes
        groupViewModel.fetchGroupLearnerStatus()
    }

    override fun onDestroy() {
        super.onDestroy()
        GroupAssets.clear()
    }

    companion object {
        const val NAV_TYPE = "navigationType"
        const val JOIN_GROUP_TIME = "joinGroupTime"
        const val AVATARS = "avatars"
        const val GROUP_UID = "groupUid"
        const val NEW_COUNT = "newCount"
        enum class Navigation { FEED, JOIN, UNKNOWN }
    }
}
