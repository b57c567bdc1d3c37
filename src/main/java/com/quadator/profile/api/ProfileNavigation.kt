/*
 * Collects the profile's navigation entry points: a profile Fragment, three screen launches that
 * each need a Context, and two bottom sheets shown through a FragmentManager.
 */
package com.quadator.profile.api

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quadator.profile.api.data.local.GoalRemovalConfirmationDetails
import com.quadator.setup.api.glo.SubscriptionForUI

interface ProfileNavigation {
    val profileFragment: Fragment
    fun gotoWeeklySummaryActivity(context: Context)
    fun gotoAchievementsActivity(context: Context)
    /**
     * The user id is nullable, so callers may launch without one.
     */
    fun gotoMyEducatorsActivity(context: Context,userId:String?)
    /**
     * By default canSelectNone is false, showSelected is true and onSelected is null, so callers
     * may omit all three; the callback gets a SubscriptionForUI and a Boolean.
     */
    fun showGoalSelectionBottomSheet(
        fragmentManager: FragmentManager,
        canSelectNone: Boolean = false,
        showSelected: Boolean = true,
        onSelected: ((SubscriptionForUI, Boolean) -> Unit)? = null
    )

    fun showGoalRemovalConfirmationBottomSheet(
        fragmentManager: FragmentManager,
        goalRemovalConfirmationDetails: GoalRemovalConfirmationDetails,
    )
}
