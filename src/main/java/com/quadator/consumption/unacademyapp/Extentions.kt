/*
 * Extension helpers for views, request models and spannable text. The View functions switch
 * visibility between VISIBLE and GONE and read it back. Each `set` overload writes its arguments
 * into the receiving model and returns that same object, so a caller can build and fill a model in
 * one expression. The SpannableString helper attaches a colored, non-underlined click handler to a
 * range of characters and also returns its receiver for chaining.
 */
package com.quadator.consumption.unacademyapp

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.quadator.consumption.oldNetworkingModule.daggermodules.CountryInfo
import com.quadator.consumption.oldNetworkingModule.models.EmailOtpVerificationData
import com.quadator.consumption.oldNetworkingModule.models.UserCheckData
import com.quadator.consumption.oldNetworkingModule.models.VerifyEmailData
import com.quadator.quadator_model.models.LoginData
import com.quadator.quadator_model.models.StateUpdateInformation

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE removes the view from layout as well as hiding it, so neighbouring views move into its
 * space.
 */
fun View.hide() {
    visibility = View.GONE
}

/**
 * True only for VISIBLE, so a view set to INVISIBLE also reports false here.
 */
fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

/**
 * Mutates and returns the same instance, so the result and the receiver are one object.
 */
fun EmailOtpVerificationData.set(email: String): EmailOtpVerificationData {
    this.email = email
    return this
}

fun VerifyEmailData.set(email: String, otp: String): VerifyEmailData {
    this.email = email
    this.otp = otp
    return this
}

/**
 * Every field is assigned, so an omitted argument resets its field to the default: otp_type to -1,
 * send_otp to true, and email and app_hash to an empty string rather than null.
 */
fun UserCheckData.set(country_code: String = "",
                      email: String? = "",
                      phone: String = "",
                      app_hash: String? = "",
                      otp_type: Int = -1,
                      send_otp: Boolean = true): UserCheckData {
    this.country_code = country_code
    this.email = email
    this.phone = phone
    this.app_hash = app_hash
    this.otp_type = otp_type
    this.send_otp = send_otp
    return this
}

/**
 * Every field is overwritten. Omitted nullable arguments become null, and source falls back to
 * "quadator-android".
 */
fun LoginData.set(backend: String? = null,
                  client_id: String? = null,
                  client_secret: String? = null,
                  access_token: String? = null,
                  email: String? = null,
                  password: String? = null,
                  register: Boolean? = null,
                  first_name: String = "",
                  last_name: String = "",
                  name: String = "",
                  source: String = "quadator-android",
                  referrer: String = "",
                  anonymous_token: String = "",
                  phone: String = "",
                  country_code: String = "",
                  otp: String = "",
                  signature: String = "",
                  signature_algorithm: String = "",
                  payload: String = ""): LoginData {
    this.backend = backend
    this.client_id = client_id
    this.client_secret = client_secret
    this.access_token = access_token
    this.email = email
    this.password = password
    this.register = register
    this.first_name = first_name
    this.last_name = last_name
    this.name = name
    this.source = source
    this.referrer = referrer
    this.anonymous_token = anonymous_token
    this.phone = phone
    this.country_code = country_code
    this.otp = otp
    this.signature = signature
    this.signature_algorithm = signature_algorithm
    this.payload = payload
    return this
}

/**
 * The login screen's form: type names the login backend ("phone", "email", "truecaller",
 * "email_otp", "email_phone"), is_registration asks the server to register the account,
 * referred_by is the stored referrer and the truecaller_ values are Truecaller's signed profile.
 */
fun LoginData.set(type: String,
                  phone: String = "",
                  country_code: String = "",
                  otp: String = "",
                  referred_by: String? = null,
                  is_registration: Boolean = false,
                  email: String? = null,
                  password: String? = null,
                  first_name: String = "",
                  last_name: String = "",
                  truecaller_signature: String = "",
                  truecaller_signatureAlgorithm: String = "",
                  truecaller_payload: String = ""): LoginData {
    // Unlike the overload above, this one leaves client_id, client_secret, access_token, name,
    // source and anonymous_token untouched, so they keep whatever the instance already held.
    this.backend = type
    this.phone = phone
    this.country_code = country_code
    this.otp = otp
    // A missing referrer is stored as an empty string, because referrer is written as a non-null
    // value here.
    this.referrer = referred_by ?: ""
    this.register = is_registration
    this.email = email
    this.password = password
    this.first_name = first_name
    this.last_name = last_name
    // The three signature fields default to empty strings, so a login without them clears any
    // signature already on the instance.
    this.signature = truecaller_signature
    this.signature_algorithm = truecaller_signatureAlgorithm
    this.payload = truecaller_payload
    return this
}

/**
 * All four values are copied as given, including nulls.
 */
fun CountryInfo.set(code: String?, name: String?, flag_icon_url: String?, phone_code: String?): CountryInfo {
    this.code = code
    this.name = name
    this.flag_icon_url = flag_icon_url
    this.phone_code = phone_code
    return this
}

fun StateUpdateInformation.set(stateCode: String): StateUpdateInformation {
    this.state_code = stateCode
    return this
}

/**
 * Spans characters from start inclusive to end exclusive, and returns the same SpannableString so
 * calls can be chained.
 */
fun SpannableString.withClickableSpanAndDrawStateColor(
    onCLick: () -> Unit,
    color: Int,
    start: Int,
    end: Int
): SpannableString {
    // The span calls onCLick directly, so the click handler stays alive as long as the span
    setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The span holds onCLick, so it is still reachable when the click arrives.
                onCLick()
            }

            // The color replaces the paint's link color, and underline is turned off, so the
            // clickable range shows only as colored text.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        },
        start, end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}
