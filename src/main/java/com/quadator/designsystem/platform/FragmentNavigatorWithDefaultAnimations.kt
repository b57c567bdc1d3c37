package com.quadator.designsystem.platform

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.navOptions

/**
 * Overrides the [navigate] function of [FragmentNavigator] to include default animations.
 * By default, the FragmentNavigator should honor the animations defined in NavOptions. If the host
 * fragment does not provide its own animations via XML or graph, there would be no animations. This
 * sets a default set of animations which are used if the host fragment does not provide one.
 */
@Navigator.Name("fragment")
internal class FragmentNavigatorWithDefaultAnimations(
    context: Context,
    manager: FragmentManager,
    containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    /**
     * Default animations are filled in only when no navigator extras are passed. With extras, the
     * caller's navOptions go through untouched.
     */
    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        return super.navigate(
            destination,
            args,
            if (navigatorExtras == null) {
                fillEmptyAnimationsWithDefaults(navOptions)
            } else {
                navOptions
            },
            navigatorExtras
        )
    }

    /**
     * A null navOptions returns defaultNavOptions as a whole.
     */
    fun fillEmptyAnimationsWithDefaults(navOptions: NavOptions?): NavOptions {
        return navOptions?.copyNavOptionsWithDefaultAnimations() ?: defaultNavOptions
    }

    /**
     * Builds new options rather than editing the receiver. Besides the four animations, only
     * launchSingleTop, popUpTo and its inclusive flag are carried over.
     */
    fun NavOptions.copyNavOptionsWithDefaultAnimations(): NavOptions {
        return navOptions {
            launchSingleTop = this@copyNavOptionsWithDefaultAnimations.shouldLaunchSingleTop()
            popUpTo(this@copyNavOptionsWithDefaultAnimations.popUpToId) {
                inclusive = this@copyNavOptionsWithDefaultAnimations.isPopUpToInclusive()
            }
            anim {
                // An animation is treated as unset when it equals the matching emptyNavOptions
                // value. Only then is the default used, so any animation set by the caller or
                // graph is kept. The other three animations follow the same rule.
                enter =
                    if (this@copyNavOptionsWithDefaultAnimations.enterAnim == emptyNavOptions.enterAnim) {
                        defaultNavOptions.enterAnim
                    } else {
                        this@copyNavOptionsWithDefaultAnimations.enterAnim
                    }
                exit =
                    if (this@copyNavOptionsWithDefaultAnimations.exitAnim == emptyNavOptions.exitAnim) {
                        defaultNavOptions.exitAnim
                    } else {
                        this@copyNavOptionsWithDefaultAnimations.exitAnim
                    }
                popEnter =
                    if (this@copyNavOptionsWithDefaultAnimations.popEnterAnim == emptyNavOptions.popEnterAnim) {
                        defaultNavOptions.popEnterAnim
                    } else {
                        this@copyNavOptionsWithDefaultAnimations.popEnterAnim
                    }
                popExit =
                    if (this@copyNavOptionsWithDefaultAnimations.popExitAnim == emptyNavOptions.popExitAnim) {
                        defaultNavOptions.popExitAnim
                    } else {
                        this@copyNavOptionsWithDefaultAnimations.popExitAnim
                    }
            }
        }
    }

    private companion object {
        /** Options with nothing set: each animation reads as -1. */
        val emptyNavOptions: NavOptions = NavOptions.Builder().build()

        /** The animations used where neither the caller nor the graph gives one. */
        val defaultNavOptions: NavOptions = navOptions {
            anim {
                enter = android.R.anim.fade_in
                exit = android.R.anim.fade_out
                popEnter = android.R.anim.fade_in
                popExit = android.R.anim.fade_out
            }
        }
    }
}
