/*
 * Builds and sends analytics events for the notes feature through the injected IAnalyticsManager.
 * Each method creates a fresh AnalyticsData and fills it through with {} with a map of snake_case
 * property keys. Nullable inputs go through sanitized() before they are stored, and the event is
 * then sent under a fixed name. No state is shared between calls except the manager, so the
 * methods can be called in any order. getSubscriptionClicked is the one method that also sends the
 * same payload to a per-goal marketing event and to two legacy add-to-cart channels.
 */
package com.quadator.notes

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.getSubscriptionType
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import kotlin.collections.hashMapOf
import javax.inject.Inject

class NotesEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {
    /**
     * Sends the goal_uid and goal_name pair; the next three methods build the same two-key payload
     * and differ only in the event name.
     */
    fun sendNotesGetStarted(goalUid: String?, goalName: String?) {
        val eventProperties = AnalyticsData()
        eventProperties.with {
            // The map holds values of type Any, which cannot be null, so every nullable argument
            // must pass through sanitized() to get a non-null value before it can be stored.
            val map = hashMapOf<String, Any>()
            map["goal_uid"] = goalUid.sanitized()
            map["goal_name"] = goalName.sanitized()
            // The lambda's last expression is the map itself, and with {} receives it as the event
            // payload.
            map
        }
        analyticsManager.send("Notes - Get Started Clicked", eventProperties)
    }

    fun sendNotesTopicSelected(goalUid: String?, goalName: String?) {
        val eventProperties = AnalyticsData()
        eventProperties.with {
            val map = hashMapOf<String, Any>()
            map["goal_uid"] = goalUid.sanitized()
            map["goal_name"] = goalName.sanitized()
            map
        }
        analyticsManager.send("Notes - Topic Selected", eventProperties)
    }

    fun sendNotesConceptSelected(goalUid: String?, goalName: String?) {
        val eventProperties = AnalyticsData()
        eventProperties.with {
            val map = hashMapOf<String, Any>()
            map["goal_uid"] = goalUid.sanitized()
            map["goal_name"] = goalName.sanitized()
            map
        }
        analyticsManager.send("Notes - Concept Selected", eventProperties)
    }

    fun sendNotesPDFViewed(goalUid: String?, goalName: String?) {
        val eventProperties = AnalyticsData()
        eventProperties.with {
            val map = hashMapOf<String, Any>()
            map["goal_uid"] = goalUid.sanitized()
            map["goal_name"] = goalName.sanitized()
            map
        }
        analyticsManager.send("Notes - PDF Viewed", eventProperties)
    }

    /**
     * Adds notes_title to the goal pair; the feedback-sheet, skipped, started and
     * report-error-clicked methods below send this same three-key shape.
     */
    fun sendNotesPDFClosed(goalUid: String?, goalName: String?, notesTitle: String?) {
        val eventProperties = AnalyticsData()
        eventProperties.with {
            val map = hashMapOf<String, Any>()
            map["goal_uid"] = goalUid.sanitized()
            map["goal_name"] = goalName.sanitized()
            map["notes_title"] = notesTitle.sanitized()
            map
        }
        analyticsManager.send("Notes - PDF Closed", eventProperties)
    }

    fun sendNotesFeedbackBSViewed(goalUid: String?, goalName: String?, notesTitle: String?) {
        val eventProperties = AnalyticsData()
        eventProperties.with {
            val map = hashMapOf<String, Any>()
            map["goal_uid"] = goalUid.sanitized()
            map["goal_name"] = goalName.sanitized()
            map["notes_title"] = notesTitle.sanitized()
            map
        }
        analyticsManager.send("Notes - Feedback BS Viewed", eventProperties)
    }

    fun sendNotesFeedbackSkipped(goalUid: String?, goalName: String?, notesTitle: String?) {
        val eventProperties = AnalyticsData()
        eventProperties.with {
            val map = hashMapOf<String, Any>()
            map["goal_uid"] = goalUid.sanitized()
            map["goal_name"] = goalName.sanitized()
            map["notes_title"] = notesTitle.sanitized()
            map
        }
        analyticsManager.send("Notes - Feedback Skipped", eventProperties)
    }

