package com.quadator.consumption.unacademyapp.utils.revamp

import android.content.Context
import android.content.Intent

import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkNavigation
import com.quadator.consumption.basestylemodule.navigation.HomeNavigationInterface
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication
import com.quadator.icons.home.IconsHomeActivity
import com.quadator.setup.api.SetupNavigation

class FlowRedirectionHelper(
    private val setupNavigation: SetupNavigation,
    private val homeNavigationInterface: HomeNavigationInterface,
    private val deeplinkNavigation: DeeplinkNavigation
) {

    /**
     * The normal flow is taken only when the user's first onboarding step is completed.
     * @param shouldSetInitialGoal when true, the initial goal is set and, if that succeeds,
     * the GLO blocker page is opened.
     * @return [Intent] for either
     * (1) Home page
     * (2) GLO blocker page
     * (3) Goal selection page
     */
    fun getActivityIntentAfterLogin(
        user: PrivateUser?, context: Context,
        deepLink: String?, shouldSetInitialGoal: Boolean
    ): Intent {
        // This app-wide flag is overwritten on every call, so an empty or null link clears a value
        // left by an earlier deep link.
        QuadatorApplication.getInstance().isAppOpenedThroughDeepLink =
            !ApplicationHelper.isNullOrEmpty(deepLink)
        var normalFlow = false
        if (user?.boardingStepsV3 != null) {
            // Only the first onboarding step decides the flow. A null user or a null step list
            // keeps normalFlow false, which leads to goal selection.
            normalFlow = user.boardingStepsV3!!.firstOrNull()?.completed ?: false
        }
        return getRedirectionIntent(normalFlow, context, deepLink, shouldSetInitialGoal)
    }

    /**
     * @param shouldSetInitialGoal when true, the initial goal is set and, if that succeeds,
     * the GLO blocker page is opened.
     * @return [Intent] for either
     * (1) Home page
     * (2) GLO blocker page
     * (3) Goal selection page
     */
    fun getActivityIntentAfterLogin(
        isNormalFlow: Boolean, context: Context,
        deepLink: String?, shouldSetInitialGoal: Boolean
    ): Intent {
        QuadatorApplication.getInstance().isAppOpenedThroughDeepLink =
            !ApplicationHelper.isNullOrEmpty(deepLink)
        return getRedirectionIntent(isNormalFlow, context, deepLink, shouldSetInitialGoal)
    }


    /**
     * @return [Intent] for the normal flow, or for the goal selection page otherwise.
     */
    fun getRedirectionIntent(
        isNormalFlow: Boolean,
        context: Context,
        deepLink: String?,
        shouldSetInitialGoal: Boolean
    ): Intent {
        return if (isNormalFlow) {
            getNormalFlowIntent(context, deepLink, shouldSetInitialGoal)
        } else {
            getGoalSelectionIntent(context)
        }
    }

    /**
     * @param shouldSetInitialGoal when true, the initial goal is set and, if that succeeds,
     * the GLO blocker page is opened.
     * @return [Intent] for either the GLO blocker page or the home page.
     */
    fun getNormalFlowIntent(
        context: Context,
        deepLink: String?,
        shouldSetInitialGoal: Boolean
    ): Intent {
        // setInitialGoal runs only when asked for. Its result alone picks the blocker over home,
        // so a failed goal set falls through to the home or deep link intent.
        val shouldOpenBlocker = if (shouldSetInitialGoal) {
            QuadatorApplication.getInstance().initialGoalSetter.setInitialGoal()
        } else {
            false
        }
        return if (shouldOpenBlocker) {
            getGLOBlockerActivityIntent(context)
        } else {
            getHomeActivityIntent(context, deepLink)
        }
    }

    companion object {
        /**
         * Save combination of values of intent condition in home page and this file in Int.
         * @param sdkCondition Condition for Quadator SDK.
         *
         * @param sdkDeeplinkCondition Condition for deeplink of Quadator SDK.
         *
         */
        fun setSplashMe(sdkCondition: Boolean, sdkDeeplinkCondition: Boolean) {
            // Each pair of flags is stored as one two-digit Int, so getResultForSplashMe can read
            // both back. For example, (true, false) is stored as 21.
            if (sdkCondition && sdkDeeplinkCondition) {
                QuadatorApplication.getInstance().setIntPreference(
                    "splash_me",
                    22
                )
            } else if (sdkCondition && !sdkDeeplinkCondition) {
                QuadatorApplication.getInstance().setIntPreference(
                    "splash_me",
                    21
                )
            } else if (!sdkCondition && sdkDeeplinkCondition) {
                QuadatorApplication.getInstance().setIntPreference(
                    "splash_me",
                    12
                )
            } else if (!sdkCondition && !sdkDeeplinkCondition) {
                QuadatorApplication.getInstance().setIntPreference(
                    "splash_me",
                    11
                )
            }
        }

        /**
         * @param integerValue Pass Integer value set in [setSplashMe]
         * @return Pair of condition to use in Splash me.
         * First represents sdkCondition
         * Second represents sdkDeeplinkCondition
         */
        fun getResultForSplashMe(integerValue: Int): Pair<Boolean, Boolean> {
            // Decodes the value written by setSplashMe: the tens digit is sdkCondition and the
            // units digit is sdkDeeplinkCondition, with 2 meaning true and 1 meaning false. For
            // example, 12 gives (false, true).
            return when (integerValue) {
                11 -> {
                    Pair(first = false, second = false)
                }
                12 -> {
                    Pair(first = false, second = true)
                }
                21 -> {
                    Pair(first = true, second = false)
                }
                22 -> {
                    Pair(first = true, second = true)
                }
                else -> {
                    // Any value not written by setSplashMe, including an unset preference, falls
                    // back to the same pair as 21: SDK condition on, no SDK deeplink.
                    Pair(first = true, second = false)
                }
            }
        }
    }

    /**
     * @return [Intent] for the goal selection page.
     */
    fun getGoalSelectionIntent(context: Context): Intent {
        return setupNavigation.getGoalSelectionIntent(context, false)
    }

    /**
     * @return true if deeplink is null or empty. In that case, return home page from the callee
     */
    fun isValidDeepLink(deepLink: String?): Boolean {
        return ApplicationHelper.isNullOrEmpty(deepLink)
    }

    /**
     * @return
     *
     *  1. [Intent] for [IconsHomeActivity] for Icons Goals.
     *  2. [Intent] for the home page.
     *  3. [Intent] for the marketing SDK deeplink.
     */
    fun getHomeActivityIntent(context: Context, deepLink: String?): Intent {
        // For Icons users, we need to open their respective LS Activity
        val userDefaultGoalUId = QuadatorApplication.getInstance()
            .getPreference("user_default_goal_id")
        val iconsGoalUId =
            QuadatorApplication.getInstance().sharedPreferenceSingleton.getIconsGoalUID()

        // The Icons check comes first, so an Icons user whose default goal matches always gets
        // IconsHomeActivity, even when a deep link was passed.
        return if (iconsGoalUId != null && iconsGoalUId == userDefaultGoalUId) {
            Intent(context, IconsHomeActivity::class.java)
        } else if (isValidDeepLink(deepLink)) {
            homeNavigationInterface.getHomeIntent(context)
        } else {
            deeplinkNavigation.getMarketingSDKDeeplinkIntent(context, deepLink)
        }
    }

    fun getGLOBlockerActivityIntent(context: Context): Intent {
        return setupNavigation.getGLOBlockerIntent(context)
    }

}
