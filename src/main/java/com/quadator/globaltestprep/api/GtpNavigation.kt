/*
 * Declares navigation entry points: a home fragment, a subscription bottom sheet shown through a
 * given fragment manager, and context-based screen launches for a goal.
 */
package com.quadator.globaltestprep.api

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

interface GtpNavigation {
    fun getGtpHomeFragment() : Fragment
    fun openGtpSubscriptionBottomSheet(supportFragmentManager: FragmentManager, goal: String)
    /**
     * Only this launch gives fromBg a default of true.
     */
    fun gotoGoalNotAvailable(context: Context, goal: String, fromBg: Boolean = true)
    fun gotoGtpLanding(context: Context, goal: String, fromBg: Boolean)
    fun gotoSubscribedGtpBlocker(context: Context, goal: String, fromBg: Boolean)
}
