/*
 * Builds analytics events for a sales flow and sends each one through the injected
 * IAnalyticsManager. Every send method does the same three steps: it works out a subscription flag
 * from the user and goal uid, puts that flag and the sanitized caller values into a new
 * AnalyticsData map, and passes the map to send under a fixed event name. Only the injected
 * manager is stored, so the methods can be called in any order. getLanguageString is a separate
 * helper that builds a comma-joined string of language names for display.
 */
package com.quadator.unacademyhome.lmp.event

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.lmpPreferencesSales.AvailableLanguage
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import javax.inject.Inject

/**
 * The only field is the injected manager, and nothing changes between calls, so one instance can
 * be shared by every caller that receives it through injection.
 */
class LmpSalesEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {
    fun sendConnectedNowClicked(goalUid: String?, goalName: String?, privateUser: PrivateUser?, language: String?, selectedGender: String?, selectedLanguage: String?) {
        // The flag is null when goalUid or privateUser is null; otherwise it is the result of
        // isGoalSubscribed for that uid. In both cases it goes through sanitized() like the string
        // fields.
        val subscribed = goalUid?.let { privateUser?.isGoalSubscribed(it) }

        // Each call creates a new AnalyticsData, so properties from an earlier event are never
        // carried into this one. "session_id" holds the epoch millis at the moment of the call,
        // not a value supplied by the caller.
        val properties = AnalyticsData().also {
            it.with {
                hashMapOf(
                    "goal_name" to goalName.sanitized(),
                    "goal_uid" to goalUid.sanitized(),
                    "is_subscription_active" to subscribed.sanitized(),
                    "session_id" to System.currentTimeMillis(),
                    "language" to language.sanitized(),
                    "language_selected" to selectedLanguage.sanitized(),
                    "gender_selected" to selectedGender.sanitized()
                )
            }
        }
        // The receiving side can only tell events apart by this event name, so changing the string
        // separates new data from events already recorded under the old name.
        analyticsManager.send(
            eventName = "Sales LMP - Connect Now Clicked",
            analyticsData = properties
        )
    }

    /**
     * Uses the same fields as the connect event but drops the gender and language selections. It
     * adds the caller's sessionId under "lmp_sales_session_id", which is kept apart from the
     * timestamp stored in "session_id".
     */
    fun lmpServerFailed(goalUid: String?, goalName: String?, privateUser: PrivateUser?, language: String?, sessionId: String?) {
        val subscribed = goalUid?.let { privateUser?.isGoalSubscribed(it) }

        val properties = AnalyticsData().also {
            it.with {
                hashMapOf(
                    "goal_name" to goalName.sanitized(),
                    "goal_uid" to goalUid.sanitized(),
                    "is_subscription_active" to subscribed.sanitized(),
                    "session_id" to System.currentTimeMillis(),
                    "language" to language.sanitized(),
                    "lmp_sales_session_id" to sessionId.sanitized()
                )
            }
        }
        analyticsManager.send(
            eventName = "Sales LMP - Server Failed Modal",
            analyticsData = properties
        )
    }

    /**
     * Same properties as the server failure event, plus the caller's reason under
     * "non_connect_reason".
     */
    fun lmpAppCounsellorsOccupied(goalUid: String?, goalName: String?, privateUser: PrivateUser?, language: String?, sessionId: String?, reason: String?) {
        val subscribed = goalUid?.let { privateUser?.isGoalSubscribed(it) }

        val properties = AnalyticsData().also {
            it.with {
                hashMapOf(
                    "goal_name" to goalName.sanitized(),
                    "goal_uid" to goalUid.sanitized(),
                    "is_subscription_active" to subscribed.sanitized(),
                    "session_id" to System.currentTimeMillis(),
                    "language" to language.sanitized(),
                    "lmp_sales_session_id" to sessionId.sanitized(),
                    "non_connect_reason" to reason.sanitized()
                )
            }
        }
        analyticsManager.send(
            eventName = "Sales LMP - All Counsellors Occupied Modal",
            analyticsData = properties
        )
    }

