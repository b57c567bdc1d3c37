/*
 * Declares Unit-returning calls that report banner views and clicks, batch card clicks and fpu
 * unlock actions, each with goal, user and source details.
 */
package com.quadator.presubscription.api.interfaces

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

interface PreSubEvents {
    fun sendGenericBannerViewedEvent(goal: CurrentGoal?, user: PrivateUser?, source: String?, bannerId: String?)
    fun sendGenericBannerClickedEvent(goal: CurrentGoal?, user: PrivateUser?, source: String?)
    fun batchCardClicked(goal: CurrentGoal?, datum: Datum, source: String?)
    /**
     * fpuUnlocked and fpuUnlockClicked have the same signature, so swapping one for the other
     * causes no compile error. position is a required Int.
     */
    fun fpuUnlocked(goalId: String?, goal: CurrentGoal?, user: PrivateUser?, source: String?, position: Int)
    fun fpuUnlockClicked(goalId: String?, goal: CurrentGoal?, user: PrivateUser?, source: String?, position: Int)
}
