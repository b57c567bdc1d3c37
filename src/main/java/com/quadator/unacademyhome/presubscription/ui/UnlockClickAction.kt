/*
 * Serves as a no-argument callback that asks the fragment to check unlock status. If the fragment
 * runs the block, it opens the chatbot for the goal captured at construction, and a null goal uid
 * skips navigation.
 */
package com.quadator.unacademyhome.presubscription.ui

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

class UnlockClickAction(private val fragment: PreSubscriptionHomeFragment, private val currentGoal: CurrentGoal) : Function0<Unit> {
    override fun invoke() {
        fragment.checkUnlockStatusAndOpen(8, "") {
            currentGoal.uid?.let { it1 ->
                fragment.navigator.gotoChatBotScreen(
                    currentGoal.slug
                        ?: "slug", it1
                )
            }
        }
    }
}