    /**
     * Has the same property set as lmpServerFailed and differs from it only in the event name.
     */
    fun getCallbackClicked(goalUid: String?, goalName: String?, privateUser: PrivateUser?, language: String?, sessionId: String?) {
        val subscribed = goalUid?.let { privateUser?.isGoalSubscribed(it) }

        val properties = AnalyticsData().also {
            it.with {
                hashMapOf(
                    "goal_name" to goalName.sanitized(),
                    "goal_uid" to goalUid.sanitized(),
                    "is_subscription_active" to subscribed.sanitized(),
                    "session_id" to System.currentTimeMillis(),
                    "language" to language.sanitized(),
                    "lmp_sales_session_id" to sessionId.sanitized()
                )
            }
        }
        analyticsManager.send(
            eventName = "Sales LMP - Get A Callback Clicked",
            analyticsData = properties
        )
    }

    /**
     * Adds counsellorId to the session fields, so brochure clicks can be matched to a counsellor.
     */
    fun sendDownloadBrochureEvent(goalUid: String?, goalName: String?, privateUser: PrivateUser?, language: String?, sessionId: String?, counsellorId: String?) {
        val subscribed = goalUid?.let { privateUser?.isGoalSubscribed(it) }

        val properties = AnalyticsData().also {
            it.with {
                hashMapOf(
                    "goal_name" to goalName.sanitized(),
                    "goal_uid" to goalUid.sanitized(),
                    "is_subscription_active" to subscribed.sanitized(),
                    "session_id" to System.currentTimeMillis(),
                    "language" to language.sanitized(),
                    "lmp_sales_session_id" to sessionId.sanitized(),
                    "counsellor_id" to counsellorId.sanitized()
                )
            }
        }
        analyticsManager.send(
            eventName = "Sales LMP - Download Brochure Clicked",
            analyticsData = properties
        )
    }

    /**
     * Has the same properties as the brochure click event, and only the event name separates shown
     * from clicked.
     */
    fun sendDownloadBrochureShown(goalUid: String?, goalName: String?, privateUser: PrivateUser?, language: String?, sessionId: String?, counsellorId: String?) {

        val subscribed = goalUid?.let { privateUser?.isGoalSubscribed(it) }

        val properties = AnalyticsData().also {
            it.with {
                hashMapOf(
                    "goal_name" to goalName.sanitized(),
                    "goal_uid" to goalUid.sanitized(),
                    "is_subscription_active" to subscribed.sanitized(),
                    "session_id" to System.currentTimeMillis(),
                    "language" to language.sanitized(),
                    "lmp_sales_session_id" to sessionId.sanitized(),
                    "counsellor_id" to counsellorId.sanitized()
                )
            }
        }
        analyticsManager.send(
            eventName = "Sales LMP - Download Brochure Shown",
            analyticsData = properties
        )
    }

    /**
     * Has no sales session id. Instead it records the section the user came from under
     * "last_primary_source_section".
     */
    fun sendSalesConnectForFreeClicked(goalUid: String?, goalName: String?, privateUser: PrivateUser?, language: String?, lastPrimarySourceSection: String?) {
        val subscribed = goalUid?.let { privateUser?.isGoalSubscribed(it) }

        val properties = AnalyticsData().also {
            it.with {
                hashMapOf(
                    "goal_name" to goalName.sanitized(),
                    "goal_uid" to goalUid.sanitized(),
                    "is_subscription_active" to subscribed.sanitized(),
                    "session_id" to System.currentTimeMillis(),
                    "language" to language.sanitized(),
                    "last_primary_source_section" to lastPrimarySourceSection.sanitized()
                )
            }
        }
        analyticsManager.send(
            eventName = "Sales LMP - Connect For Free Clicked",
            analyticsData = properties
        )
    }

