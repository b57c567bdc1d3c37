/*
 * Stateless animation setting that applies the default navigation enter and pop-enter animations
 * and leaves exit and pop-exit unset.
 */
package com.quadator.educatorprofile.ui

import androidx.navigation.AnimBuilder
import com.quadator.educatorprofile.R
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object NavigateSlideAnimation : Lambda<Unit>(1), Function1<AnimBuilder, Unit> {
    override fun invoke(animBuilder: AnimBuilder) {
        animBuilder.enter = R.anim.nav_default_enter_anim
        animBuilder.popEnter = R.anim.nav_default_pop_enter_anim
    }
}
