/*
 * Wraps a SpecialClassDetailFragment as a two-argument callback taking two nullable strings, which
 * it passes straight to onEducatorClick.
 */
package com.quadator.specialclass.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SpecialClassDetailFragmentEducatorClick(receiver: SpecialClassDetailFragment) : Function2<String?, String?, Unit>, FunctionReferenceImpl(2, receiver, SpecialClassDetailFragment::class.java, "onEducatorClick", "onEducatorClick(Ljava/lang/String;Ljava/lang/String;)V", 0) {
    override fun invoke(p1: String?, p2: String?) {
        (receiver as SpecialClassDetailFragment).onEducatorClick(p1, p2)
    }
}
