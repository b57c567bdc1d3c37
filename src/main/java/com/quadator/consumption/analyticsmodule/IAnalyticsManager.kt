/*
 * Contract for sending named events as AnalyticsData or property maps, processing a queue, and
 * reaching the legacy per-service sender.
 */
package com.quadator.consumption.analyticsmodule

interface IAnalyticsManager {
    fun send(eventName: String, analyticsData: AnalyticsData)
    fun send(eventName: String, properties: HashMap<String, Any>)
    fun processQueue()
    val legacyEventManager: ILegacyEventManager
    fun sendEventServerEventWithGlobalProps(eventName: String, properties: Map<String, Any>)
    fun sendEventServerEvent(eventName: String, properties: Map<String, Any>)
}
