/*
 * Builds analytics events for the sales mentorship flow and sends them through the injected
 * IAnalyticsManager. Each send method works out a subscription flag from the goal and user, fills
 * a map of property values passed through sanitized(), wraps the map in AnalyticsData and sends it
 * under a fixed event name. The class keeps no state other than the manager, so the methods can be
 * called in any order. getLanguageString is a separate helper that joins language names into one
 * string.
 */
package com.quadator.livementorship.lmpsales.event

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.livementorship.api.data.remote.lmpsales.response.AvailableLanguage

/**
 * Holds only the analytics manager; every method builds a new property map on each call.
 */
class LmpSalesEvents(private val analyticsManager: IAnalyticsManager) {

    /**
     * Records the connect-now tap together with the gender and language filters chosen by the
     * user.
     */
    fun sendConnectedNowClicked(
        goalUid: String?,
        goalName: String?,
        user: PrivateUser?,
        language: String?,
        selectedGender: String?,
        selectedLanguage: String?
    ) {
        // The flag is null when goalUid is null. When the user is null, the safe call yields null,
        // and null != FREE is true, so the flag becomes true. Only a real FREE subscription gives
        // false.
        val subActive = goalUid?.let {
            user?.getSubscriptionType(goalUid) != SubscriptionType.FREE
        }
        // The map is built inside the lambda passed to AnalyticsData.with, so each event carries
        // exactly the keys put here.
        val data = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                put("goal_name", goalName.sanitized())
                put("goal_uid",goalUid.sanitized() )
                put("is_subscription_active", subActive.sanitized())
                // session_id is the wall-clock time in milliseconds when the event is built, not a
                // session identifier. The sales session id, where a method receives one, goes
                // under lmp_sales_session_id.
                put("session_id", System.currentTimeMillis())
                put("language", language.sanitized())
                put("language_selected", selectedLanguage.sanitized())
                put("gender_selected", selectedGender.sanitized())
            }
        }
        // The event name string is the only thing that tells this event apart from the others,
        // which share most of their keys.
        analyticsManager.send("Sales LMP - Connect Now Clicked", data)
    }

    /**
     * Sent when the failure modal appears. It carries the caller's sessionId so the failure can be
     * matched to a sales session.
     */
    fun lmpServerFailed(
        goalUid: String?,
        goalName: String?,
        user: PrivateUser?,
        language: String?,
        sessionId: String?
    ) {
        val subActive = goalUid?.let {
            user?.getSubscriptionType(goalUid) != SubscriptionType.FREE
        }
        val data = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                put("goal_name", goalName.sanitized())
                put("goal_uid",goalUid.sanitized() )
                put("is_subscription_active", subActive.sanitized())
                put("session_id", System.currentTimeMillis())
                put("language", language.sanitized())
                put("lmp_sales_session_id", sessionId.sanitized())
            }
        }
        analyticsManager.send("Sales LMP - Server Failed Modal", data)
    }

    /**
     * Uses the same keys as the server-failure event, plus non_connect_reason taken from the
     * reason argument.
     */
    fun lmpAppCounsellorsOccupied(
        goalUid: String?,
        goalName: String?,
        user: PrivateUser?,
        language: String?,
        sessionId: String?,
        reason: String?
    ) {
        val subActive = goalUid?.let {
            user?.getSubscriptionType(goalUid) != SubscriptionType.FREE
        }
        val data = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                put("goal_name", goalName.sanitized())
                put("goal_uid",goalUid.sanitized() )
                put("is_subscription_active", subActive.sanitized())
                put("session_id", System.currentTimeMillis())
                put("language", language.sanitized())
                put("lmp_sales_session_id", sessionId.sanitized())
                put("non_connect_reason", reason.sanitized())
            }
        }
        analyticsManager.send("Sales LMP - All Counsellors Occupied Modal", data)
    }

    /**
     * Uses the same property set as lmpServerFailed and differs only in the event name.
     */
    fun getCallbackClicked(
        goalUid: String?,
        goalName: String?,
        user: PrivateUser?,
        language: String?,
        sessionId: String?
    ) {
        val subActive = goalUid?.let {
            user?.getSubscriptionType(goalUid) != SubscriptionType.FREE
        }
        val data = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                put("goal_name", goalName.sanitized())
                put("goal_uid",goalUid.sanitized() )
                put("is_subscription_active", subActive.sanitized())
                put("session_id", System.currentTimeMillis())
                put("language", language.sanitized())
                put("lmp_sales_session_id", sessionId.sanitized())
            }
        }
        analyticsManager.send("Sales LMP - Get A Callback Clicked", data)
    }

    /**
     * The clicked and shown brochure events fill identical maps, including counsellor_id; only the
     * event name differs.
     */
    fun sendDownloadBrochureEvent(
        goalUid: String?,
        goalName: String?,
        user: PrivateUser?,
        language: String?,
        sessionId: String?,
        counsellorId: String?
    ) {
        val subActive = goalUid?.let {
            user?.getSubscriptionType(goalUid) != SubscriptionType.FREE
        }
        val data = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                put("goal_name", goalName.sanitized())
                put("goal_uid",goalUid.sanitized() )
                put("is_subscription_active", subActive.sanitized())
                put("session_id", System.currentTimeMillis())
                put("language", language.sanitized())
                put("lmp_sales_session_id", sessionId.sanitized())
                put("counsellor_id", counsellorId.sanitized())
            }
        }
        analyticsManager.send("Sales LMP - Download Brochure Clicked", data)
    }
    /**
     * Use this one when the brochure option is displayed, and sendDownloadBrochureEvent when it is
     * clicked.
     */
    fun sendDownloadBrochureShown(
        goalUid: String?,
        goalName: String?,
        user: PrivateUser?,
        language: String?,
        sessionId: String?,
        counsellorId: String?
    ) {
        val subActive = goalUid?.let {
            user?.getSubscriptionType(goalUid) != SubscriptionType.FREE
        }
        val data = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                put("goal_name", goalName.sanitized())
                put("goal_uid",goalUid.sanitized() )
                put("is_subscription_active", subActive.sanitized())
                put("session_id", System.currentTimeMillis())
                put("language", language.sanitized())
                put("lmp_sales_session_id", sessionId.sanitized())
                put("counsellor_id", counsellorId.sanitized())
            }
        }
        analyticsManager.send("Sales LMP - Download Brochure Shown", data)
    }

    /**
     * Has no sales session id. Instead it records which section last led the user here.
     */
    fun sendSalesConnectForFreeClicked(
        goalUid: String?,
        goalName: String?,
        user: PrivateUser?,
        language: String?,
        lastPrimarySourceSection: String?
    ) {
        val subActive = goalUid?.let {
            user?.getSubscriptionType(goalUid) != SubscriptionType.FREE
        }
        val data = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                put("goal_name", goalName.sanitized())
                put("goal_uid",goalUid.sanitized() )
                put("is_subscription_active", subActive.sanitized())
                put("session_id", System.currentTimeMillis())
                put("language", language.sanitized())
                put("last_primary_source_section", lastPrimarySourceSection.sanitized())
            }
        }
        analyticsManager.send("Sales LMP - Connect For Free Clicked", data)
    }

    /**
     * Carries only the five base keys, with no session, filter or reason fields.
     */
    fun sendLmpSessionCancellation(
        goalUid: String?,
        goalName: String?,
        user: PrivateUser?,
        language: String?
    ) {
        val subActive = goalUid?.let {
            user?.getSubscriptionType(goalUid) != SubscriptionType.FREE
        }
        val data = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                put("goal_name", goalName.sanitized())
                put("goal_uid",goalUid.sanitized() )
                put("is_subscription_active", subActive.sanitized())
                put("session_id", System.currentTimeMillis())
                put("language", language.sanitized())
            }
        }
        analyticsManager.send("Sales LMP - Session Cancellation Requested", data)
    }

    /**
     * Joins the names of the given language codes with ","; the selected language's name
     * is appended when its code is not among them.
     */
    fun getLanguageString(
        languageCodes: List<Int>?,
        language: AvailableLanguage?,
        availableLanguages: List<AvailableLanguage>?
    ): String {
        // This is null when languageCodes is null, so the check below fails and nothing is
        // appended. If language is null, no Int code matches, so the result is false.
        val isLanguagePresent = languageCodes?.any { it == language?.languageCode }
        var languageNames = ""
        // Each code adds its name and a comma. For codes [1,2] named A and B, this step gives
        // "A,B,". A code missing from availableLanguages, or a null list, makes the name null, and
        // String?.plus then adds "null,".
        languageCodes?.forEach {
            languageNames += availableLanguages?.find { availableLanguage -> availableLanguage.languageCode == it }?.name.plus(",")
        }
        // The name is appended only when the check is exactly false. With codes [1,2] and selected
        // code 3 named C, the result is "A,B,C". With selected code 1, it stays "A,B," with the
        // trailing comma. An empty code list gives just the selected name, and a null language
        // adds the text "null".
        if (isLanguagePresent == false) {
            languageNames += language?.name
        }
        return languageNames
    }

    /**
     * Unlike the other events, this one and the clicked event below leave out the session_id
     * timestamp.
     */
    fun sendLmpGetOnACallCancelled(
        goalUid: String?,
        goalName: String?,
        user: PrivateUser?,
        language: String?,
        selectedGender: String?,
        selectedLanguage: String?
    ) {
        val subActive = goalUid?.let {
            user?.getSubscriptionType(goalUid) != SubscriptionType.FREE
        }
        val data = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                put("goal_name", goalName.sanitized())
                put("goal_uid",goalUid.sanitized() )
                put("is_subscription_active", subActive.sanitized())
                put("language", language.sanitized())
                put("language_selected", selectedLanguage.sanitized())
                put("gender_selected", selectedGender.sanitized())
            }
        }
        analyticsManager.send("Sales LMP - Get On A Call Cancelled", data)
    }

    /**
     * Sends the same properties as the cancelled event; the two can be told apart only by the
     * event name.
     */
    fun sendLmpGetOnACallClicked(
        goalUid: String?,
        goalName: String?,
        user: PrivateUser?,
        language: String?,
        selectedGender: String?,
        selectedLanguage: String?
    ) {
        val subActive = goalUid?.let {
            user?.getSubscriptionType(goalUid) != SubscriptionType.FREE
        }
        val data = AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                put("goal_name", goalName.sanitized())
                put("goal_uid",goalUid.sanitized() )
                put("is_subscription_active", subActive.sanitized())
                put("language", language.sanitized())
                put("language_selected", selectedLanguage.sanitized())
                put("gender_selected", selectedGender.sanitized())
            }
        }
        analyticsManager.send("Sales LMP - Get On A Call Clicked", data)
    }
}
