/*
 * Opens the profile screens: it hands out a ProfileFragment, shows the goal-list and goal-removal
 * bottom sheets in a caller-given fragment manager, and starts the educators, achievements and
 * weekly-summary activities from a context. Each bottom sheet is guarded by a tag lookup, so a
 * call made while that sheet is already attached does nothing. The class holds no state.
 */
package com.quadator.profile.common

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.quadator.profile.ProfileFragment
import com.quadator.profile.achievements.AchievementsActivity
import com.quadator.profile.api.ProfileNavigation
import com.quadator.profile.api.data.local.GoalRemovalConfirmationDetails
import com.quadator.profile.goalremoval.ProfileGoalListBottomSheet
import com.quadator.profile.goalremoval.ProfileGoalRemovalConfirmationBottomSheet
import com.quadator.profile.myeducator.MyEducatorsActivity
import com.quadator.profile.weeklysummery.WeeklySummaryActivity
import com.quadator.setup.api.glo.SubscriptionForUI

class ProfileNavigationImpl: ProfileNavigation {
    /**
     * A getter, so every read creates a new fragment instance.
     */
    override val profileFragment: Fragment get() = ProfileFragment.newInstance()

    override fun showGoalSelectionBottomSheet(
        childFragmentManager: FragmentManager,
        showAll: Boolean,
        isSingleSelection: Boolean,
        function: ((SubscriptionForUI, Boolean) -> Unit)?,
    ) {
        // The same tag both finds an attached sheet and names the new one; if the two strings
        // differ, repeated calls stack sheets.
        if (childFragmentManager.findFragmentByTag("profile_goal_bs_tag") == null) {
            // showAll and isSingleSelection are passed under the sheet's own parameter names
            // isDiscoveryFlow and allowGoalEdit; function receives the clicked goal's
            // SubscriptionForUI and a flag.
            ProfileGoalListBottomSheet.newInstance(
                isDiscoveryFlow = showAll,
                allowGoalEdit = isSingleSelection,
                onGoalClick = function
            ).show(
                childFragmentManager,
                "profile_goal_bs_tag"
            )
        }
    }

    override fun showGoalRemovalConfirmationBottomSheet(
        childFragmentManager: FragmentManager,
        goalRemovalConfirmationDetails: GoalRemovalConfirmationDetails
    ) {
        // Same guard as the goal list but with its own tag, so a removal sheet can open while the
        // goal list is showing.
        if(childFragmentManager.findFragmentByTag("gaol_removal_bs") ==null) {
            ProfileGoalRemovalConfirmationBottomSheet.newInstance(
                goalRemovalConfirmationDetails = goalRemovalConfirmationDetails
            ).show(
                childFragmentManager,
                "gaol_removal_bs"
            )
        }
    }

    override fun gotoMyEducatorsActivity(
        context: Context,
        goalId: String?
    ) {
        val intent = Intent(context,MyEducatorsActivity::class.java)
        // The "goalId" key must match what MyEducatorsActivity reads; a null goalId is stored as a
        // null extra.
        intent.putExtra("goalId",goalId)
        context.startActivity(intent)
    }

    override fun gotoAchievementsActivity(context: Context) {
        context.startActivity(Intent(context, AchievementsActivity::class.java))
    }

    override fun gotoWeeklySummaryActivity(context: Context) {
        context.startActivity(Intent(context, WeeklySummaryActivity::class.java))
    }
}
