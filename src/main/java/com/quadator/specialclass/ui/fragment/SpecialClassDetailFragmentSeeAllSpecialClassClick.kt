/*
 * Wraps a SpecialClassDetailFragment as a callback taking two non-null strings, which are passed
 * in order to its seeAllSpecialClassClick.
 */
package com.quadator.specialclass.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SpecialClassDetailFragmentSeeAllSpecialClassClick(receiver: SpecialClassDetailFragment) : Function2<String, String, Unit>, FunctionReferenceImpl(2, receiver, SpecialClassDetailFragment::class.java, "seeAllSpecialClassClick", "seeAllSpecialClassClick(Ljava/lang/String;Ljava/lang/String;)V", 0) {
    override fun invoke(p1: String, p2: String) {
        (receiver as SpecialClassDetailFragment).seeAllSpecialClassClick(p1, p2)
    }
}
