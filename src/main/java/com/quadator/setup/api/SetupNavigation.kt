/*
 * Navigation contract for goal selection, the GLO flow, the welcome screen, onboarding and
 * permission screens. Most methods start a screen from a Context. getGLOBlockerIntent and
 * getGoalSelectionIntent return an Intent, so the caller decides how to launch it.
 */
package com.quadator.setup.api

import android.app.Activity
import android.content.Context
import android.content.Intent

interface SetupNavigation {
    fun gotoGoalSelectionScreen(context: Context, isPinned: Boolean)

    fun gotoGLOBlocker(context: Context, goalUid: String? = null)

    /**
     * Every argument is required, with no defaults. totalSteps, isRevealAnswers and subCategoryId
     * are nullable, but startingStep is not.
     */
    fun gotoGLOScreen(
        context: Context,
        glosType: String,
        goalUid: String,
        totalSteps: Int?,
        startingStep: Int,
        isRevealAnswers: Boolean?,
        subCategoryId: Int?,
        showLoadingScreen: Boolean,
        isResume: Boolean
    )

    fun getGLOBlockerIntent(context: Context): Intent

    fun goToGoalWelcomeScreen(context: Context, goalId: String)

    fun gotoIconicOnboarding(context: Context, fullscreenStyle: Int?)

    fun getGoalSelectionIntent(context: Context, isPinned: Boolean): Intent

    /**
     * Takes an Activity rather than a Context.
     */
    fun gotoAskNotificationPermissionScreen(activity: Activity, goalUid: String?)

    fun gotoRecommendations(context: Context)
}
