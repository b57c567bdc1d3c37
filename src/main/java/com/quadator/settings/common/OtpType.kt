/*
 * Ways to deliver an OTP, message or call, each with a private integer code.
 */
package com.quadator.settings.common

enum class OtpType(private val value: Int) {
    MESSAGE(1),
    CALL(2),
}
