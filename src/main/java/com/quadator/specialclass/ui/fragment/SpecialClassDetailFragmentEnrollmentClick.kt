/*
 * Wraps a SpecialClassDetailFragment as a callback taking a nullable string and a Boolean, which
 * it passes in order to onEnrollmentClick.
 */
package com.quadator.specialclass.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SpecialClassDetailFragmentEnrollmentClick(receiver: SpecialClassDetailFragment) : Function2<String?, Boolean, Unit>, FunctionReferenceImpl(2, receiver, SpecialClassDetailFragment::class.java, "onEnrollmentClick", "onEnrollmentClick(Ljava/lang/String;Z)V", 0) {
    override fun invoke(p1: String?, p2: Boolean) {
        (receiver as SpecialClassDetailFragment).onEnrollmentClick(p1, p2)
    }
}
