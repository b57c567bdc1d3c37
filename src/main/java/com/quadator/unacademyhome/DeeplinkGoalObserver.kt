/*
 * Waits on the current-goal LiveData until it reports the goal whose uid equals goalUid. It then
 * detaches itself and, after 1.5 seconds on the activity's handler, posts a GroupInviteData event
 * built from the invitee, group and link uids to the default EventBus.
 */
package com.quadator.unacademyhome

import androidx.lifecycle.Observer
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.groups.model.GroupInviteData
import org.greenrobot.eventbus.EventBus

class DeeplinkGoalObserver(
    private val goalUid: String?,
    private val activity: HomeActivity,
    private val inviteeUid: String,
    private val groupUid: String,
    private val linkUid: String,
) : Observer<CurrentGoal> {
    override fun onChanged(goal: CurrentGoal) {
        if (goal?.uid == goalUid) {
            activity.viewModel.currentGoal.removeObserver(this)
            activity.handler.postDelayed({
                EventBus.getDefault().post(
                    GroupInviteData(
                        inviteeUid,
                        groupUid,
                        linkUid
                    )
                )
            }, 1500L)
        }
    }
}
