/*
 * Contract for routing an AnalyticsData event to Firebase, AppsFlyer, Facebook or all three, with
 * separate Facebook calls for views, test series starts and add-to-cart, and an AppsFlyer
 * add-to-cart call.
 */
package com.quadator.consumption.analyticsmodule

interface ILegacyEventManager {
    fun sendEventToFireBase(eventName: String, analyticsData: AnalyticsData)
    fun sendEventToAppsFlyer(eventName: String, analyticsData: AnalyticsData)
    fun sendEventToAppsFlyerFireBaseAndFacebook(eventName: String, analyticsData: AnalyticsData)
    fun sendEventToFacebook(eventName: String, analyticsData: AnalyticsData)
    fun sendViewToFacebook(analyticsData: AnalyticsData)
    fun sendTestSeriesStartToFacebook(eventName: String, analyticsData: AnalyticsData)
    fun sendAddToCartToFacebook(analyticsData: AnalyticsData)
    fun sendAddToCartToAppsFlyer(analyticsData: AnalyticsData)
}
