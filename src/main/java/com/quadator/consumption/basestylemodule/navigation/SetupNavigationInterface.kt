/*
 * Each call takes a Context; only gotoGLOScreen also takes goal fields, and its
 * userOnBoardingStatus may be null.
 */
package com.quadator.consumption.basestylemodule.navigation

import android.content.Context

/** Opens the goal set-up screens. */
interface SetupNavigationInterface {
    fun gotoGLOScreen(context: Context, goalUid: String, goalName: String, userOnBoardingStatus: Int?, mode: Int)

    fun gotoGLOBlocker(context: Context)

    fun gotoRecommendations(context: Context)

    fun gotoGoalSelectionScreen(context: Context, fromGoalSelection: Boolean)
}
