/*
 * Declares the analytics events the note detail page can send. Every method takes the shared
 * NotePdpEventData, and some add context: the chosen topic group, the user and TTU status, or a
 * payment position, id, category and action.
 */
package com.quadator.notes.notepdp.analytics

import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

interface NotesPdpEventsInterface {
    fun sendBundleViewedEvent(eventData: NotePdpEventData)
    fun sendBundleSeeAllClickedEvent(eventData: NotePdpEventData)
    fun sendBundleBrochureDownloadedEvent(eventData: NotePdpEventData)
    fun sendNotesTopicGroupSelectedEvent(eventData: NotePdpEventData, topicGroup: String)
    fun sendTtuClickedEvent(eventData: NotePdpEventData, privateUser: PrivateUser?, tTUStatus: TtuStatus?)
    fun sendProceedToPaymentEvent(eventData: NotePdpEventData, position: String?, id: String?, category: String?, action: String?)
    fun sendCheckoutStartedEvent(eventData: NotePdpEventData, position: String?, id: String?, category: String?, action: String?)
}
