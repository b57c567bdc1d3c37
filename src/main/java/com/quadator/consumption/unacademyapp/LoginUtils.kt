/*
 * Supports the login and register screens: it turns a mode string into an event label, checks
 * profile verification and the basic shape of an email or password, and reports login and register
 * analytics. sendEvent builds a base map, copies it with extra fields into one combined log sent
 * to two sinks, and for registrations then changes the base map in stages for later events.
 * setHelpText turns part of a TextView into a tappable link.
 */
package com.quadator.consumption.unacademyapp

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper
import com.quadator.consumption.unacademyapp.utils.EventServiceBuilder
import com.quadator.consumption.unacademyapp.utils.LogWrapper
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication
import com.quadator.quadator_model.models.PrivateUser

/**
 * Any value other than "register" in any letter case, including an empty string, gives "Login".
 */
fun getEventType(login_or_register: String): String {
    return if (login_or_register.equals("REGISTER", ignoreCase = true)) "Register" else "Login"
}

/**
 * A null user returns false, so a missing profile is not counted as unverified, and neither is an
 * anonymous user.
 */
fun isProfileNotVerified(user: PrivateUser?): Boolean {
    return user != null && !user.is_email_verified && !user.is_phone_verified && !user.is_anonymous
}

fun sendEvent(
    eventType: String,
    source: String,
    error_msg: String = "",
    username: String = "",
    inviter_username: String
) {
    // This short form always reports newAccount false and an empty localSource, so the base map's
    // "Source" is empty.
    sendEvent(eventType, source, error_msg, username, false, "", inviter_username)
}

fun sendEvent(
    eventType: String,
    source: String,
    error_msg: String,
    username: String,
    newAccount: Boolean,
    localSource: String,
    inviter_username: String
) {
    // Success depends only on the error message being empty. Any text, even a single space, counts
    // as a failure.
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
    // The two maps share no keys, so nothing is overwritten. "Login Type" holds source, while
    // "Source" holds localSource.
    logMap.putAll(eventMap)
    LogWrapper.uaLog("Login / Register", logMap).sendToAnalytics("Login / Register")
    EventServiceBuilder.log("Login / Register", logMap)

    if (newAccount) {
        val newAccountMap: MutableMap<String, Any?> = HashMap()
        newAccountMap["Learner Username"] = username
        QuadatorApplication.getInstance().sendNewAccountEventToAppsFlyer(newAccountMap)
    }
    // This matches the label that getEventType returns for registrations.
    if (eventType.equals("Register", ignoreCase = true)) {
        val referrer: String? = QuadatorApplication.getInstance().getPreference("referrer")
        val invitationId: String? =
            QuadatorApplication.getInstance().getPreference("invitation_id")

        // This replaces localSource with source in "Source". The later "Lifecycle: Sign Up" event
        // inherits this change and the invite fields, so the order of these steps matters.
        eventMap.putAll(
            mapOf("Source" to source,
        ))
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

fun isEmailValid(email : String) : Boolean {
    // This only checks for an '@'. For example, "a@" passes.
    return email.contains("@")
}

fun isPasswordValid(password : String) : Boolean {
    // A password needs six or more characters. "12345" fails and "123456" passes.
    return password.length > 5
}

/**
 * Shows the help line under an OTP input. Only the "Get help" part is a link; tapping it runs
 * onHelpClick (the OTP screens open the help centre with it).
 */
fun setHelpText(textView: TextView, onHelpClick: () -> Unit) {
    val prefix = "Having trouble? "
    val helpText = SpannableString(prefix + "Get help")
    // The span runs from prefix.length (16) to the end, so only "Get help" reacts to taps.
    helpText.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            onHelpClick()
        }
    }, prefix.length, helpText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    textView.text = helpText
    // Without this movement method, the ClickableSpan gets no click events.
    textView.movementMethod = LinkMovementMethod.getInstance()
}
