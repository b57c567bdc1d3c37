/*
 * Turns open house actions into named analytics events sent through the injected
 * IAnalyticsManager. Each public method fills a parameter map, passing string values through
 * sanitized, and hands it to the private send, which wraps the map in AnalyticsData. The
 * session-list events get their keys from sessionParams. The card-click event fills the same four
 * keys from a different type.
 */
package com.quadator.openhouse.analytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.openhouse.api.data.InitialOpenHouseItemDetails
import com.quadator.openhouse.models.OpenHouseSessionListItem

/**
 * Events of the open house screens. Each method sends exactly one event, built from a fresh map;
 * lpss is the screen or section the action came from.
 */
class OpenhouseEvents(private val analyticsManager: IAnalyticsManager) {

    fun sendOnboardingStartedEvent() {
        // The onboarding events pass an empty map rather than null, so AnalyticsData is still
        // built for them.
        send("Openhouse - Onboarding Started", HashMap())
    }

    fun sendOnboardingCompleteEvent() {
        send("Openhouse - Onboarding Completed", HashMap())
    }

    fun sendSessionsViewedEvent(lpss: String?) {
        val params = HashMap<String, Any?>()
        params["last_primary_source_section"] = lpss.sanitized()
        send("Openhouse - Sessions Viewed", params)
    }

    fun sendSessionCardClickedEvent(data: InitialOpenHouseItemDetails, lpss: String?) {
        val params = HashMap<String, Any?>()
        params["session_uid"] = data.uid.sanitized()
        params["session_title"] = data.title.sanitized()
        // Status takes only these two values; for example, isLive false gives Upcoming.
        params["session_status"] = if (data.isLive) "Live" else "Upcoming"
        params["last_primary_source_section"] = lpss.sanitized()
        send("Openhouse - Session Card Clicked", params)
    }

    fun sendAddToPlannerClickedEvent(session: OpenHouseSessionListItem, lpss: String?) {
        send("Openhouse - Add To Planner Clicked", sessionParams(session, lpss))
    }

    fun sendNotifyMeClickedEvent(session: OpenHouseSessionListItem, lpss: String?) {
        send("Openhouse - Notify Me Clicked", sessionParams(session, lpss))
    }

    fun sendNotifyMeRemovedEvent(session: OpenHouseSessionListItem, lpss: String?) {
        send("Openhouse - Notify Me Removed", sessionParams(session, lpss))
    }

    private fun sessionParams(session: OpenHouseSessionListItem, lpss: String?): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()
        params["session_uid"] = session.uid.sanitized()
        params["session_title"] = session.title.sanitized()
        // Here isLive is a method of the list item, while the card-click event reads a property;
        // both map true to Live.
        params["session_status"] = if (session.isLive()) "Live" else "Upcoming"
        params["last_primary_source_section"] = lpss.sanitized()
        return params
    }

    /**
     * All events pass through here, so a change to how maps are wrapped or sent applies to every
     * event.
     */
    private fun send(event: String, params: HashMap<String, Any?>) {
        val data = AnalyticsData().with(params)
        analyticsManager.send(event, data)
    }
}
