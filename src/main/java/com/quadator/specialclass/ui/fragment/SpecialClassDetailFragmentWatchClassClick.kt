/*
 * Turns a SpecialClassDetailFragment into a no-argument callback; invoking it calls
 * onWatchClassClick on the held fragment.
 */
package com.quadator.specialclass.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SpecialClassDetailFragmentWatchClassClick(receiver: SpecialClassDetailFragment) : Function0<Unit>, FunctionReferenceImpl(0, receiver, SpecialClassDetailFragment::class.java, "onWatchClassClick", "onWatchClassClick()V", 0) {
    override fun invoke() {
        (receiver as SpecialClassDetailFragment).onWatchClassClick()
    }
}
