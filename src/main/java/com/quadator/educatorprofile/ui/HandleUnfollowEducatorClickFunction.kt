/*
 * Wraps an object as a no-argument callback that calls handleUnfollowEducatorClick on it; invoke
 * throws ClassCastException unless the receiver is an EducatorProfileTabFragment.
 */
package com.quadator.educatorprofile.ui

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleUnfollowEducatorClickFunction(receiver: Any?) : FunctionReferenceImpl(0, receiver, EducatorProfileTabFragment::class.java, "handleUnfollowEducatorClick", "handleUnfollowEducatorClick()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as EducatorProfileTabFragment).handleUnfollowEducatorClick()
    }
}
