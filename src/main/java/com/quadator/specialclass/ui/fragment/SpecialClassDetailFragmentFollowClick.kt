/*
 * Wraps a SpecialClassDetailFragment as a one-argument callback, so each Author it receives is
 * handed unchanged to the fragment's onFollowClick.
 */
package com.quadator.specialclass.ui.fragment

import com.quadator.specialclass.data.Author
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SpecialClassDetailFragmentFollowClick(receiver: SpecialClassDetailFragment) : Function1<Author, Unit>, FunctionReferenceImpl(1, receiver, SpecialClassDetailFragment::class.java, "onFollowClick", "onFollowClick(Lcom/quadator/specialclass/data/Author;)V", 0) {
    override fun invoke(p1: Author) {
        (receiver as SpecialClassDetailFragment).onFollowClick(p1)
    }
}
