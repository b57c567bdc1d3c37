/*
 * Sends analytics events through the injected manager. Each method names one event and attaches a
 * map of properties. String values are passed through sanitized(). searchClicked gives the map
 * directly, while the push-notification methods build it inside a lambda given to with.
 */
package com.quadator.consumption.setup.glo

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.generateUUID
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import javax.inject.Inject

class GloEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    /**
     * With a null goal, every goal field is null before sanitizing; tap_id is a fresh UUID on each
     * call, so two clicks never share an id.
     */
    fun searchClicked(goal: CurrentGoal?) {
        analyticsManager.send("Search - Search Clicked",
            AnalyticsData().with(
                hashMapOf<String, Any?>(
                "goal_uid" to goal?.uid.sanitized(),
                "goal_name" to goal?.name.sanitized(),
                "language" to goal?.language.sanitized(),
                "tap_id" to generateUUID()
                )
            ))
    }

    /**
     * The opt-in choice is sent as a raw Boolean under options_selected and is not sanitized.
     */
    fun sendPushNotificationPermission(optIn: Boolean, cardType: String?){
        analyticsManager.send("Send Push Notification Permission",
        AnalyticsData().with {
            hashMapOf<String, Any?>(
                "options_selected" to optIn,
                "card_type" to cardType.sanitized(),
            )
        })
    }

    fun sendPushNotificationPopUpViewedEvent(cardType: String?){
        analyticsManager.send("Push Notification Pop Up Viewed",
            AnalyticsData().with {
                hashMapOf<String, Any?>(
                    "card_type" to cardType.sanitized(),
                )
            })
    }

}