    /**
     * Sends the same properties as the download brochure events, with the counsellor and session
     * fields added in the opposite order. Map order does not affect the keys that are sent.
     */
    fun sendLmpJoinBackShown(goalUid: String?, goalName: String?, privateUser: PrivateUser?, language: String?, counsellorId: String?, sessionId: String?) {

        val subscribed = goalUid?.let { privateUser?.isGoalSubscribed(it) }

        val properties = AnalyticsData().also {
            it.with {
                hashMapOf(
                    "goal_name" to goalName.sanitized(),
                    "goal_uid" to goalUid.sanitized(),
                    "is_subscription_active" to subscribed.sanitized(),
                    "session_id" to System.currentTimeMillis(),
                    "language" to language.sanitized(),
                    "counsellor_id" to counsellorId.sanitized(),
                    "lmp_sales_session_id" to sessionId.sanitized()
                )
            }
        }
        analyticsManager.send(
            eventName = "Sales LMP - Learner Join Back Shown",
            analyticsData = properties
        )
    }

    /**
     * Pairs with the join back shown event: it has identical properties and only a different event
     * name.
     */
    fun sendLmpJoinBackClicked(goalUid: String?, goalName: String?, privateUser: PrivateUser?, language: String?, counsellorId: String?, sessionId: String?) {

        val subscribed = goalUid?.let { privateUser?.isGoalSubscribed(it) }

        val properties = AnalyticsData().also {
            it.with {
                hashMapOf(
                    "goal_name" to goalName.sanitized(),
                    "goal_uid" to goalUid.sanitized(),
                    "is_subscription_active" to subscribed.sanitized(),
                    "session_id" to System.currentTimeMillis(),
                    "language" to language.sanitized(),
                    "counsellor_id" to counsellorId.sanitized(),
                    "lmp_sales_session_id" to sessionId.sanitized()
                )
            }
        }
        analyticsManager.send(
            eventName = "Sales LMP - Learner Join Back Clicked",
            analyticsData = properties
        )
    }

    /**
     * Sends only the five shared properties, with no session, counsellor or selection fields.
     */
    fun sendLmpSessionCancellation(goalUid: String?, goalName: String?, privateUser: PrivateUser?, language: String?) {

        val subscribed = goalUid?.let { privateUser?.isGoalSubscribed(it) }

        val properties = AnalyticsData().also {
            it.with {
                hashMapOf(
                    "goal_name" to goalName.sanitized(),
                    "goal_uid" to goalUid.sanitized(),
                    "is_subscription_active" to subscribed.sanitized(),
                    "session_id" to System.currentTimeMillis(),
                    "language" to language.sanitized()
                )
            }
        }
        analyticsManager.send(
            eventName = "Sales LMP - Session Cancellation Requested",
            analyticsData = properties
        )
    }

    // Joins the names of the given language codes, each followed by a comma; the selected
    // language's name is appended when it is not among the codes.
    fun getLanguageString(
        languages: List<Int>?,
        selectedLanguage: AvailableLanguage?,
        availableLanguage: List<AvailableLanguage>?): String? {
        // The result is null when languages is null, and false when the list is empty or no code
        // equals the selected language's code.
        val isAvailableLanguage = languages?.any{
            it == selectedLanguage?.languageCode
        }
        // Starts empty, so a null or empty languages list with no append below returns "".
        var languageWithCommaSepareted = ""
        languages?.forEach {
            // find returns the first entry with a matching code, or null. Through the string
            // template a code with no entry then adds the text "null,".
            val availableLanguage = availableLanguage?.find { language ->
                language.languageCode == it
            }
            // Every name gets a trailing comma. For example, codes [1,2] mapped to "Hindi" and
            // "English" with selected code 1 give "Hindi,English,"; with selected code 3 named
            // "Tamil" they give "Hindi,English,Tamil".
            languageWithCommaSepareted +=  "${availableLanguage?.name},"
        }
        // The check is against false, not a negation, so a null result (a null languages list)
        // skips the append.
        if(isAvailableLanguage == false){
            languageWithCommaSepareted += selectedLanguage?.name
        }
        // The value returned is never null, even though the return type allows it.
        return languageWithCommaSepareted
    }
}
