/*
 * Builds and sends analytics events for the notes screens and for checkout through an injected
 * IAnalyticsManager. Each method places its arguments in a map keyed by snake_case property names,
 * passing most nullable arguments through sanitized. It then wraps the map in AnalyticsData and
 * sends it under a fixed event name. The methods keep no state between calls, so they can be
 * called in any order. Purchase state, when given, adds two flags to the topic, concept and viewed
 * events, and the subscription click also sends marketing events.
 */
package com.quadator.notes.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.checkout.CheckoutHelper
import com.quadator.consumption.analyticsmodule.getSubscriptionType
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.notes.api.NotesEventInterface
import com.quadator.notes.api.data.local.NotePurchaseState
import javax.inject.Inject

/**
 * Only sendNotesFeedbackBSViewed is marked override, so it is the one method reachable through
 * NotesEventInterface; the rest are called on this class directly.
 */
class NotesEvents @Inject constructor(
    private val analyticsManager: IAnalyticsManager,
) : NotesEventInterface {
    fun sendNotesGetStarted(goalUid: String?, goalName: String?, sessionType: String?) {
        val analyticsData = AnalyticsData().with {
            hashMapOf<String, Any?>(
                "goal_uid" to sanitized(goalUid),
                "goal_name" to sanitized(goalName),
                "session_type" to sanitized(sessionType)
            )
        }
        analyticsManager.send("Notes - Get Started Clicked", analyticsData)
    }

    fun sendNotesTopicSelected(
        goalUid: String?,
        goalName: String?,
        notesTopicGroup: String?,
        notesTopic: String?,
        state: NotePurchaseState?
    ) {
        // The map is built before AnalyticsData so the optional purchase flags can be added to it
        // afterwards; the lambda passed to with then simply returns this map.
        val map = hashMapOf<String, Any?>(
            "goal_uid" to sanitized(goalUid),
            "goal_name" to sanitized(goalName),
            "notes_topic_group" to sanitized(notesTopicGroup),
            "notes_topic" to sanitized(notesTopic),
        )
        // When state is null the is_sellable and is_purchased keys are left out rather than sent
        // as null, so this event carries four properties without purchase data and six with it.
        state?.let {
            map["is_sellable"] = it.isSellable
            map["is_purchased"] = it.isPurchased
        }
        val analyticsData = AnalyticsData().with {
            map
        }
        analyticsManager.send("Notes - Topic Selected", analyticsData)
    }

    fun sendNotesConceptSelected(
        goalUid: String?,
        goalName: String?,
        state: NotePurchaseState?
    ) {
        // The map is typed Any rather than Any?, so every value put in it, including the sanitized
        // results and both purchase flags, is non-null.
        val map = hashMapOf<String, Any>(
            "goal_uid" to sanitized(goalUid),
            "goal_name" to sanitized(goalName)
        )
        state?.let {
            map["is_sellable"] = it.isSellable
            map["is_purchased"] = it.isPurchased
        }
        val analyticsData = AnalyticsData().with {
            map
        }
        analyticsManager.send("Notes - Concept Selected", analyticsData)
    }

    fun sendNotesViewed(
        goalUid: String?,
        goalName: String?,
        sessionType: String?,
        lastPrimarySourceSection: String?,
        notesTitle: String,
        notesUid: Long,
        notesTopic: String,
        notestype: String,
        state: NotePurchaseState?
    ) {
        // notesTitle, notesUid, notesTopic and notestype are non-null and go in as given without
        // sanitized; notes_uid stays a Long, and notestype is sent under the key note_type.
        val map = hashMapOf<String, Any>(
            "goal_uid" to sanitized(goalUid),
            "goal_name" to sanitized(goalName),
            "session_type" to sanitized(sessionType),
            "last_primary_source_section" to sanitized(lastPrimarySourceSection),
            "notes_title" to notesTitle,
            "notes_uid" to notesUid,
            "notes_topic" to notesTopic,
            "note_type" to notestype
        )
        state?.let {
            map["is_sellable"] = it.isSellable
            map["is_purchased"] = it.isPurchased
        }
        val analyticsData = AnalyticsData().with {
            map
        }
        analyticsManager.send("Notes - Viewed", analyticsData)
    }

    /**
     * Its payload is that of the feedback-started event plus session_type.
     */
    override fun sendNotesFeedbackBSViewed(
        goalUid: String?,
        goalName: String?,
        notesTitle: String?,
        sessionType: String?
    ) {
        val analyticsData = AnalyticsData().with {
            hashMapOf<String, Any?>(
                "goal_uid" to sanitized(goalUid),
                "goal_name" to sanitized(goalName),
                "notes_title" to sanitized(notesTitle),
                "session_type" to sanitized(sessionType),
            )
        }
        analyticsManager.send("Notes - Feedback BS Viewed", analyticsData)
    }

    fun sendNotesFeedbackStarted(goalUid: String?, goalName: String?, notesTitle: String?) {
        val analyticsData = AnalyticsData().with {
            hashMapOf<String, Any?>(
                "goal_uid" to sanitized(goalUid),
                "goal_name" to sanitized(goalName),
                "notes_title" to sanitized(notesTitle)
            )
        }
        analyticsManager.send("Notes - Feedback Started", analyticsData)
    }


    fun sendNotesFeedbackSubmitted(
        goalUid: String?,
        goalName: String?,
        notesTitle: String?,
        notesFeedBack: String,
        notesFeedbackChoices: String?
    ) {
        val analyticsData = AnalyticsData().with {
            // notesFeedBack is non-null and is the only value here not passed through sanitized.
            hashMapOf<String, Any>(
                "goal_uid" to sanitized(goalUid),
                "goal_name" to sanitized(goalName),
                "notes_title" to sanitized(notesTitle),
                "notes_feedback" to notesFeedBack,
                "notes_feedback_choices" to sanitized(notesFeedbackChoices)
            )
        }
        analyticsManager.send("Notes - Feedback Submitted", analyticsData)
    }

    fun sendNotesReportErrorClicked(goalUid: String?, goalName: String?, notesTitle: String?) {
        val analyticsData = AnalyticsData().with {
            hashMapOf<String, Any?>(
                "goal_uid" to sanitized(goalUid),
                "goal_name" to sanitized(goalName),
                "notes_title" to sanitized(notesTitle)
            )
        }
        analyticsManager.send("Notes - Report Error Clicked", analyticsData)
    }

    fun sendNotesReportErrorCompleted(
        goalUid: String?,
        goalName: String?,
        notesTitle: String?,
        errorDetails: String?,
        errorReason: String?
    ) {

        // Sent as Notes - Error Reported, with error details and reason added to the three
        // properties of the report-error click event.
        val analyticsData = AnalyticsData().with {
            hashMapOf<String, Any?>(
                "goal_uid" to sanitized(goalUid),
                "goal_name" to sanitized(goalName),
                "notes_title" to sanitized(notesTitle),
                "notes_error_details" to sanitized(errorDetails),
                "notes_error_reason" to sanitized(errorReason)
            )
        }
        analyticsManager.send("Notes - Error Reported", analyticsData)
    }


    /**
     * lpss defaults to null, so callers that omit it still send the last_primary_source_section
     * key with sanitized(null) as its value.
     */
    fun getSubscriptionClicked(
        goalUid: String?,
        goalName: String?,
        privateUser: PrivateUser?,
        lpss: String? = null
    ) {
        val analyticsData = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                put("goal_uid", sanitized(goalUid))
                put("goal_name", sanitized(goalName))
                // purchase_type comes from getSubscriptionType applied to the goal uid and the
                // user; a null privateUser is passed to it as is.
                put("purchase_type", sanitized(getSubscriptionType(goalUid, privateUser)))
                put("last_primary_source_section", sanitized(lpss))
                // putAll runs after the four puts above, so a key that the common checkout
                // properties share with them replaces the value set there.
                putAll(CheckoutHelper.getCommonCheckoutPropertiesWithDefaultValue())
            }
        }
        // This main event is sent outside the try block, so an exception from it reaches the
        // caller and none of the marketing events below are sent.
        analyticsManager.send("Checkout - Started", analyticsData)
        try {
            // The event name embeds the sanitized goal uid, giving a separate name per goal; if
            // this send throws, the AppsFlyer and Facebook add-to-cart calls after it are skipped
            // too.
            analyticsManager.send("Checkout- Started " + sanitized(goalUid) + " Marketing", analyticsData)
            analyticsManager.legacyEventManager.sendAddToCartToAppsFlyer(analyticsData)
            analyticsManager.legacyEventManager.sendAddToCartToFacebook(analyticsData)
        } catch (e: Exception) {
            // Failures of the marketing events are ignored
        }
    }
}
