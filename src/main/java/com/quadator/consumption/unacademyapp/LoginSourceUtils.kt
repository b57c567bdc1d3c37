package com.quadator.consumption.unacademyapp

import com.quadator.consumption.basestylemodule.utils.PageDeeplinkData
import com.quadator.consumption.basestylemodule.utils.PageDeeplinkDataSource
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper
import com.quadator.consumption.unacademyapp.utils.EventServiceBuilder
import com.quadator.consumption.unacademyapp.utils.LogWrapper
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication

/**
 * What brought the user to login: the source of a pending page deeplink if there is one, else
 * "suggested_goal" when a suggested goal is pending, else null.
 */
fun getLoginPrimarySource(suggestedGoalUid: String?, pageDeeplink: PageDeeplinkData?): String? {
    if (!pageDeeplink?.link.isNullOrEmpty()) return pageDeeplink?.source?.type
    if (!suggestedGoalUid.isNullOrEmpty()) return "suggested_goal"
    return null
}

/**
 * The pending page deeplink when it came from Google's deferred deeplink, else null.
 */
fun getLoginGoogleDDLUrl(pageDeeplink: PageDeeplinkData?): String? =
    if (pageDeeplink?.source == PageDeeplinkDataSource.GOOGLE) pageDeeplink.link else null

/**
 * Like the seven-argument sendEvent, but the referrer and invitation id of the Sign Up event are
 * passed in by the caller instead of read from the default preferences.
 */
fun sendEvent(
    eventType: String,
    source: String,
    error_msg: String,
    username: String,
    newAccount: Boolean,
    localSource: String,
    inviter_username: String?,
    referrer: String?,
    invitationId: String?
) {
    val didSucceed = error_msg.equals("", ignoreCase = true)
    val eventMap: MutableMap<String?, Any?> = HashMap()
    eventMap["Type"] = eventType
    eventMap["Source"] = localSource
    eventMap["Did Succeed"] = didSucceed
    eventMap["Error Message"] = error_msg
    eventMap["Learner Username"] = username

    val logMap: MutableMap<String?, Any?> = HashMap()
    logMap["New Account"] = newAccount
    logMap["Login Type"] = source
    logMap.putAll(eventMap)
    LogWrapper.uaLog("Login / Register", logMap).sendToAnalytics("Login / Register")
    EventServiceBuilder.log("Login / Register", logMap)

    if (newAccount) {
        val newAccountMap: MutableMap<String, Any?> = HashMap()
        newAccountMap["Learner Username"] = username
        QuadatorApplication.getInstance().sendNewAccountEventToAppsFlyer(newAccountMap)
    }
    if (eventType.equals("Register", ignoreCase = true)) {
        eventMap["Source"] = source
        LogWrapper.uaLog("Register", eventMap).sendToAnalytics("Register")

        eventMap.putAll(
            mapOf(
                "Is Invited" to if (ApplicationHelper.isNullOrEmpty(invitationId)) "No" else "Yes",
                "Referrer" to referrer,
                "Inviter Username" to inviter_username
            ))
        LogWrapper.uaLog("Lifecycle: Sign Up", eventMap).sendLog()
        EventServiceBuilder.log("Lifecycle: Sign Up", eventMap)
    }
}
