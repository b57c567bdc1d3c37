/*
 * Implements the PreSubEvents interface by delegating to a PreSubscriptionEvents instance. Every
 * override forwards its arguments unchanged and in the same order to the method of the same name,
 * adding no logic or state. Code that depends only on the interface therefore reaches the concrete
 * event sender without referencing it directly.
 */
package com.quadator.presubscription.events

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.presubscription.api.interfaces.PreSubEvents

class PreSubEventsImpl(private val preSubscriptionEvents: PreSubscriptionEvents) : PreSubEvents {

    override fun fpuUnlocked(modelLpss: String?, goal: CurrentGoal?, user: PrivateUser?, title: String?, position: Int) {
        preSubscriptionEvents.fpuUnlocked(modelLpss, goal, user, title, position)
    }

    override fun fpuUnlockClicked(
        modelLpss: String?,
        goal: CurrentGoal?,
        user: PrivateUser?,
        title: String?,
        position: Int
    ) {
        preSubscriptionEvents.fpuUnlockClicked(modelLpss, goal, user, title, position)
    }

    /**
     * card must be non-null here, while goal and positionAttribute may be null.
     */
    override fun batchCardClicked(goal: CurrentGoal?, card: Datum, positionAttribute: String?) {
        preSubscriptionEvents.batchCardClicked(goal, card, positionAttribute)
    }

    override fun sendGenericBannerClickedEvent(goal: CurrentGoal?, user: PrivateUser?, bannerName: String?) {
        preSubscriptionEvents.sendGenericBannerClickedEvent(goal, user, bannerName)
    }

    /**
     * Unlike the clicked variant above, this variant also forwards an email.
     */
    override fun sendGenericBannerViewedEvent(goal: CurrentGoal?, user: PrivateUser?, bannerName: String?, email: String?) {
        preSubscriptionEvents.sendGenericBannerViewedEvent(goal, user, bannerName, email)
    }

}
