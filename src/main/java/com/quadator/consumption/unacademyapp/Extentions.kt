package com.quadator.consumption.unacademyapp

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.quadator.consumption.oldNetworkingModule.models.EmailOtpVerificationData
import com.quadator.consumption.oldNetworkingModule.models.VerifyEmailData
import java.lang.ref.WeakReference

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Returns the same instance so the email can be set inline where the object is built.
 */
fun EmailOtpVerificationData.set(email: String): EmailOtpVerificationData {
    this.email = email
    return this
}

/**
 * Sets both fields and returns the same instance so it can be chained.
 */
fun VerifyEmailData.set(email: String, otp: String): VerifyEmailData {
    this.email = email
    this.otp = otp
    return this
}

/**
 * Colours [start, end) with a non-underlined clickable span. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
 * typed at either edge out of the span.
 */
fun SpannableString.withClickableSpanAndDrawStateColor(
    onCLick: () -> Unit,
    color: Int,
    start: Int,
    end: Int
): SpannableString {
    // Weak reference so the span does not keep the click handler alive
    val onClickWeak = WeakReference<() -> Unit>(onCLick)
    setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                // If the caller kept no reference to onCLick, it may already be collected and the
                // click does nothing.
                onClickWeak.get()?.invoke()
            }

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