    fun sendNotesFeedbackStarted(goalUid: String?, goalName: String?, notesTitle: String?) {
        val eventProperties = AnalyticsData()
        eventProperties.with {
            val map = hashMapOf<String, Any>()
            map["goal_uid"] = goalUid.sanitized()
            map["goal_name"] = goalName.sanitized()
            map["notes_title"] = notesTitle.sanitized()
            map
        }
        analyticsManager.send("Notes - Feedback Started", eventProperties)
    }

    /**
     * notesFeedBack is declared non-null, so it is stored as it is; the other four arguments are
     * nullable and go through sanitized().
     */
    fun sendNotesFeedbackSubmitted(
        goalUid: String?,
        goalName: String?,
        notesTitle: String?,
        notesFeedBack: String,
        notesFeedbackChoices: String?
    ) {
        val eventProperties = AnalyticsData()
        eventProperties.with {
            val map = hashMapOf<String, Any>()
            map["goal_uid"] = goalUid.sanitized()
            map["goal_name"] = goalName.sanitized()
            map["notes_title"] = notesTitle.sanitized()
            map["notes_feedback"] = notesFeedBack
            map["notes_feedback_choices"] = notesFeedbackChoices.sanitized()
            map
        }
        analyticsManager.send("Notes - Feedback Submitted", eventProperties)
    }

    fun sendNotesReportErrorClicked(goalUid: String?, goalName: String?, notesTitle: String?) {
        val eventProperties = AnalyticsData()
        eventProperties.with {
            val map = hashMapOf<String, Any>()
            map["goal_uid"] = goalUid.sanitized()
            map["goal_name"] = goalName.sanitized()
            map["notes_title"] = notesTitle.sanitized()
            map
        }
        analyticsManager.send("Notes - Report Error Clicked", eventProperties)
    }

    /**
     * The event goes out as "Notes - Error Reported", not under a name matching the method, and it
     * carries both error fields next to the goal and title.
     */
    fun sendNotesReportErrorCompleted(
        goalUid: String?,
        goalName: String?,
        notesTitle: String?,
        errorDetails: String?,
        errorReason: String?
    ) {
        val eventProperties = AnalyticsData()
        eventProperties.with {
            val map = hashMapOf<String, Any>()
            map["goal_uid"] = goalUid.sanitized()
            map["goal_name"] = goalName.sanitized()
            map["notes_title"] = notesTitle.sanitized()
            map["notes_error_details"] = errorDetails.sanitized()
            map["notes_error_reason"] = errorReason.sanitized()
            map
        }
        analyticsManager.send("Notes - Error Reported", eventProperties)
    }

    /**
     * purchase_type comes from getSubscriptionType on the goal uid and the user, and that result
     * is also passed through sanitized() before it is stored.
     */
    fun getSubscriptionClicked(goalUid: String?, goalName: String?, privateUser: PrivateUser?) {
        val eventProperties = AnalyticsData()
        eventProperties.with {
            val map = hashMapOf<String, Any>()
            map["goal_uid"] = goalUid.sanitized()
            map["goal_name"] = goalName.sanitized()
            map["purchase_type"] = getSubscriptionType(goalUid, privateUser).sanitized()
            map
        }
        // This primary send is outside the try block, so any exception it throws reaches the
        // caller, while the three sends below are guarded.
        analyticsManager.send("Checkout - Started", eventProperties)
        try {
            // The event name includes the goal uid: for a sanitized uid U the name is "Checkout-
            // Started " + U + " Marketing", so each goal produces its own event name.
            analyticsManager.send(
                "Checkout- Started " + goalUid.sanitized() + " Marketing", eventProperties
            )
            // The same eventProperties instance is passed to all four sends, so the add-to-cart
            // calls see exactly the checkout payload.
            analyticsManager.legacyEventManager.sendAddToCartToAppsFlyer(eventProperties)
            analyticsManager.legacyEventManager.sendAddToCartToFacebook(eventProperties)
        } catch (ignored: Exception) {
        }
    }
}
