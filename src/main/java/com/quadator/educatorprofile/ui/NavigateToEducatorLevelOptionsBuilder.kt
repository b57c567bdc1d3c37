/*
 * Turns two flags into navigation options by applying the shared pop-up and slide blocks.
 */
package com.quadator.educatorprofile.ui

import androidx.navigation.NavOptionsBuilder
import com.quadator.educatorprofile.R
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class NavigateToEducatorLevelOptionsBuilder(private val clearStack: Boolean, private val isSlideTransitionRemoved: Boolean) : Lambda<Unit>(1), Function1<NavOptionsBuilder, Unit> {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        // Pops every entry up to and including the profile tab screen, so Back does not return to
        // it.
        if (this.clearStack) {
            navOptionsBuilder.popUpTo(R.id.educatorProfileTabFragment) { NavigatePopUpToInclusive.invoke(this) }
        }
        // Both flags false gives the slide animations and keeps the back stack as it is.
        if (!this.isSlideTransitionRemoved) {
            navOptionsBuilder.anim { NavigateSlideAnimation.invoke(this) }
        }
    }
}
