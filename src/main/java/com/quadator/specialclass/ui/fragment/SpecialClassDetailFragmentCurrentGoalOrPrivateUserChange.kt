/*
 * Adapts a SpecialClassDetailFragment into a one-argument function over a CurrentGoal and
 * PrivateUser pair. Each invocation hands the pair unchanged to
 * handleCurrentGoalOrPrivateUserChange on that fragment.
 */
package com.quadator.specialclass.ui.fragment

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import kotlin.Pair
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SpecialClassDetailFragmentCurrentGoalOrPrivateUserChange(receiver: SpecialClassDetailFragment) : Function1<Pair<CurrentGoal, PrivateUser>, Unit>, FunctionReferenceImpl(1, receiver, SpecialClassDetailFragment::class.java, "handleCurrentGoalOrPrivateUserChange", "handleCurrentGoalOrPrivateUserChange(Lkotlin/Pair;)V", 0) {
    override fun invoke(p1: Pair<CurrentGoal, PrivateUser>) {
        (receiver as SpecialClassDetailFragment).handleCurrentGoalOrPrivateUserChange(p1)
    }
}
