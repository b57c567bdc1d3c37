/*
 * Counts ticks of lesson playback and sends the running total as a lesson_watch_status analytics
 * event. It sends on every fifth tick and once more when end() is called.
 */
package com.quadator.icons.analytics

import com.quadator.consumption.analyticsmodule.IconsWatchTimeAnalyticsManager

class WatchTimeUtil(
    private val analyticsManager: IconsWatchTimeAnalyticsManager
) {
    private var map: HashMap<String, Any> = HashMap()
    private val duration = 5
    private var totalSeconds:Int = 0
        private set
    private val TAG = "WatchTimeUtil"

    fun start(newMap: HashMap<String,Any>) {
        // The caller's map is kept by reference, so sendData writes TOTAL_RUN_TIME into that same
        // map. The counter is not reset here.
        map = newMap
    }

    fun tick() {
        totalSeconds++
        if (totalSeconds % duration == 0)
            sendData()
    }

    fun end() {
        sendData()
    }

    fun sendData(){
        map.put(PROPERTY_TOTAL_RUN_TIME, totalSeconds)
        analyticsManager.send("lesson_watch_status", map)
    }

    companion object {

        const val PLAYER_ID = "PLAYER_ID"
        const val IS_MOBILE_DEVICE = "IS_MOBILE_DEVICE"
        private const val PROPERTY_TOTAL_RUN_TIME = "TOTAL_RUN_TIME"
    }
}
