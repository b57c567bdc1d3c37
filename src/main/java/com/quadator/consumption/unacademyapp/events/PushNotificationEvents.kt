/*
 * Reports a push notification open to analytics by packing six nullable notification fields into
 * one property map and sending it under a fixed event name.
 */
package com.quadator.consumption.unacademyapp.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.unacademyapp.models.HashMapBuilder
import javax.inject.Inject

class PushNotificationEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {
    fun sendPushNotificationClickedEventToSegment(
        url: String?,
        title: String?,
        notificationType: String?,
        notificationId: String?,
        library: String?,
        message: String?
    ) {
        val analyticsData = AnalyticsData()
        // Each nullable argument passes through sanitized() before it is stored under its
        // snake_case key, so callers may pass null for any field.
        val properties = HashMapBuilder()
            .add("url", url.sanitized())
            .add("title", title.sanitized())
            .add("notification_type", notificationType.sanitized())
            .add("notification_id", notificationId.sanitized())
            .add("library", library.sanitized())
            .add("message", message.sanitized())
            .build()
        // The properties must be attached to analyticsData before send is called, because send
        // receives this same object.
        analyticsData.with(properties!!)
        analyticsManager.send("Push Notification Open", analyticsData)
    }
}
