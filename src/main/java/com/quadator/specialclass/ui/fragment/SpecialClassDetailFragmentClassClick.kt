/*
 * Wraps a SpecialClassDetailFragment as a (Datum, String?) callback, so each call is passed on to
 * that fragment's onClassClick with the same two arguments.
 */
package com.quadator.specialclass.ui.fragment

import com.quadator.specialclass.data.Datum
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SpecialClassDetailFragmentClassClick(receiver: SpecialClassDetailFragment) : Function2<Datum, String?, Unit>, FunctionReferenceImpl(2, receiver, SpecialClassDetailFragment::class.java, "onClassClick", "onClassClick(Lcom/quadator/specialclass/data/Datum;Ljava/lang/String;)V", 0) {
    override fun invoke(p1: Datum, p2: String?) {
        (receiver as SpecialClassDetailFragment).onClassClick(p1, p2)
    }
}
